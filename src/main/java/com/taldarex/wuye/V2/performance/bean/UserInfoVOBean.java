package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;

/** One person's assessment in a review round: grades are strings, empty while not yet given. */
public class UserInfoVOBean implements Serializable {
    private String id;
    private String userName;
    private String deptName;
    private String selfGrade;
    private String leadGrade;
    private String billstate;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getSelfGrade() {
        return selfGrade;
    }

    public String getLeadGrade() {
        return leadGrade;
    }

    public String getBillstate() {
        return billstate;
    }
}
