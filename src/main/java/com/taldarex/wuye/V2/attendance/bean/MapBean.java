/*
 * A name and value pair with no logic; lists of it are stored as JSON arrays in the form fields of
 * MyLeaveApprovalBean.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

/**
 * 申请表单的一项：名称和值
 */
public class MapBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
