package com.taldarex.wuye.V2.normalInspection.bean;

import java.util.List;

/**
 * Upload state of locked (transferred) bills: the ids the server took over and those it refused.
 */
public class SyncLockIds {
    private List<String> successList;
    private List<String> failList;

    public List<String> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<String> successList) {
        this.successList = successList;
    }

    public List<String> getFailList() {
        return failList;
    }

    public void setFailList(List<String> failList) {
        this.failList = failList;
    }
}
