package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * Exam paper settings. Counts and scores are ints that default to 0 when the data leaves them out.
 */
public class EpDetail implements Serializable {
    //单选题分数
    public int scoreSingleSelect;
    //多选题分数
    public int scoreMultiSelect;
    //判断题分数
    public int scoreJudge;
    //考试合格分数
    public int scorePassMark;
    //考试时长
    public int examDuration;
    //最大考试次数
    public int allowedExamNum;
    //考试题目
    public QpDetailsVO qpDetailsVO;
    //考试卷Id
    public String examPaperId;
    //单选题数量
    public int singleSelectNum;
    //多选题数量
    public int multiSelectNum;
    //判断题数量
    public int judgeNum;
}
