/*
 * Serializable record for one credit entry, whose four fields are all strings kept behind getters
 * and setters.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class IntegralDetailBean implements Serializable {

    private String behavior;
    private String createDt;
    private String creditRecordId;
    /**
     * Kept as text, unlike the int creditValue in IntegralAndExpBean, so any sum or comparison
     * needs the string parsed first; an unset value is null, not 0.
     */
    private String creditValue;

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getCreditRecordId() {
        return creditRecordId;
    }

    public void setCreditRecordId(String creditRecordId) {
        this.creditRecordId = creditRecordId;
    }

    public String getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }
}
