/*
 * Gathers one week plan through setters; it has no logic and no SerializedName annotations, so a
 * name-based serializer such as Gson writes each field under its Java name, and renaming a field
 * changes the payload.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.util.List;

/**
 * The week plan sent for one staff post: period, week number, post, instructor, staff and tasks.
 */
public class UploadWeekPlant {
    private String begindate;
    private String enddate;
    /**
     * A string, not a number; nothing here checks it against begindate and enddate.
     */
    private String belongweek;
    private String fowtypeId;
    private String fowtypeName;
    private String instructorId;
    private String instructorName;
    private String userId;
    private String userName;
    private String fowuserId;
    /**
     * false unless set, so a plan never marked goes out with lastweek false.
     */
    private boolean lastweek;
    /**
     * null until setPalnTaskd is called; Gson by default leaves null fields out of its JSON.
     */
    private List<UploadWeekTask> palnTaskd;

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

    public String getBelongweek() {
        return belongweek;
    }

    public void setBelongweek(String belongweek) {
        this.belongweek = belongweek;
    }

    public String getFowtypeId() {
        return fowtypeId;
    }

    public void setFowtypeId(String fowtypeId) {
        this.fowtypeId = fowtypeId;
    }

    public String getFowtypeName() {
        return fowtypeName;
    }

    public void setFowtypeName(String fowtypeName) {
        this.fowtypeName = fowtypeName;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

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

    public String getFowuserId() {
        return fowuserId;
    }

    public void setFowuserId(String fowuserId) {
        this.fowuserId = fowuserId;
    }

    public boolean isLastweek() {
        return lastweek;
    }

    public void setLastweek(boolean lastweek) {
        this.lastweek = lastweek;
    }

    public List<UploadWeekTask> getPalnTaskd() {
        return palnTaskd;
    }

    public void setPalnTaskd(List<UploadWeekTask> palnTaskd) {
        // Stores the caller's list itself, so later changes to that list also change this plan.
        this.palnTaskd = palnTaskd;
    }
}
