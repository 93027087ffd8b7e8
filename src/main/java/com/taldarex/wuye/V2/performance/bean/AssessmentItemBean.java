/*
 * Serializable holder for one row of the appraisal list; PerformanceAppraisalFragment reads
 * billstate to pick which screen a tapped row opens and passes id to that screen as its "id"
 * extra.
 */
package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;

public class AssessmentItemBean implements Serializable {
    private String assessDate;
    /**
     * The appraisal fragment calls equals on this value against fixed Chinese state strings, so it
     * must be non-null for a tapped row.
     */
    private String billstate;
    private String id;
    private String perfName;

    public String getAssessDate() {
        return assessDate;
    }

    public void setAssessDate(String assessDate) {
        this.assessDate = assessDate;
    }

    public String getBillstate() {
        return billstate;
    }

    public void setBillstate(String billstate) {
        this.billstate = billstate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPerfName() {
        return perfName;
    }

    public void setPerfName(String perfName) {
        this.perfName = perfName;
    }
}
