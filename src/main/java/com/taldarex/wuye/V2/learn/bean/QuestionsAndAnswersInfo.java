/*
 * Gson fills the list field from the JSON key "data", because @SerializedName overrides the field
 * name.
 */
package com.taldarex.wuye.V2.learn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionsAndAnswersInfo implements Serializable {
    @SerializedName("data")
    public List<QuestionsAndAnswersBean> questionsAndAnswersBeens;
}
