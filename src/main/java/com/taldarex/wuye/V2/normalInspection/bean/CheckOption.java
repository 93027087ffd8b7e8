package com.taldarex.wuye.V2.normalInspection.bean;

import com.google.gson.annotations.SerializedName;
import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 检查项选项: one choice of a "选择" check item; abnormal marks the choice that reports a fault.
 */
public class CheckOption extends LitePalSupport implements Serializable, Cloneable {
    @SerializedName("id")
    private String beanId;
    private String name;
    private boolean abnormal;
    private String principalId = UserInfoUtil.getInstance().getAuthorization();

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    @Override
    protected CheckOption clone() throws CloneNotSupportedException {
        return (CheckOption) super.clone();
    }
}
