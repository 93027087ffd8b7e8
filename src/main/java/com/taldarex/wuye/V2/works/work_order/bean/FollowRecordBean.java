/*
 * Holds one follow-up entry as plain fields and hands out its attached file records as a fresh
 * list typed for the shared file views.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One follow-up on a work order and, if another is needed, when and what.
 */
public class FollowRecordBean implements Serializable {
    private String followerName;
    private String followTime;
    private String followContent;
    /**
     * Only a flag; nothing here ties it to nextTime or nextContent, which are kept and returned
     * whatever its value.
     */
    private boolean needNext;
    private String nextTime;
    private String nextContent;

    public String getFollowerName() {
        return followerName;
    }

    public void setFollowerName(String followerName) {
        this.followerName = followerName;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public boolean isNeedNext() {
        return needNext;
    }

    public void setNeedNext(boolean needNext) {
        this.needNext = needNext;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getNextContent() {
        return nextContent;
    }

    public void setNextContent(String nextContent) {
        this.nextContent = nextContent;
    }

    private List<FileDocBean> file;

    /**
     * Never returns null: a missing list gives an empty one, otherwise a new list with the same
     * records. Adding to or removing from the result leaves this record's list unchanged.
     */
    public List<FileBean> getFile() {
        return file == null ? new ArrayList<>() : new ArrayList<>(file);
    }
}
