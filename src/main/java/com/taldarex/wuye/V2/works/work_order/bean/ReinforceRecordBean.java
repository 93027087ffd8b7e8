/*
 * Holds one reinforcement entry of a work order as plain strings: its own id, the confirmId it was
 * confirmed under, who asked, when, and its status.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One call for reinforcements on a work order, confirmed under confirmId.
 */
public class ReinforceRecordBean implements Serializable {
    private String id;
    /**
     * A key separate from id; both are kept as given, and nothing here relates one to the other.
     */
    private String confirmId;
    private String reinforceUserName;
    private String reinforceTime;
    /**
     * Status is the server's raw string; no set of values is fixed or checked here.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public String getReinforceUserName() {
        return reinforceUserName;
    }

    public void setReinforceUserName(String reinforceUserName) {
        this.reinforceUserName = reinforceUserName;
    }

    public String getReinforceTime() {
        return reinforceTime;
    }

    public void setReinforceTime(String reinforceTime) {
        this.reinforceTime = reinforceTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
