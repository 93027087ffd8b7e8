package com.taldarex.login.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * Tenant chosen as current, applied to the stored tenant users on the next read.
 */
public class CurrentTenantUserBean extends LitePalSupport implements Serializable {
    private String tenantId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
