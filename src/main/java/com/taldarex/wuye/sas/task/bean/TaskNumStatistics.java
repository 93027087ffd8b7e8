/*
 * Holds finished and total task counts for three periods (day, week and month) as plain int pairs
 * with getters and setters; no ratios are computed here, and any count never set stays 0.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;

/**
 * description：任务数量统计信息
 **/
public class TaskNumStatistics implements Serializable {

    /**
     * Each finsh field pairs with the sum field of the same period; a caller that divides one by
     * the other gets an ArithmeticException when the sum is still 0.
     */
    private int dayfinsh;
    private int daysum;
    private int monthfinsh;
    private int monthsum;
    private int weekfinsh;
    private int weeksum;

    public int getDayfinsh() {
        return dayfinsh;
    }

    public void setDayfinsh(int dayfinsh) {
        this.dayfinsh = dayfinsh;
    }

    public int getDaysum() {
        return daysum;
    }

    public void setDaysum(int daysum) {
        this.daysum = daysum;
    }

    public int getMonthfinsh() {
        return monthfinsh;
    }

    public void setMonthfinsh(int monthfinsh) {
        this.monthfinsh = monthfinsh;
    }

    public int getMonthsum() {
        return monthsum;
    }

    public void setMonthsum(int monthsum) {
        this.monthsum = monthsum;
    }

    public int getWeekfinsh() {
        return weekfinsh;
    }

    public void setWeekfinsh(int weekfinsh) {
        this.weekfinsh = weekfinsh;
    }

    public int getWeeksum() {
        return weeksum;
    }

    public void setWeeksum(int weeksum) {
        this.weeksum = weeksum;
    }
}
