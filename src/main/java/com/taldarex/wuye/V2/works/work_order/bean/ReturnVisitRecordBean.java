/*
 * Holds one return visit as plain fields: who visited, when and how, the outcome with any failure
 * reason, three numeric ratings and the visit's notes.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One return visit to the customer of a work order and its ratings.
 */
public class ReturnVisitRecordBean implements Serializable {
    private String visitorName;
    private String visitTime;
    /**
     * visitWay, visitResult and failReasonName are plain strings; nothing here ties a failure
     * reason to a particular result.
     */
    private String visitWay;
    private String visitResult;
    private String failReasonName;
    /**
     * attitude, timeliness and satisfaction are ints that start at 0, so an unset rating cannot be
     * told apart from a real 0; no range is enforced.
     */
    private int attitude;
    private int timeliness;
    private int satisfaction;
    private String visitContent;

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

    public String getVisitResult() {
        return visitResult;
    }

    public void setVisitResult(String visitResult) {
        this.visitResult = visitResult;
    }

    public String getFailReasonName() {
        return failReasonName;
    }

    public void setFailReasonName(String failReasonName) {
        this.failReasonName = failReasonName;
    }

    public int getAttitude() {
        return attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getTimeliness() {
        return timeliness;
    }

    public void setTimeliness(int timeliness) {
        this.timeliness = timeliness;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getVisitContent() {
        return visitContent;
    }

    public void setVisitContent(String visitContent) {
        this.visitContent = visitContent;
    }

}
