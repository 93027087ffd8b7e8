package com.taldarex.wuye.Personal.bean;

/** Personal data sent as JSON with an ID card update. */
public class PeopleInfo {
    /**
     * There are no getters here, and a field left unset stays null.
     */
    private String name;
    private String sex;
    private String phone;

    public void setName(String name) { this.name = name; }
    public void setSex(String sex) { this.sex = sex; }
    public void setPhone(String phone) { this.phone = phone; }
}
