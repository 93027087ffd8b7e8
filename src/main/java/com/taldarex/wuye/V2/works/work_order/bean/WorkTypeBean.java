/*
 * Serializable holder for a project's work-type configuration: a source, a minimum level, an owner
 * public-area position text and three separate lists of first-level work-type entries. It only
 * stores what it is given. The lists are kept by reference, and nothing relates or merges them.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.List;

public class WorkTypeBean implements Serializable {

    /**
     * projectId : 1110162915
     * minimumLevel : 2
     * ownerPublicPositionContent : 业主区域描述
     * optionalTypeParentSet : [{"alias":"左连接测试","enable":true,"id":"1610b580db8c0617cfc207a3","name":"左连接测试","projectId":"1","publicArea":true,"tenantId":"64","workTypeParentId":"5ae1b61828b1582461d0f6f0"}]
     * source : APP
     */
    private String source;
    private String projectId;
    /**
     * Primitive int, so when the value is absent it reads as 0 rather than the sample's 2.
     */
    private int minimumLevel;
    private String ownerPublicPositionContent;
    /**
     * The optional, public and paid sets share one entry type but are distinct lists. Each stays
     * null until its setter runs, and nothing stops an entry from appearing in more than one.
     */
    private List<WorkTypeParentSetBean> optionalTypeParentSet;
    private List<WorkTypeParentSetBean> publicTypeParentSet;
    private List<WorkTypeParentSetBean> paidTypeParentSet;


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getMinimumLevel() {
        return minimumLevel;
    }

    public void setMinimumLevel(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<WorkTypeParentSetBean> getOptionalTypeParentSet() {
        return optionalTypeParentSet;
    }

    public void setOptionalTypeParentSet(List<WorkTypeParentSetBean> optionalTypeParentSet) {
        this.optionalTypeParentSet = optionalTypeParentSet;
    }

    public String getOwnerPublicPositionContent() {
        return ownerPublicPositionContent;
    }

    public void setOwnerPublicPositionContent(String ownerPublicPositionContent) {
        this.ownerPublicPositionContent = ownerPublicPositionContent;
    }

    public List<WorkTypeParentSetBean> getPublicTypeParentSet() {
        return publicTypeParentSet;
    }

    public void setPublicTypeParentSet(List<WorkTypeParentSetBean> publicTypeParentSet) {
        this.publicTypeParentSet = publicTypeParentSet;
    }

    public List<WorkTypeParentSetBean> getPaidTypeParentSet() {
        return paidTypeParentSet;
    }

    public void setPaidTypeParentSet(List<WorkTypeParentSetBean> paidTypeParentSet) {
        this.paidTypeParentSet = paidTypeParentSet;
    }

}
