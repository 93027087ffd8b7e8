/*
 * Five public int counters; whetherPraise and whetherCollection are ints rather than booleans.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class QuestionsAndAnswersHeatRulesVOBean implements Serializable {
    public int browseNum;
    public int whetherPraise;
    public int whetherCollection;
    public int commentNum;
    public int praiseNum;
}
