/*
 * Serializable task update whose accessors use other names than the fields they wrap.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

public class UpdateJobsTask implements Serializable{
    /**
     * isLearnTask and setLearnTask use study, getEndTime and setEndTime use planenddate,
     * getDescription and setDescription use concent, and getPoint and setPoint use taskgrade.
     * Anything that reads the fields directly sees the field names, not the accessor names.
     */
    private String id;
    private String taskType;
    private boolean study;
    private String planenddate;
    private String concent;
    private String taskgrade;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getTaskType() {
        return taskType;
    }
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
    public boolean isLearnTask() {
        return study;
    }
    public void setLearnTask(boolean study) {
        this.study = study;
    }
    public String getEndTime() {
        return planenddate;
    }
    public void setEndTime(String planenddate) {
        this.planenddate = planenddate;
    }
    public String getDescription() {
        return concent;
    }
    public void setDescription(String concent) {
        this.concent = concent;
    }
    public String getPoint() {
        return taskgrade;
    }
    public void setPoint(String taskgrade) {
        this.taskgrade = taskgrade;
    }
}
