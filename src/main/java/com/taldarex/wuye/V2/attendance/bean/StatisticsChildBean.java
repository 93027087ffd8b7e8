/*
 * One row of an attendance statistic, kept as four strings with no logic; duration is text, so
 * totals over several rows need parsing first.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

/**
 * 考勤统计的一条明细：标题、说明、时长及单位
 */
public class StatisticsChildBean implements Serializable {
    private String title;
    private String description;
    /**
     * Duration and unit are separate, so a display joins them itself; nothing here checks that the
     * duration is numeric.
     */
    private String duration;
    private String unit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
