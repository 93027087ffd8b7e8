/*
 * Holds one step of a work order's track as plain strings and hands out the attached file records
 * as a fresh list typed for the shared file views.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One step of a work order's track (created, dispatched, received, started, completed...): who did
 * it, when, what was said and the files attached.
 */
public class TrackRecordBean implements Serializable {
    /**
     * operatorTitle and contentTitle are labels stored next to operator and content; all are kept
     * as given, and any may be null.
     */
    private String operatorTitle;
    private String operator;
    private String operatorPhone;
    private String workPhone;
    private String operateTime;
    /**
     * operateType is the server's raw string; no set of step kinds is fixed here.
     */
    private String operateType;
    private String contentTitle;
    private String content;

    public String getOperatorTitle() {
        return operatorTitle;
    }

    public void setOperatorTitle(String operatorTitle) {
        this.operatorTitle = operatorTitle;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private List<FileDocBean> files;

    /**
     * Never null: gives an empty list when no files were set, otherwise a new list holding the
     * same FileDocBean records. That list fits the FileBean type because each FileDocBean is a
     * FileBean, and changing the result leaves the record's own list as it was.
     */
    public List<FileBean> getFiles() {
        return files == null ? new ArrayList<>() : new ArrayList<>(files);
    }
}
