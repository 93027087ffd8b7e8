/*
 * A lecturer's detail, read through getters and with no logic. It has the same fields as
 * CourseAuthorBean, except that here every field is private.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A lecturer's detail: profile, counts and whether the user follows them.
 */
public class CourseLecturerDetailDatas implements Serializable {
    private String lecturerId;
    private String name;
    private String profilePhoto;
    private String description;
    /**
     * The counts are primitive ints, so any count not set reads 0.
     */
    private int replyNum;
    private int courseNum;
    private int concernNum;
    private boolean concernStatus;

    public String getLecturerId() {
        return lecturerId;
    }

    public String getName() {
        return name;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getDescription() {
        return description;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getConcernNum() {
        return concernNum;
    }

    public boolean isConcernStatus() {
        return concernStatus;
    }
}
