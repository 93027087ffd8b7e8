/*
 * Serializable task record that forms a tree through children, where each field is a plain
 * property whose getter and setter store and return it unchanged. Strings and lists start as null,
 * booleans as false and labelType as 0, so a reader must treat every reference field as possibly
 * null. Serializing one task also writes its labels, files and whole child subtree, since Label,
 * TaskFile and TaskInfo are all Serializable.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One task of a plan (month/week/project plan) with its budget, labels, files and child tasks.
 */
public class TaskInfo implements Serializable {
    /**
     * Field names are used as they stand; no accessor renames, converts or validates a value.
     */
    private String id;
    private String projectId;
    private String projectplanId;
    private String type;
    private String concent;
    private String billstate;
    private String creattype;
    private String deptId;
    private String deptName;
    private String principalId;
    private String principalName;
    /**
     * The plan start, plan end and finish dates are strings; nothing here parses or orders them.
     */
    private String planstartdate;
    private String planenddate;
    private String finishdate;
    private String finishcontent;
    /**
     * taskgrade and grade are separate strings, unlike Label's int grade, and nothing here relates
     * them.
     */
    private String taskgrade;
    private String grade;
    /**
     * cost and actualcost are strings, so any sum or comparison has to parse them first and handle
     * null or non-numeric text.
     */
    private String cost;
    private String actualcost;
    /**
     * Plain boolean, false unless set; budgetsubjectcode, budgetsubjectname and budgetmonth are
     * separate strings that nothing here clears or requires when it is false.
     */
    private boolean budget;
    private String budgetsubjectcode;
    private String budgetsubjectname;
    private String commercial;
    private String budgetmonth;
    /**
     * urgency, study and planTask are all false for a new task.
     */
    private boolean urgency;
    private boolean study;
    private boolean planTask;
    private String memo;
    private String evaluate;
    /**
     * An int, 0 until set.
     */
    private int labelType;
    /**
     * Null, not empty, until set; code iterating the labels has to check for null first.
     */
    private List<Label> label;
    /**
     * Two separate TaskFile lists, both null until set.
     */
    private List<TaskFile> taskfiledoc;
    private List<TaskFile> finishfiledoc;
    /**
     * Child tasks of the same type, so tasks nest to any depth; null until set.
     */
    private List<TaskInfo> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectplanId() {
        return projectplanId;
    }

    public void setProjectplanId(String projectplanId) {
        this.projectplanId = projectplanId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConcent() {
        return concent;
    }

    public void setConcent(String concent) {
        this.concent = concent;
    }

    public String getBillstate() {
        return billstate;
    }

    public void setBillstate(String billstate) {
        this.billstate = billstate;
    }

    public String getCreattype() {
        return creattype;
    }

    public void setCreattype(String creattype) {
        this.creattype = creattype;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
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

    public String getFinishdate() {
        return finishdate;
    }

    public void setFinishdate(String finishdate) {
        this.finishdate = finishdate;
    }

    public String getFinishcontent() {
        return finishcontent;
    }

    public void setFinishcontent(String finishcontent) {
        this.finishcontent = finishcontent;
    }

    public String getTaskgrade() {
        return taskgrade;
    }

    public void setTaskgrade(String taskgrade) {
        this.taskgrade = taskgrade;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getActualcost() {
        return actualcost;
    }

    public void setActualcost(String actualcost) {
        this.actualcost = actualcost;
    }

    public boolean isBudget() {
        return budget;
    }

    public void setBudget(boolean budget) {
        this.budget = budget;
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

    public boolean isPlanTask() {
        return planTask;
    }

    public void setPlanTask(boolean planTask) {
        this.planTask = planTask;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    /**
     * Returns the stored list itself, so adding or removing labels through it changes this task.
     */
    public List<Label> getLabel() {
        return label;
    }

    /**
     * Stores the caller's list without copying; later changes to that list show up in this task.
     */
    public void setLabel(List<Label> label) {
        this.label = label;
    }

    /**
     * Like getLabel, returns the stored list, not a copy.
     */
    public List<TaskFile> getTaskfiledoc() {
        return taskfiledoc;
    }

    public void setTaskfiledoc(List<TaskFile> taskfiledoc) {
        this.taskfiledoc = taskfiledoc;
    }

    /**
     * Like getLabel, returns the stored list, not a copy.
     */
    public List<TaskFile> getFinishfiledoc() {
        return finishfiledoc;
    }

    public void setFinishfiledoc(List<TaskFile> finishfiledoc) {
        this.finishfiledoc = finishfiledoc;
    }

    /**
     * Returns the stored list; walking the tree means recursing through each child's getChildren
     * and checking for null at every level.
     */
    public List<TaskInfo> getChildren() {
        return children;
    }

    /**
     * Stores the reference as given; serializing needs the list instance itself to be
     * Serializable, which ArrayList is.
     */
    public void setChildren(List<TaskInfo> children) {
        this.children = children;
    }
}
