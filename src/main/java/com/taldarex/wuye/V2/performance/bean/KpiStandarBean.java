package com.taldarex.wuye.V2.performance.bean;

import java.io.Serializable;

/** One KPI step of a standard: reaching progress (percent) gives score. */
public class KpiStandarBean implements Serializable {
    private String progress;
    private String score;

    public String getProgress() {
        return progress;
    }

    public String getScore() {
        return score;
    }
}
