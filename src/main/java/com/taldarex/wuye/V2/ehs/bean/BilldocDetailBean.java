/*
 * Pairs a billdoc type string with the attachments listed under it, both serializable together.
 */
package com.taldarex.wuye.V2.ehs.bean;

import java.io.Serializable;
import java.util.List;

public class BilldocDetailBean implements Serializable {
    private String billdocType;
    public String getBilldocType() {
        return billdocType;
    }

    public void setBilldocType(String billdocType) {
        this.billdocType = billdocType;
    }

    public List<AccessoryFileShowBean> getDetail() {
        return detail;
    }

    public void setDetail(List<AccessoryFileShowBean> detail) {
        this.detail = detail;
    }

    /**
     * Stays null until setDetail is called, so callers looping over getDetail must handle null.
     */
    private List<AccessoryFileShowBean> detail;
}
