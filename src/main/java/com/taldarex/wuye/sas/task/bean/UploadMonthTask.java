/*
 * Models one plan task both as a serializable object for passing between screens and as an HTTP
 * parameter model for upload. It holds schedule dates, cost and budget values as strings, along
 * with labels, attachments and a project link. It also keeps local-only values such as a locally
 * generated id and a create time. Every accessor stores or returns the value as given: nothing is
 * parsed, copied or checked, and the primitive fields read 0 or false until set.
 */
package com.taldarex.wuye.sas.task.bean;

import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.litesuits.http.request.param.HttpParamModel;

import java.io.Serializable;
import java.util.List;

public class UploadMonthTask implements Serializable, HttpParamModel {


    /**
     * 任务id
     */
    private String id;
    /**
     * 计划名称
     */
    private String type;
    /**
     * 标签
     */
    private List<Label> label;
    /**
     * 任务等级
     */
    private String taskgrade;
    /**
     * 耗时
     */
    private String cost;
    /**
     * 开始日期
     */
    private String planstartdate;
    /**
     * 计划结束日期
     */
    private String planenddate;
    /**
     * 内容
     */
    private String concent;
    /**
     * 是否开启预算
     */
    private boolean budget;
    /**
     * 资源预算
     */
    private String commercial;


    /**
     * 任务附件
     */
    private List<TaskFile> taskfiledoc;

    /**
     * 附件名称
     */
    private String fileName;
    /**
     * 预算科目编码
     */
    private String budgetsubjectcode;

    /**
     * 预算科目名称
     */
    private String budgetsubjectname;

    /**
     * 预算年月
     */
    private String budgetmonth;

    /**
     * 是否新添加的计划
     */
    private boolean isAudit;

    private String creattype;

    /**
     * Stored apart from any id; nothing in this class links the name to a person record.
     */
    private String principalName;


    /**
     * 本地生成的日历时间
     */
    private long localId;

    /**
     * Primitive boolean, so false until setLocalDate is called.
     */
    private boolean localDate;

    /**
     * 紧急程度
     */
    private boolean urgency;

    /**
     * 学习目标
     */
    private boolean study;

    // 所属项目
    private String projectId;
    /**
     * Set separately from projectId; nothing here keeps the id and the name in step.
     */
    private String projectName;
    /**
     * 任务级别 是否主要工作
     */
    private boolean dominant;
    /**
     * 用于判断是计划的 周，还是月
     */
    private String choiceMonthFirstDayTime;
    /**
     * Paired with choiceMonthFirstDayTime; both are strings, so any comparison of the two range
     * ends needs parsing by the caller.
     */
    private String choiceMonthLastDayTime;

    /**
     * 本地创建
     */
    private long createTime;

    /**
     * Kept as a string like cost; no method in this class compares the two.
     */
    private String maxCost;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Backed by the taskfiledoc field; the stored list itself is returned, so edits to it change
     * this task.
     */
    public List<TaskFile> getTaskFiles() {
        return taskfiledoc;
    }

    public void setTaskFiles(List<TaskFile> taskfiledoc) {
        this.taskfiledoc = taskfiledoc;
    }

    /**
     * 说明，备注
     */
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    /**
     * Reads the isAudit field, which its note describes as marking a newly added plan; it is false
     * until setAudit(true).
     */
    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public String getCreattype() {
        return creattype;
    }

    public void setCreattype(String creattype) {
        this.creattype = creattype;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getChoiceMonthFirstDayTime() {
        return choiceMonthFirstDayTime;
    }

    public void setChoiceMonthFirstDayTime(String choiceMonthFirstDayTime) {
        this.choiceMonthFirstDayTime = choiceMonthFirstDayTime;
    }

    public String getChoiceMonthLastDayTime() {
        return choiceMonthLastDayTime;
    }

    public void setChoiceMonthLastDayTime(String choiceMonthLastDayTime) {
        this.choiceMonthLastDayTime = choiceMonthLastDayTime;
    }

    /**
     * Primitive long, so 0 when never set; a 0 here cannot be told apart from an explicit 0.
     */
    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public boolean isLocalDate() {
        return localDate;
    }

    public void setLocalDate(boolean localDate) {
        this.localDate = localDate;
    }

    public boolean isUrgency() {
        return urgency;
    }

    public void setUrgency(boolean urgency) {
        this.urgency = urgency;
    }

    public boolean isStudy() {
        return study;
    }

    public void setStudy(boolean study) {
        this.study = study;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskgrade() {
        return taskgrade;
    }

    public void setTaskgrade(String taskgrade) {
        this.taskgrade = taskgrade;
    }

    /**
     * Same default as localId: 0 until setCreateTime is called, and no clock is read here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The flag does not clear or gate the budget subject code, name, month or commercial fields,
     * which keep their values when it is false.
     */
    public boolean isBudget() {
        return budget;
    }

    public void setBudget(boolean budget) {
        this.budget = budget;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list reference, which is null until setLabel is called.
     */
    public List<Label> getLabel() {
        return label;
    }

    public void setLabel(List<Label> label) {
        this.label = label;
    }

    /**
     * Second accessor pair over taskgrade: getGrade and getTaskgrade read the same field, and
     * setGrade and setTaskgrade overwrite each other's value.
     */
    public String getGrade() {
        return taskgrade;
    }

    public void setGrade(String grade) {
        this.taskgrade = grade;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPlanstartdate() {
        return planstartdate;
    }

    public void setPlanstartdate(String planstartdate) {
        this.planstartdate = planstartdate;
    }

    public String getPlanenddate() {
        return planenddate;
    }

    public void setPlanenddate(String planenddate) {
        this.planenddate = planenddate;
    }

    public String getConcent() {
        return concent;
    }

    public void setConcent(String concent) {
        this.concent = concent;
    }

    public String getBudgetsubjectcode() {
        return budgetsubjectcode;
    }

    public void setBudgetsubjectcode(String budgetsubjectcode) {
        this.budgetsubjectcode = budgetsubjectcode;
    }

    public String getBudgetsubjectname() {
        return budgetsubjectname;
    }

    public void setBudgetsubjectname(String budgetsubjectname) {
        this.budgetsubjectname = budgetsubjectname;
    }

    /**
     * The resource budget stays a string; no numeric parsing or range check happens here.
     */
    public String getCommercial() {
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getBudgetmonth() {
        return budgetmonth;
    }

    public void setBudgetmonth(String budgetmonth) {
        this.budgetmonth = budgetmonth;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isDominant() {
        return dominant;
    }

    public void setDominant(boolean dominant) {
        this.dominant = dominant;
    }

    public String getMaxCost() {
        return maxCost;
    }

    public void setMaxCost(String maxCost) {
        this.maxCost = maxCost;
    }

    /**
     * Budget adjustment details from the budget module; null until set, and not tied to the budget
     * flag.
     */
    private AdjustmentBean budgetAdjust;

    public AdjustmentBean getBudgetAdjust() {
        return budgetAdjust;
    }

    public void setBudgetAdjust(AdjustmentBean budgetAdjust) {
        this.budgetAdjust = budgetAdjust;
    }
}
