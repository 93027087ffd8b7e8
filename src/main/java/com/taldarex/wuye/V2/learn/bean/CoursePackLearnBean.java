/*
 * Holds two learn-record pairs, an id and a state string for the course package and another for a
 * single course, each set and read on its own. Unlike CoursePackDetailBean it does not implement
 * Serializable, so it cannot be written with Java serialization or passed where a Serializable is
 * required.
 */
package com.taldarex.wuye.V2.learn.bean;

public class CoursePackLearnBean {

    private String cpLearnRecordId;
    private String cpLearnRecordState;
    private String courseLearnRecordId;
    private String clearnRecordState;

    public String getClearnRecordState() {
        return clearnRecordState;
    }

    public void setClearnRecordState(String clearnRecordState) {
        this.clearnRecordState = clearnRecordState;
    }

    public String getCourseLearnRecordId() {
        return courseLearnRecordId;
    }

    public void setCourseLearnRecordId(String courseLearnRecordId) {
        this.courseLearnRecordId = courseLearnRecordId;
    }

    public String getCpLearnRecordId() {
        return cpLearnRecordId;
    }

    public void setCpLearnRecordId(String cpLearnRecordId) {
        this.cpLearnRecordId = cpLearnRecordId;
    }

    public String getCpLearnRecordState() {
        return cpLearnRecordState;
    }

    public void setCpLearnRecordState(String cpLearnRecordState) {
        this.cpLearnRecordState = cpLearnRecordState;
    }
}
