/*
 * Describes one candidate for taking a work order and lets the shared select lists check it
 * through CheckBean. Those CheckBean methods reuse id, name and checked, so ticking a row and
 * calling setChecked change the same flag, and renaming through the tree node name changes name
 * itself. The rest is plain data: contact fields, an order count and flags that callers read.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.select.bean.CheckBean;

/**
 * A person who can take a work order (dispatch, reinforcement): whether busy or signed in, how
 * many orders they hold, and what they may do with them.
 */
public class ServicePersonBean implements CheckBean {
    private String id;
    private String name;
    private String phone;
    private String workPhone;
    private String profilePhoto;
    private String tenantId;
    /**
     * Number of orders held; an int that starts at 0 and is not checked for range here.
     */
    private int count;
    /**
     * busy and haveSign are flags that are false until set; nothing here stops a busy or not
     * signed-in person from being checked.
     */
    private boolean busy;
    private boolean haveSign;
    /**
     * haveRefuse, haveRefund and haveIgnore each say whether one action is allowed; the bean only
     * stores them and acts on none.
     */
    private boolean haveRefuse;
    private boolean haveRefund;
    private boolean haveIgnore;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isHaveSign() {
        return haveSign;
    }

    public void setHaveSign(boolean haveSign) {
        this.haveSign = haveSign;
    }

    public boolean isHaveRefuse() {
        return haveRefuse;
    }

    public void setHaveRefuse(boolean haveRefuse) {
        this.haveRefuse = haveRefuse;
    }

    public boolean isHaveRefund() {
        return haveRefund;
    }

    public void setHaveRefund(boolean haveRefund) {
        this.haveRefund = haveRefund;
    }

    public boolean isHaveIgnore() {
        return haveIgnore;
    }

    public void setHaveIgnore(boolean haveIgnore) {
        this.haveIgnore = haveIgnore;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Same flag as isChecked and setChecked, read and written from either side.
     */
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
        return name;
    }

    @Override
    public void setTreeNodeName(String nodeName) {
        this.name = nodeName;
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
