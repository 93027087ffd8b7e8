/*
 * Serializable holder for one assessment index, carrying its name, weight, self and lead grades as
 * doubles, and a nested list of IndexStandardBean entries. Numeric fields default to 0 when the
 * source never sets them, so a zero grade cannot be told apart from a missing one.
 */
package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;
import java.util.List;

public class IndexBean implements Serializable {
    private long assessId;
    private String finishdate;
    private long id;
    private String indexName;
    /**
     * Grades here are doubles, while IndexStandardBean holds its leadGrade and selfGrade as
     * strings, so moving values between the two levels needs parsing or formatting.
     */
    private double leadGrade;
    private double selfGrade;
    private double weight;

    /**
     * Serializing this bean also serializes this list, which succeeds only when the runtime list
     * type and each IndexStandardBean element are serializable.
     */
    private List<IndexStandardBean> indexStandard;

    public long getAssessId() {
        return assessId;
    }

    public void setAssessId(long assessId) {
        this.assessId = assessId;
    }

    public String getFinishdate() {
        return finishdate;
    }

    public void setFinishdate(String finishdate) {
        this.finishdate = finishdate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public double getLeadGrade() {
        return leadGrade;
    }

    public void setLeadGrade(double leadGrade) {
        this.leadGrade = leadGrade;
    }

    public double getSelfGrade() {
        return selfGrade;
    }

    public void setSelfGrade(double selfGrade) {
        this.selfGrade = selfGrade;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<IndexStandardBean> getIndexStandard() {
        return indexStandard;
    }

    public void setIndexStandard(List<IndexStandardBean> indexStandard) {
        this.indexStandard = indexStandard;
    }
}
