/*
 * One question entry with an id, a title, two date strings, an image list, a HeatStatBean and its
 * initiator, all in public fields.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionsAndAnswersBean implements Serializable {
    public String issueId;
    public String title;
    public String dateView;
    public String createDt;
    public List<QuestionsAndAnswersImageUrlsBean> imageUrls;
    public HeatStatBean heatStat;
    public QuestionsAndAnswersInitiatorUserBean initiator;
}
