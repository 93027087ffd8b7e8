/*
 * Read-only row for one of a lecturer's courses: id, name, cover, group and the int cwNum, with no
 * setters.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One course of a lecturer.
 */
public class LecturerCourseBean implements Serializable {
    private String courseId;
    private String courseName;
    private String coverLink;
    /**
     * Primitive, so a missing value reads as 0.
     */
    private int cwNum;
    private String group;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public int getCwNum() {
        return cwNum;
    }

    public String getGroup() {
        return group;
    }
}
