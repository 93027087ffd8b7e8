package com.taldarex.wuye.Activity.bean;

import java.io.Serializable;

/** A tenant (company) the user belongs to. */
public class MyBusinessBean implements Serializable {
    private String tenantId;
    private String tenant;

    public String getTenantId() { return tenantId; }
    public String getTenant() { return tenant; }
}
