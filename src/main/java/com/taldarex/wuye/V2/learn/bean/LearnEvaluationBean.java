package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * The exam counts are ints and are 0 when absent.
 */
public class LearnEvaluationBean implements Serializable{
    //已做考试次数
    public int alreadyExamNum;
    //课程id
    public String courseId;
    //课程/考试名称
    public String title;
    //考试配置
    public int shouldExamNum;
    //封面
    public String coverLink;
    //学习状态
    public String learnRecordState;
    //课程来源类型 为空,课程考试;CX计划考试
    public String sourceType;
    //学习状态字段
    public String group;
}
