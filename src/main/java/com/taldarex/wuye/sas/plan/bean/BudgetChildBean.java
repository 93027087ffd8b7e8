/*
 * Recursive node: child holds nodes of the same type, so the tree has no fixed depth, and every
 * field is public and read or set directly.
 */
package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;
import java.util.List;

//预算子树
public class BudgetChildBean implements Serializable{
    public String subject_name;//预算科目名称
    public boolean isfinal;//预算是否终科目
    public String pk_parent;//预算父节点id
    public String pk_subject;//预算科目id
    public String subject_code;//预算科目编码
    public List<BudgetChildBean> child;//预算子集列表
}
