/*
 * Department entry with four private string fields behind plain getters and setters and no further
 * logic. Lists of it appear in the dept field of plan records, which Gson fills when
 * requestPlanList or requestPlantDetail parses a reply. id and projectPlanDeptId are separate
 * fields.
 */
package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;

//部门
public class Department implements Serializable{

    private String id;
    private String projectPlanDeptName;
    private String projectPlanDeptId;//部门id

    private String projectPlanId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectPlanDeptName() {
        return projectPlanDeptName;
    }

    public void setProjectPlanDeptName(String projectPlanDeptName) {
        this.projectPlanDeptName = projectPlanDeptName;
    }

    public String getProjectPlanDeptId() {
        return projectPlanDeptId;
    }

    public void setProjectPlanDeptId(String projectPlanDeptId) {
        this.projectPlanDeptId = projectPlanDeptId;
    }

    public String getProjectPlanId() {
        return projectPlanId;
    }

    public void setProjectPlanId(String projectPlanId) {
        this.projectPlanId = projectPlanId;
    }
}
