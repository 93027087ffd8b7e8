/*
 * One choice question with its options, a multi flag and two answer flags; selectNum is a raw Map,
 * so its key and value types are not checked.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ExamQuestionSelects implements Serializable{
    //问题ID
    public String questionId;
    //问题内容
    public String content;
    //是否多选
    public boolean multi;
    //选项
    public List<ExamSelectOptionVOs> qsOptions;
    //是否选择正确
    public boolean isSelectRight;
    //是否正确
    public boolean correct;
    //选择的数量
    public Map selectNum;
}
