/*
 * Answer sheet for an exam record: single-choice and multi-choice answers share
 * EnpQuestionSelectVO, judge answers use EnpQuestionJudgeVO, and score holds the total.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

//考试提交表
public class ExamineeAnswerSheetVO implements Serializable{
    public String examRecordId;
    //选择题
    public List<EnpQuestionSelectVO>  enpqSelects;
    //多选题
    public List<EnpQuestionSelectVO> enpqMultiSelects;
    //判断题
    public List<EnpQuestionJudgeVO> enpqJudges;
    //总分
    public int score;
}
