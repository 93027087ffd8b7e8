/*
 * Carries one request and who sent it, with no logic of its own. The two form fields stay as raw
 * JSON strings, so each screen that shows them parses them into MapBean lists itself, and a null
 * or malformed string reaches that parse unchanged.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

/**
 * 一条考勤申请（请假、加班、外出、补卡、延时）及其审批状态：待提交、待审批、已通过、已拒绝
 */
public class MyLeaveApprovalBean implements Serializable {
    private String recordId;
    /**
     * Type and state are plain strings rather than enums, so any value received is stored as is
     * and is matched only by whatever code reads it.
     */
    private String businessType;//申请类型
    private String state;//审批状态
    /**
     * Kept as the text received; nothing here parses or checks the date format.
     */
    private String createDt;
    private UserViewBean originator;//申请人
    private String formValues;//列表显示的表单项，MapBean的JSON数组
    private String formComponentValues;//详情显示的表单项，MapBean的JSON数组

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public UserViewBean getOriginator() {
        return originator;
    }

    public void setOriginator(UserViewBean originator) {
        this.originator = originator;
    }

    public String getFormValues() {
        return formValues;
    }

    public void setFormValues(String formValues) {
        this.formValues = formValues;
    }

    public String getFormComponentValues() {
        return formComponentValues;
    }

    public void setFormComponentValues(String formComponentValues) {
        this.formComponentValues = formComponentValues;
    }
}
