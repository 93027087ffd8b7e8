/*
 * Serializable pair of a course id and its learn state, both set by the constructor and changeable
 * later through setters.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class CourseLearnStateBean implements Serializable {
    private String courseId;
    private String learnState;

    /**
     * There is no no-argument constructor, so each instance needs both values up front; either one
     * may be null.
     */
    public CourseLearnStateBean(String courseId, String learnState) {
        this.courseId = courseId;
        this.learnState = learnState;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLearnState() {
        return learnState;
    }

    public void setLearnState(String learnState) {
        this.learnState = learnState;
    }
}
