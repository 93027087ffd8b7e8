/*
 * Serializable plan head with plain getters and setters and no checks linking one field to
 * another.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;

/**
 * The month or week plan head sent with its tasks (period, type, principal, draft flag).
 */
public class MonthPlan implements Serializable {
    private String id;
    /**
     * Kept as a string with no format check.
     */
    private String yearmonth;
    private String planType;
    /**
     * An int, so it reads 0 until set, not null as the String fields do.
     */
    private int belongweek;
    /**
     * Start and end dates are kept as strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startdate;
    private String enddate;
    /**
     * False for a new plan until setDraft(true).
     */
    private boolean draft;
    /**
     * Id and name of the principal are set separately; nothing keeps them matching.
     */
    private String principalId;
    private String principalName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public int getBelongweek() {
        return belongweek;
    }

    public void setBelongweek(int belongweek) {
        this.belongweek = belongweek;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }
}
