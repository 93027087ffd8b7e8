/*
 * Serializable adjustment sheet that keeps its header values as strings, its subject lines as
 * BudgetSubjectBean items in details, and a deleteid list of string ids.
 */
package com.taldarex.wuye.sas.budget.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 调剂单实体对象
 */

public class AdjustmentBean implements Serializable{
    public String id;
    public String applymoney;
    public String subjectCode;
    public String subjectName;
    public String applytype;
    public String year;
    public String month;
    public String creatDate;
    public String buildFormat;
    public String state;
    public String taskId;
    public String taskcontent;
    public String money;
    public List<BudgetSubjectBean> details;
    public List<String> deleteid;
    public String proejctId;
    public String tenantId;
    public String type;


}
