/*
 * Read-only row for one question a lecturer answered: id, title, creation time, group, browse and
 * reply counts, and picture URLs, with no setters.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question a lecturer answered.
 */
public class LecturerQuestionBean implements Serializable {
    private String issueId;
    private String title;
    private String createDt;
    private String group;
    /**
     * Both counts are int, so absent values read as 0.
     */
    private int browseNum;
    private int replyNum;
    /**
     * Returned as stored; null unless filled, so check it before use.
     */
    private List<QuestionsAndAnswersImageUrlsBean> imageUrls;

    public String getIssueId() {
        return issueId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getGroup() {
        return group;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public List<QuestionsAndAnswersImageUrlsBean> getImageUrls() {
        return imageUrls;
    }
}
