package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;
import java.util.List;

/** One assessment with its indexes, grades and evaluations; posted back whole as JSON when graded. */
public class AssessmentDetailBean implements Serializable {
    /** Not read by the app; carried so the graded bean posted back names its assessment. */
    private String id;
    private String billstate;
    private double selfGrade;
    private double leadGrade;
    private String selfEvaluate;
    private String leadEvaluate;
    private List<IndexBean> index;

    public String getBillstate() {
        return billstate;
    }

    public void setBillstate(String billstate) {
        this.billstate = billstate;
    }

    public double getSelfGrade() {
        return selfGrade;
    }

    public void setSelfGrade(double selfGrade) {
        this.selfGrade = selfGrade;
    }

    public double getLeadGrade() {
        return leadGrade;
    }

    public void setLeadGrade(double leadGrade) {
        this.leadGrade = leadGrade;
    }

    public String getSelfEvaluate() {
        return selfEvaluate;
    }

    public void setSelfEvaluate(String selfEvaluate) {
        this.selfEvaluate = selfEvaluate;
    }

    public String getLeadEvaluate() {
        return leadEvaluate;
    }

    public void setLeadEvaluate(String leadEvaluate) {
        this.leadEvaluate = leadEvaluate;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public void setIndex(List<IndexBean> index) {
        this.index = index;
    }
}
