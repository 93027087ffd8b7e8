/*
 * Serializable set of boolean switches plus an id, tenant id and effectTime for the performance
 * settings. PerformanceAppraisalFragment reads isBothSet to decide which filter tabs to show.
 * Boolean properties use is-prefixed getters, following the JavaBeans naming rule for booleans.
 */
package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;

public class PerformanceSetBean implements Serializable {
    /**
     * When false, PerformanceAppraisalFragment.getDetail drops the second and third entries of its
     * tab list, so eight tabs become six.
     */
    private boolean bothSet;
    private boolean effectSet;
    /**
     * An int that defaults to 0 when the settings never set it.
     */
    private int effectTime;
    private long id;
    private boolean kpiSet;
    private boolean monthplanSet;
    private boolean qualitySet;
    private long tenantId;

    public boolean isBothSet() {
        return bothSet;
    }

    public void setBothSet(boolean bothSet) {
        this.bothSet = bothSet;
    }

    public boolean isEffectSet() {
        return effectSet;
    }

    public void setEffectSet(boolean effectSet) {
        this.effectSet = effectSet;
    }

    public int getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(int effectTime) {
        this.effectTime = effectTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isKpiSet() {
        return kpiSet;
    }

    public void setKpiSet(boolean kpiSet) {
        this.kpiSet = kpiSet;
    }

    public boolean isMonthplanSet() {
        return monthplanSet;
    }

    public void setMonthplanSet(boolean monthplanSet) {
        this.monthplanSet = monthplanSet;
    }

    public boolean isQualitySet() {
        return qualitySet;
    }

    public void setQualitySet(boolean qualitySet) {
        this.qualitySet = qualitySet;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }
}
