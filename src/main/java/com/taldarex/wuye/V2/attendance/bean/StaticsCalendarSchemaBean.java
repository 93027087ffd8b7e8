/*
 * A Serializable holder with public fields for a calendar cell's type, shift and punch type.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

public class StaticsCalendarSchemaBean implements Serializable{
    public int type;
    public String bc;//班次
    public String workType;//签卡类型
}
