/*
 * Holds one staff member's performance entry for an inspection task as a plain Serializable value.
 * Task id, staff id, staff name and staff phone have getters but no setters of their own, so
 * setLocalValue is the only way to fill them; it also sets workPhone. Amount, ratio and workHours
 * are set one at a time.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;

/**
 * 巡检任务点绩效
 */

public class NormalInspectionPerformance implements Serializable {
    private String taskBillId;  //任务Id
    private String choiceStaffId;  //人员Id
    private String choiceStaffName;  //人员名称
    private String choiceStaffPhone;  //人员电话
    /**
     * amount, ratio and workHours stay at 0 until their own setters run; setLocalValue leaves them
     * untouched.
     */
    private double amount;
    private double ratio;
    private int workHours;
    private String workPhone;

    /**
     * 设置本地参数
     * @param taskBillId
     * @param choiceStaffId
     * @param choiceStaffName
     * @param choiceStaffPhone
     * @param workPhone
     */
    public void setLocalValue(String taskBillId,String choiceStaffId,String choiceStaffName,String choiceStaffPhone,String workPhone){
        this.taskBillId = taskBillId;
        this.choiceStaffId = choiceStaffId;
        this.choiceStaffName = choiceStaffName;
        this.choiceStaffPhone = choiceStaffPhone;
        // workPhone also has its own setter, so whichever of the two calls runs last decides the
        // stored value.
        this.workPhone = workPhone;
    }

    public String getChoiceStaffPhone() {
        return choiceStaffPhone;
    }

    public String getTaskBillId() {
        return taskBillId;
    }

    public String getChoiceStaffId() {
        return choiceStaffId;
    }

    public String getChoiceStaffName() {
        return choiceStaffName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getWorkHours() {
        return workHours;
    }

    public void setWorkHours(int workHours) {
        this.workHours = workHours;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }
}
