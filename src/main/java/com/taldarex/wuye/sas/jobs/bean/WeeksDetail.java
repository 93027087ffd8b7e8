/*
 * Serializable task row; every field, grades and dates included, is a public String that nothing
 * here parses or checks.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

public class WeeksDetail implements Serializable {
    public String concent;
    public String grade;
    public String id;
    public String taskgrade;
    public String type;
    public String billstate;
    public String evaluate;
    public String finishcontent;
    public String planenddate;
    public String finishdate;
    public String planstartdate;
}
