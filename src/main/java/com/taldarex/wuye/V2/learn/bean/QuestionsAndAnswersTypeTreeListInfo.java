/*
 * Gson maps the JSON key "data" onto typeTreeListBeens through @SerializedName, which yields the
 * list of tree nodes.
 */
package com.taldarex.wuye.V2.learn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionsAndAnswersTypeTreeListInfo implements Serializable {
    @SerializedName("data")
    public List<QuestionsAndAnswersTypeTreeListBean> typeTreeListBeens;
}
