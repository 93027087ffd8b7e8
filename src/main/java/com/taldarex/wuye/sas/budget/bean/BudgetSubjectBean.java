/*
 * Serializable line of an adjustment sheet; SingleSubjectAdapter edits inWay, month and money,
 * checking money against maxMoney.
 */
package com.taldarex.wuye.sas.budget.bean;

import java.io.Serializable;

/**
 * 调剂单科目实体类
 */

public class BudgetSubjectBean implements Serializable {

    public String id;
    public String subjectCode;
    public String subjectName;
    public String month;
    public String money;
    public String maxMoney;
    public String inWay;
    public String adjustWay;
}
