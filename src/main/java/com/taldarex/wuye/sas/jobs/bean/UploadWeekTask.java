/*
 * Serializable holder of study, planenddate, concent and taskgrade, all private.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

public class UploadWeekTask implements Serializable {
    private boolean study;
    private String planenddate;
    private String concent;
    private String taskgrade;
}
