/*
 * Exam figures: scores are held as strings and counts as ints, so a numeric comparison of scores
 * needs parsing first.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class ExamInfo implements Serializable{
    ///最大分数
    public String maxScore;
    ///考试次数
    public int examNum;
//    最多可考试次数
    public int maxExamNum;
//     考试合格分数
    public String qualifiedScore;
}
