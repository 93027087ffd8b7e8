/*
 * Carries one staff-and-post pairing as plain string fields with getters and setters and no logic;
 * being Serializable, it can be put into an Intent or Bundle.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

/**
 * A staff member with one post (fow type) an instructor can plan weeks for, with the week already planned (createWeekTime) and the post period.
 */
public class JobsExecutor implements Serializable {
    /**
     * Every field is null until set, and each getter returns its field unchanged.
     */
    private String userId;
    private String userName;
    private String fowUserId;
    private String fowTypeId;
    private String fowTypename;
    /**
     * The week and both dates are kept as strings exactly as set; nothing here parses, compares or
     * validates them.
     */
    private String createWeekTime;
    private String begindate;
    private String enddate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFowUserId() {
        return fowUserId;
    }

    public void setFowUserId(String fowUserId) {
        this.fowUserId = fowUserId;
    }

    public String getFowTypeId() {
        return fowTypeId;
    }

    public void setFowTypeId(String fowTypeId) {
        this.fowTypeId = fowTypeId;
    }

    public String getFowTypename() {
        return fowTypename;
    }

    public void setFowTypename(String fowTypename) {
        this.fowTypename = fowTypename;
    }

    public String getCreateWeekTime() {
        return createWeekTime;
    }

    public void setCreateWeekTime(String createWeekTime) {
        this.createWeekTime = createWeekTime;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }
}
