/*
 * One statistic with a summary text and its detail rows, with no logic; the detail list is held as
 * given and never copied.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一项考勤统计（如出勤天数、迟到），description为汇总值，value为明细
 */
public class StatisticsItemBean implements Serializable {
    private String name;
    private String description;
    /**
     * The detail rows; null when never set, so callers iterating it need a null check.
     */
    private List<StatisticsChildBean> value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<StatisticsChildBean> getValue() {
        return value;
    }

    public void setValue(List<StatisticsChildBean> value) {
        this.value = value;
    }
}
