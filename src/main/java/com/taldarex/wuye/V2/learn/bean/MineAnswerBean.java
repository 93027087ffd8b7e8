/*
 * Read-only row for a question the user answered. It carries both the question's issueId and the
 * user's own replyId, plus title, time, group, counts and picture URLs.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question the user answered.
 */
public class MineAnswerBean implements Serializable {
    private String issueId;
    /**
     * Identifies the user's reply, while issueId identifies the question that reply answers.
     */
    private String replyId;
    private String title;
    private String createDt;
    private String group;
    /**
     * Int counts, so absent values read as 0.
     */
    private int browseNum;
    private int replyNum;
    private List<QuestionsAndAnswersImageUrlsBean> imageUrls;

    public String getIssueId() {
        return issueId;
    }

    public String getReplyId() {
        return replyId;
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
