package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

//选择题
public class EnpQuestionSelectVO implements Serializable{
    ///选择题ID
    public String questionId;
    //是否答对
    public boolean isRight;
    ///选择的选项
    public List<String> selectedOptionIdList;
}
