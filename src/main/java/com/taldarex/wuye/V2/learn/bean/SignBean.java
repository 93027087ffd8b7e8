package com.taldarex.wuye.V2.learn.bean;

/**
 * One day of the sign-in streak row.
 */
public class SignBean {
    /**
     * days is kept as text, so a caller that needs a number must parse it.
     */
    private String days;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
