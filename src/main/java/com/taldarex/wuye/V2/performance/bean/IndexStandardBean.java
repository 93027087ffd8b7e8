/*
 * Serializable holder for one standard under an assessment index, pairing KPI and quality
 * identifiers and names with text fields, grades and a nested list of KpiStandarBean. The long ids
 * and systemGrade default to 0 when unset, and the reference fields default to null.
 */
package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;
import java.util.List;

public class IndexStandardBean implements Serializable {
    private long assessIndexId;
    private String concent;
    private String deductStandard;
    private long id;
    private long kpiId;
    private String kpiName;
    /**
     * Unlike systemGrade, the lead and self grades are kept as strings, so callers that compute
     * with them must parse them and handle null or non-numeric text.
     */
    private String leadGrade;
    /**
     * The quality id is a String, while kpiId is a long, so the two identifiers cannot be compared
     * or stored interchangeably.
     */
    private String qualityId;
    private String qualityName;
    private String selfGrade;
    private String standardWay;
    /**
     * A plain double with default 0, so a standard with no system grade reads the same as one
     * scored zero.
     */
    private double systemGrade;

    /**
     * Serializing this bean also serializes this list, which requires the runtime list type and
     * every KpiStandarBean element to be serializable; an unset list stays null.
     */
    private List<KpiStandarBean> kpiStandar;

    public long getAssessIndexId() {
        return assessIndexId;
    }

    public void setAssessIndexId(long assessIndexId) {
        this.assessIndexId = assessIndexId;
    }

    public String getConcent() {
        return concent;
    }

    public void setConcent(String concent) {
        this.concent = concent;
    }

    public String getDeductStandard() {
        return deductStandard;
    }

    public void setDeductStandard(String deductStandard) {
        this.deductStandard = deductStandard;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getKpiId() {
        return kpiId;
    }

    public void setKpiId(long kpiId) {
        this.kpiId = kpiId;
    }

    public String getKpiName() {
        return kpiName;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public String getLeadGrade() {
        return leadGrade;
    }

    public void setLeadGrade(String leadGrade) {
        this.leadGrade = leadGrade;
    }

    public String getQualityId() {
        return qualityId;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getSelfGrade() {
        return selfGrade;
    }

    public void setSelfGrade(String selfGrade) {
        this.selfGrade = selfGrade;
    }

    public String getStandardWay() {
        return standardWay;
    }

    public void setStandardWay(String standardWay) {
        this.standardWay = standardWay;
    }

    public double getSystemGrade() {
        return systemGrade;
    }

    public void setSystemGrade(double systemGrade) {
        this.systemGrade = systemGrade;
    }

    public List<KpiStandarBean> getKpiStandar() {
        return kpiStandar;
    }

    public void setKpiStandar(List<KpiStandarBean> kpiStandar) {
        this.kpiStandar = kpiStandar;
    }
}
