package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;

/**
 * 巡检联系人: a staff member a bill can be transferred or dispatched to.
 */
public final class ContactPerson implements Serializable {
    private String staff_id;
    private String name;
    private String phone;
    private String workPhone;
    private boolean haveSign;  //是否已签到
    private boolean check;

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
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

    public boolean isHaveSign() {
        return haveSign;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
