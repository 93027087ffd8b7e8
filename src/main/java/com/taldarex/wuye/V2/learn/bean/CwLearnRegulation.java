package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * 课件学习
 */
public class CwLearnRegulation implements Serializable {

    //    课件id
    public int cwId;
    //    课件时间
    public String learningTime;
    //    学习规则类型,详情配置参数枚举
    public String type;
    //    学习规则类型名称
    public String typeValue;
}
