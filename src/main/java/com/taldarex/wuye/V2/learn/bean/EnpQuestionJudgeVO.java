package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

//判断题
public class EnpQuestionJudgeVO implements Serializable{
    ///判断题ID
    public String questionId;
    //是否答对
    public boolean isRight;
    ///判断题选择选项
    public boolean selectedOption;
}
