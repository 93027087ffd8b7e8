/*
 * Serializable tree node holding a selection flag and its data, plus a list of child nodes of the
 * same type.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class Children implements Serializable {

    public boolean selected;

    public QuestionsAndAnswersTypeTreeListData data;

    public List<Children> children;
}
