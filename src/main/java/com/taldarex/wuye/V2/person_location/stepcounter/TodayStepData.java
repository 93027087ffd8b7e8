package com.taldarex.wuye.V2.person_location.stepcounter;

import java.io.Serializable;

/**
 * 一条计步记录：日期（yyyy-MM-dd）、记录时间和当天步数
 */
public class TodayStepData implements Serializable {
    private String today;
    private long date;
    private long step;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }
}
