/*
 * Serializable record for one course entry, holding an identifier, a cover image link, a title and
 * a participant count, each read and written through its getter and setter. Nothing is validated,
 * so unset strings read as null and participateNum reads as 0.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class CourseMoreItemBean implements Serializable{

    private String courseId;
    private String coverLink;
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
