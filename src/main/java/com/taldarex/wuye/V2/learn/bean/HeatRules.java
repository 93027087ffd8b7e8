package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * 【课件-热度功能】
 */
public class HeatRules implements Serializable {

    //    浏览数
    public int browseNum;
    //    点赞数
    public int praiseNum;
    //    精评论数
    public int commentNum;

    /**
     * whetherCollection 是否收藏
     * whetherPraise 是否点赞
     */
    public int whetherCollection;
    /**
     * These are ints, not booleans. The meaning of each value is not defined in this type.
     */
    public int whetherPraise;
}
