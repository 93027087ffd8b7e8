/*
 * Read-only row for a question the user collected. It holds the id, body content (not a title,
 * unlike the other question rows), creation time, a visibility string, picture URLs and heat. Its
 * nested HeatStatBean only extends the shared heat type and adds no members.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question the user collected.
 */
public class QuestionsMineListBean implements Serializable {
    private String issueId;
    private String content;
    private String createDt;
    private String visibility;
    private List<QuestionsAndAnswersImageUrlsBean> imageUrls;
    /**
     * Heat may be null when absent, so check it before reading counts or flags.
     */
    private HeatStatBean heatStat;

    public String getIssueId() {
        return issueId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getVisibility() {
        return visibility;
    }

    public List<QuestionsAndAnswersImageUrlsBean> getImageUrls() {
        return imageUrls;
    }

    public HeatStatBean getHeatStat() {
        return heatStat;
    }

    /**
     * Heat of the entry: the shared counts and the viewer's own state.
     */
    public static class HeatStatBean extends com.taldarex.wuye.V2.learn.bean.HeatStatBean implements Serializable {

    }
}
