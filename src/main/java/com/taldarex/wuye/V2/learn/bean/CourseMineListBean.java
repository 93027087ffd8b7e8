/*
 * Serializable course list entry: the course id, cover link, group, learn model, learn record
 * state, participant count and title, each behind a getter and setter.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class CourseMineListBean implements Serializable {

    /**
     * The course id is a String here, while CourseDetailBean2 stores it as a long.
     */
    private String courseId;
    private String coverLink;
    private String group;
    private String learnModel;
    private String learnRecordState;
    /**
     * An int field that is never set reads as 0, so an entry without a count shows zero
     * participants.
     */
    private int participateNum;
    private String title;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getLearnModel() {
        return learnModel;
    }

    public void setLearnModel(String learnModel) {
        this.learnModel = learnModel;
    }

    public String getLearnRecordState() {
        return learnRecordState;
    }

    public void setLearnRecordState(String learnRecordState) {
        this.learnRecordState = learnRecordState;
    }

    public int getParticipateNum() {
        return participateNum;
    }

    public void setParticipateNum(int participateNum) {
        this.participateNum = participateNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
