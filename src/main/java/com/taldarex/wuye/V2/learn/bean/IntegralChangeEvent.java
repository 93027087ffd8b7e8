package com.taldarex.wuye.V2.learn.bean;

/**
 * 修改积分和等级
 */
public class IntegralChangeEvent {
}
