/*
 * Project record with private fields behind plain getters and setters. Gson fills one from the
 * detailForApp reply in requestProjectManagerDetail and a list of them from the listForApp reply
 * in requestProjectList. Gson writes the fields directly by reflection, so the setters matter only
 * when code builds or edits an instance itself.
 */
package com.taldarex.wuye.sas.plan.bean;

import com.taldarex.wuye.sas.task.bean.TaskFile;

import java.io.Serializable;
import java.util.List;

public class ProjectInfo implements Serializable{
    private String id;//项目id
    private String projectName;//项目名称
    private String startDate;//起始日期
    private String principalName;//	责任人
    /**
     * Gson leaves this null when the reply has no such field, so check it before iterating.
     */
    private List<TaskFile> fileDoc;//文件
    private String lifeTemplateName;//	周期模版名称
    private String fileTemplateName;//	模版名称
    /**
     * This class never keeps lifeTemplateId and lifeTemplateName in step: setting one does not
     * change the other.
     */
    private String lifeTemplateId;//周期模版id
    private String memo;//项目介绍

    public String getLifeTemplateId() {
        return lifeTemplateId;
    }

    public void setLifeTemplateId(String lifeTemplateId) {
        this.lifeTemplateId = lifeTemplateId;
    }

    public String getFileTemplateName() {
        return fileTemplateName;
    }

    public void setFileTemplateName(String fileTemplateName) {
        this.fileTemplateName = fileTemplateName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLifeTemplateName() {
        return lifeTemplateName;
    }

    public void setLifeTemplateName(String lifeTemplateName) {
        this.lifeTemplateName = lifeTemplateName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public List<TaskFile> getFileDoc() {
        return fileDoc;
    }

    public void setFileDoc(List<TaskFile> fileDoc) {
        this.fileDoc = fileDoc;
    }
}
