/*
 * Serializable exam detail for a course, covering lecturer fields, follow status and course
 * figures. The exam figures sit in a nested ExamInfo, which is also Serializable, so the whole
 * object can be serialized.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class ExamDetailBean implements Serializable {
    ///课程考试id
    public String evaluationId;
    ///标题
    public String title;
    ///是否已关注讲师
    public boolean concernStatus;
    ///讲师名称
    public String lecturerName;
    ///讲师id
    public String lecturerId;
    ///讲师介绍
    public String lecturerSynopsis;
    ///头像
    public String profilePhoto;
    ///课程已学课件数量
    public int courseCwNum;
    ///课程简介
    public String courseSynopsis;
    ///考试信息
    public ExamInfo examInfoVO;
}
