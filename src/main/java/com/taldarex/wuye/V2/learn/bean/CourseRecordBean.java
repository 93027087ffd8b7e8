/*
 * Read-only record of one course in the user's learn history: id, title, cover, participant count,
 * group and learn-record state. All values are returned as received, with no setters or checks.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One course in the user's learn record.
 */
public class CourseRecordBean implements Serializable {
    private String courseId;
    private String title;
    private String coverLink;
    /**
     * Primitive int, so a missing count reads as 0 rather than null.
     */
    private int participateNum;
    private String group;
    private String learnRecordState;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public int getParticipateNum() {
        return participateNum;
    }

    public String getGroup() {
        return group;
    }

    public String getLearnRecordState() {
        return learnRecordState;
    }
}
