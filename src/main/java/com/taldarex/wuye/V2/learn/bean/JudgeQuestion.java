package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

//判断题
public class JudgeQuestion implements Serializable {
    //问题ID
    public long questionId;
    //问题内容
    public String content;
    //是否正确
    public boolean correct;
}
