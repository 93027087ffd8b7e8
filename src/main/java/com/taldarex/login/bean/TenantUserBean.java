package com.taldarex.login.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * The user within one tenant (company); checked marks the current one.
 */
public class TenantUserBean extends LitePalSupport implements Serializable, Cloneable {
    private long id;
    private String tenantId;
    private String tenant;
    private String userId;
    private String name;
    private String phone;
    private String profilePhoto;
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
