/*
 * Records one result entered for an inspection indicator. It ties together taskOptionId, taskId
 * and taskObjId, and holds the entered result text, a memo and an abnormal flag. LitePal persists
 * it, Gson reads the JSON id into beanId, and principalId is taken from the current authorization
 * when the object is created.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.google.gson.annotations.SerializedName;
import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 针对巡检指标录入结果，创建一个表来记录相关支抗
 */
public class AbnormalResult extends LitePalSupport implements Serializable {

    @SerializedName("id")
    private String beanId;
    private String memo;
    private String taskId;
    private String taskObjId;

    /**
     * Set at construction from UserInfoUtil; no accessor exists, and toString masks the value.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();
    private String taskOptionId;
    private String testResults;

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * Declared after its accessors, which has no effect on them. It stays false until setAbnormal
     * is called.
     */
    private boolean abnormal;


    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskObjId() {
        return taskObjId;
    }

    public void setTaskObjId(String taskObjId) {
        this.taskObjId = taskObjId;
    }



    public String getTaskOptionId() {
        return taskOptionId;
    }

    public void setTaskOptionId(String taskOptionId) {
        this.taskOptionId = taskOptionId;
    }

    public String getTestResults() {
        return testResults;
    }

    public void setTestResults(String testResults) {
        this.testResults = testResults;
    }

    /**
     * Unlike beanId and memo, the id fields and taskOptionId are printed without quotes.
     */
    @Override
    public String toString() {
        return "AbnormalResult{" +
                "abnormal=" + abnormal +
                ", beanId='" + beanId + '\'' +
                ", memo='" + memo + '\'' +
                ", taskId=" + taskId +
                ", taskObjId=" + taskObjId +
                ", principalId=" + (principalId == null ? "null" : "'***'") +
                ", taskOptionId=" + taskOptionId +
                ", testResults='" + testResults + '\'' +
                '}';
    }
}
