/*
 * Maps one configuration parameter record whose snake_case field names match the keys in the
 * sample, and it tells whether employee attendance is switched on. All five values are strings, so
 * the on/off state in parameter_value is the text "1" or "0", not a number or a boolean.
 */
package com.taldarex.wuye.V2.attendance.bean;

/**
 * 描述：是否开启了“员工考勤功能”
 */

public class EnableAttendanceBean {

    /**
     * content :
     * parameter_value : 0
     * parameter_type : enterpriseAttendance
     * parameter_code : EnableAttendance
     * parameter_name : 是否开启员工考勤功能
     */

    private String content;//内容
    private String parameter_value;//是否开启员工考勤功能  1-是，0-否
    private String parameter_type;
    private String parameter_code;
    private String parameter_name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The getter and setter names keep the underscores, so bean-based mappers expose the property
     * as parameter_value, the same as the key.
     */
    public String getParameter_value() {
        return parameter_value;
    }

    public void setParameter_value(String parameter_value) {
        this.parameter_value = parameter_value;
    }

    public String getParameter_type() {
        return parameter_type;
    }

    public void setParameter_type(String parameter_type) {
        this.parameter_type = parameter_type;
    }

    public String getParameter_code() {
        return parameter_code;
    }

    public void setParameter_code(String parameter_code) {
        this.parameter_code = parameter_code;
    }

    public String getParameter_name() {
        return parameter_name;
    }

    public void setParameter_name(String parameter_name) {
        this.parameter_name = parameter_name;
    }
}
