/*
 * One node in a type tree: a selection flag, the node's own data, and a list of Children.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionsAndAnswersTypeTreeListBean implements Serializable {
    public boolean isSelect;
    public QuestionsAndAnswersTypeTreeListData data;
    public List<Children> children;
}
