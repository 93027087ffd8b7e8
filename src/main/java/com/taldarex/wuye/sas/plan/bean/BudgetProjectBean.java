/*
 * Plain serializable holder for a budget project's id, name and key.
 */
package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;

//预算项目内容
public class BudgetProjectBean implements Serializable{
    public String id;//预算项目id
    public String project_name;//预算项目名称
    public String pk_project;//预算项目的主键内码
}
