/*
 * Read-only holder of a course package's id, title and cover link; with no setters, its fields are
 * filled from outside, for example by deserialization.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One course package in the package list.
 */
public class CoursePackBean implements Serializable {
    private String coursePackageId;
    private String title;
    private String coverLink;

    public String getCoursePackageId() {
        return coursePackageId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverLink() {
        return coverLink;
    }
}
