package com.taldarex.wuye.V2.learn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LearnEvaluationInfo implements Serializable{
    /**
     * Gson reads the JSON key datas into this field instead of looking for a key named after the
     * field.
     */
    @SerializedName("datas")
    public List<LearnEvaluationBean> learnEvaluationBeans;
}
