/*
 * Plain record of one unqualified check: who checked it and when, the amount deducted, and the
 * plan-detail, matter, parameter and point ids it refers to. ExamineUnqualifiedRecordAdapter
 * displays only the date, checker name and rounded deduction; the ids are carried but not shown
 * there.
 */
package com.taldarex.wuye.V2.examine.bean;

public class UnqualifiedRecordBean {
    /**
     * Kept as text rather than a date type, so the list shows it exactly as it was stored.
     */
    private String checkDate;
    private String checkUserId;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public double getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getExaminePlanDId() {
        return examinePlanDId;
    }

    public void setExaminePlanDId(String examinePlanDId) {
        this.examinePlanDId = examinePlanDId;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    private String checkUserName;
    /**
     * A primitive double, so an unset amount is 0.0 and never null. The adapter rounds it through
     * MoneyUtil before display.
     */
    private double deductionAmount;
    private String examinePlanDId;
    private String matterId;
    private String paramId;
    private String pointId;
}
