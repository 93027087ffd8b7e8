/*
 * One comment on a course; only its praise count and the user's praise flag can be changed through
 * this class.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One comment on a course, with its praise count and whether the user praised it.
 */
public class CourseCommentBean implements Serializable {
    /**
     * Held as a long, unlike the string ids used elsewhere in this package.
     */
    private long replyId;
    private String content;
    private String createDt;
    private String replierName;
    private String replierProfilePhoto;
    private int praiseNum;
    private boolean praiseStatus;

    public long getReplyId() {
        return replyId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getReplierName() {
        return replierName;
    }

    public String getReplierProfilePhoto() {
        return replierProfilePhoto;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * The count and the flag are separate setters; nothing here keeps them in step, so changing
     * one leaves the other as it was.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
