package com.taldarex.select.bean;

/**
 * A user of an organisation (userauth/user/info/orgUsersByApp), a checkable leaf of the person trees.
 */
public class OrgUserBean implements CheckBean {
    private String id;
    private String realName;
    private String phone;
    private String profilePhoto;
    private String tenantId;
    private String orgId;
    private String orgName;
    private boolean signed;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isTreeNodeChecked() {
        return checked;
    }

    @Override
    public void setTreeNodeChecked(boolean treeNodeChecked) {
        this.checked = treeNodeChecked;
    }

    @Override
    public String getTreeNodeName() {
        return realName;
    }

    @Override
    public void setTreeNodeName(String nodeName) {
        this.realName = nodeName;
    }

    @Override
    public String getTreeNodeId() {
        return id;
    }

    @Override
    public void setTreeNodeId(String id) {
        this.id = id;
    }
}
