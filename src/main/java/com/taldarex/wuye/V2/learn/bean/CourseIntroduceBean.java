/*
 * A course's introduction and its lecturer, all read through getters, with no setters and no
 * logic.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A course's introduction with its lecturer.
 */
public class CourseIntroduceBean implements Serializable {
    private String lecturerId;
    private String lecturerName;
    private String profilePhoto;
    private String description;
    private String synopsis;
    /**
     * A primitive boolean, so a missing value reads as not followed.
     */
    private boolean concernStatus;

    public String getLecturerId() {
        return lecturerId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getDescription() {
        return description;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public boolean isConcernStatus() {
        return concernStatus;
    }
}
