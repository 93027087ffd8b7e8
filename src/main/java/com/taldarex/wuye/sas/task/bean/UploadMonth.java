/*
 * Carries one request body for saving, committing or auditing a plan: the user id, the month plan
 * header, its task list, the audit verdict, a note and the operation name. It implements the HTTP
 * library's parameter model, so an instance can be handed straight to a request.
 */
package com.taldarex.wuye.sas.task.bean;

import com.litesuits.http.request.param.HttpParamModel;

import java.util.List;

/**
 * All fields are plain stored values; nothing here checks that operation, save and auditorresult
 * agree with one another.
 */
public class UploadMonth implements HttpParamModel {

    /**
     * 用户id
     */
    private String userId;
    /**
     * 月计划
     */
    private MonthPlan monthPlan;
    /**
     * 周/月计划列表
     */
    private List<UploadMonthTask> task;
    /**
     * true同意,false不同意
     */
    private boolean auditorresult;

    /**
     * 当前操作，保存、提交、审核（save,commit,auditor）
     */
    private String operation;

    /**
     * 相关说明
     */
    private String memo;
    /**
     * 是否保存   true保存   false提交
     */
    private boolean save;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MonthPlan getMonthPlan() {
        return monthPlan;
    }

    public void setMonthPlan(MonthPlan monthPlan) {
        this.monthPlan = monthPlan;
    }

    public List<UploadMonthTask> getTask() {
        return task;
    }

    public void setTask(List<UploadMonthTask> task) {
        this.task = task;
    }

    /**
     * A primitive boolean, so it reads false when never set, which the field's own note defines as
     * not agreeing.
     */
    public boolean isAuditorresult() {
        return auditorresult;
    }

    public void setAuditorresult(boolean auditorresult) {
        this.auditorresult = auditorresult;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Also false by default, which the field's own note defines as commit rather than save, so a
     * save needs an explicit setSave(true).
     */
    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
