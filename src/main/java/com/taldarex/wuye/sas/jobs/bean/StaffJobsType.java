/*
 * Serializable staff position row; its grade decides hasEvaluation.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

/**
 * 员工的岗位信息列表
 */
public class StaffJobsType implements Serializable {
    public String avgscroe;
    public String enddate;
    public String fowTypeId;
    public String fowTypeName;
    public int grade;
    public String id;
    public String instructorName;

    /**
     * True only when grade is above zero; a grade of 0 or any negative value counts as not
     * evaluated.
     */
    public boolean hasEvaluation(){
        return grade > 0;
    }
}
