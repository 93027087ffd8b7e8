/*
 * Holds one indicator entry option, stored locally through LitePal and read from JSON through the
 * Gson annotation on beanId. Each instance takes principalId from the current authorization when
 * it is constructed. clone copies all fields into a new instance.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.google.gson.annotations.SerializedName;
import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 指标录入项
 */
public class AbnormalOption extends LitePalSupport implements Serializable, Cloneable {
    private double fromvalue;

    /**
     * Gson maps the JSON key id to this field.
     */
    @SerializedName("id")
    private String beanId;
    private String opfrom;
    private String opto;

    /**
     * Filled from UserInfoUtil at construction, before any setter or deserializer runs. It has no
     * accessor, and toString prints only whether it is set.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();
    private String taskId;
    private int tovalue;


    public double getFromvalue() {
        return fromvalue;
    }

    /**
     * Takes an int, so values set here are whole numbers widened to double; the getter returns the
     * double.
     */
    public void setFromvalue(int fromvalue) {
        this.fromvalue = fromvalue;
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getOpfrom() {
        return opfrom;
    }

    public void setOpfrom(String opfrom) {
        this.opfrom = opfrom;
    }

    public String getOpto() {
        return opto;
    }

    public void setOpto(String opto) {
        this.opto = opto;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTovalue() {
        return tovalue;
    }

    public void setTovalue(int tovalue) {
        this.tovalue = tovalue;
    }

    @Override
    public String toString() {
        return "AbnormalOption{" +
                "fromvalue=" + fromvalue +
                ", beanId='" + beanId + '\'' +
                ", opfrom='" + opfrom + '\'' +
                ", opto='" + opto + '\'' +
                ", principalId=" + (principalId == null ? "null" : "'***'") +
                ", taskId='" + taskId + '\'' +
                ", tovalue=" + tovalue +
                '}';
    }

    /**
     * Field-by-field copy through Object.clone. It cannot throw here because the class implements
     * Cloneable, and the Strings the copies share are immutable.
     */
    @Override
    protected AbnormalOption clone() throws CloneNotSupportedException {
        return (AbnormalOption) super.clone();
    }
}
