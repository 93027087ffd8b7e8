/*
 * Basic identity of a staff member as three strings, with no logic; it is used as the originator
 * of an approval record.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

/**
 * 员工基本信息
 */
public class UserViewBean implements Serializable {
    private String userId;
    private String username;
    /**
     * Stored as the string received; nothing here checks its form.
     */
    private String profilePhoto;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }
}
