/*
 * Serializable record of one subject's amount for a year, month, project and build format, all
 * kept as strings.
 */
package com.taldarex.wuye.sas.budget.bean;

import java.io.Serializable;

/**
 * 记录总科目实体类
 */

public class SubjectAmountBean implements Serializable {
    public String subject_code;
    public String subject_name;
    public String amount;
    public String year;
    public String month;
    public String projectid;
    public String build_format;
}
