/*
 * Serializable holder of a learn record id and its state string, exposed through plain getters and
 * setters.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class CourseBeginLearnBean implements Serializable {

    private String learnRecordId;

    public String getLearnRecordId() {
        return learnRecordId;
    }

    public void setLearnRecordId(String learnRecordId) {
        this.learnRecordId = learnRecordId;
    }

    public String getLearnRecordState() {
        return learnRecordState;
    }

    public void setLearnRecordState(String learnRecordState) {
        this.learnRecordState = learnRecordState;
    }

    /**
     * The field is declared after its accessors; in Java that order does not change how they
     * behave.
     */
    private String learnRecordState;

}
