/*
 * Serializable holder of one public integer setting that defaults to 0.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;

public class WorkBillOtherSettingBean implements Serializable {

    public int dissatisfied;//不满意回访次数，不满意次数超过皆可进行重修(0-异常，1-是，2-否)
}
