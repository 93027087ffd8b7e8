/*
 * Plain holder of three completion state strings with getters and setters. Unlike the other beans
 * here it does not implement Serializable, so it cannot be passed as a Serializable extra.
 */
package com.taldarex.wuye.V2.learn.bean;

public class CourseLearnCompleteBean {
    // 课程学习状态
    private String courseLearnState;
    // 课程包学习状态
    private String cpLearnState;
    // 是否已获得经验值
    private String expAndCredit;

    public String getCourseLearnState() {
        return courseLearnState;
    }

    public void setCourseLearnState(String courseLearnState) {
        this.courseLearnState = courseLearnState;
    }

    public String getCpLearnState() {
        return cpLearnState;
    }

    public void setCpLearnState(String cpLearnState) {
        this.cpLearnState = cpLearnState;
    }

    /**
     * The value is returned as the raw string; nothing here parses it into a boolean.
     */
    public String getExpAndCredit() {
        return expAndCredit;
    }

    public void setExpAndCredit(String expAndCredit) {
        this.expAndCredit = expAndCredit;
    }
}
