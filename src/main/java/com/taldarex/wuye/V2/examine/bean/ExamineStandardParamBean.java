/*
 * Serializable holder for one examine parameter under a standard point, carrying its name, memo,
 * frequency flag and the plan-detail, parameter and point ids. It also has a slot for a locally
 * held result, which ExamineParametersAdapter reads to choose the status icon. Java serialization
 * of this bean needs ExamineParamResultBean to be serializable as well whenever localResult is
 * set.
 */
package com.taldarex.wuye.V2.examine.bean;

import java.io.Serializable;

public class ExamineStandardParamBean implements Serializable {
    private String memo;
    private String name;
    /**
     * A primitive flag, so it reads false until it is set.
     */
    private boolean noFrequence;
    private String examinePlanDId;
    private String paramId;

    private String pointId;

    /**
     * Stays null until a result is stored. While it is null the parameters list hides the status
     * icon; once set, its isUpToStandard flag picks the qualified or unqualified image.
     */
    private ExamineParamResultBean localResult;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNoFrequence() {
        return noFrequence;
    }

    public void setNoFrequence(boolean noFrequence) {
        this.noFrequence = noFrequence;
    }

    public String getExaminePlanDId() {
        return examinePlanDId;
    }

    public void setExaminePlanDId(String examinePlanDId) {
        this.examinePlanDId = examinePlanDId;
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

    public ExamineParamResultBean getLocalResult() {
        return localResult;
    }

    public void setLocalResult(ExamineParamResultBean localResult) {
        this.localResult = localResult;
    }
}
