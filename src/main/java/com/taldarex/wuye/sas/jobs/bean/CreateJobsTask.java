/*
 * Holds one draft task both as a LitePal row, through LitePalSupport, and as a Serializable object
 * that can be put in an Intent or Bundle. Fields without SerializedName keep their Java names
 * under Gson.
 */
package com.taldarex.wuye.sas.jobs.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A draft task of a week plan, kept locally until the plan is sent. Its JSON names are those of
 * UploadWeekTask (concent, taskgrade, study, planenddate).
 */
public class CreateJobsTask extends LitePalSupport implements Serializable {
    /**
     * LitePal treats a long field named id as the row key and assigns it on save; it is 0 before
     * that.
     */
    private long id;
    /** Id of the server task when an existing week task is edited. */
    private String taskId;
    /**
     * Gson writes and reads this under the annotated name, so the Java field can be renamed
     * without changing the JSON.
     */
    @SerializedName("concent")
    private String description;
    /**
     * Kept as text; nothing here parses or checks it as a number.
     */
    @SerializedName("taskgrade")
    private String point;
    /**
     * Defaults to false, as does template, until a setter is called.
     */
    @SerializedName("study")
    private boolean learnTask;
    private String planenddate;
    private String startTime;
    private String endTime;
    private String taskType;
    private boolean template;
    /**
     * Zero until set; nothing in this class fills it.
     */
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public boolean isLearnTask() {
        return learnTask;
    }

    public void setLearnTask(boolean learnTask) {
        this.learnTask = learnTask;
    }

    public String getPlanenddate() {
        return planenddate;
    }

    public void setPlanenddate(String planenddate) {
        this.planenddate = planenddate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public boolean isTemplate() {
        return template;
    }

    public void setTemplate(boolean template) {
        this.template = template;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
