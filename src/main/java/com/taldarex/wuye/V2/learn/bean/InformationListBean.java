/*
 * Serializable list row for an information item, with public text fields, approval state and
 * visibility codes, and flags.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class InformationListBean implements Serializable {
    public String ifmId;
    public String author;
    public String title;
    public String contentPart;
    public String coverLink;
    public String createDt;
    public String dateTime;
    public String informationType;
    public boolean self;
    public boolean original;
    //1,审批不通过   2,待审批  3,审批通过
    public String stateCode;
    //1,/审批不通过   2,待审批  3,审批通过
    public String stateValue;
    public boolean show;
    /**
     * Resolves to the top-level Serializable HeatStatBean, not InformationDetail's nested one,
     * which keeps this field's type serializable.
     */
    public HeatStatBean heatStat;
    public QuestionsAndAnswersInitiatorUserBean initiatorUser;
    public String visibilityCode;
    public String visibilityName;
}
