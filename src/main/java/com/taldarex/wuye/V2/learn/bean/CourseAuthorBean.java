package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A lecturer as listed: profile, counts and whether the user follows them.
 */
public class CourseAuthorBean implements Serializable {
    /**
     * A lecturer as shown in a list, read through getters and with no logic.
     */
    private String lecturerId;
    private String name;
    /**
     * These two fields are public, so callers can change them directly even though the class has
     * no setters.
     */
    public String profilePhoto;
    public String description;
    /**
     * The counts are primitive ints, so a missing value reads 0.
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
