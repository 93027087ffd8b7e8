/*
 * One option of a choice question, with selection and correctness flags that are both false by
 * default.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class ExamSelectOptionVOs implements Serializable{
    //选项ID
    public String optionId;
    //选项名称
    public String content;
    //是否选中
    public boolean isSelect;
    //是否正确
    public boolean correct;
}
