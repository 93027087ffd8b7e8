/*
 * First-level work-type entry that doubles as a selectable tree node. The descriptive fields hold
 * one entry's data, while nodeLevel and isSeleted are view state absent from the sample. The tree
 * interface maps onto these fields rather than adding its own storage.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.select.bean.TreeBean;

public class WorkTypeParentSetBean implements TreeBean {
    /**
     * alias :
     * enable : true
     * id : 1615f83d3dc0223a008e8187
     * name : 一级分类
     * projectId : 5ab816cc0030d800016d28fc
     * publicArea : false
     * tenantId : 1156
     * workTypeParentId : 5ab817a23d24a935f0ed6e6d
     */

    private String alias;
    private boolean enable;
    /**
     * Not the tree node id; getTreeNodeId reads workTypeParentId instead.
     */
    private String id;
    private String name;
    private String projectId;
    private boolean publicArea;
    private String tenantId;
    private String workTypeParentId;

    private boolean isSeleted;
    private int nodeLevel;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getWorkTypeParentId() {
        return workTypeParentId;
    }

    public void setWorkTypeParentId(String workTypeParentId) {
        this.workTypeParentId = workTypeParentId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean isPublicArea() {
        return publicArea;
    }

    public void setPublicArea(boolean publicArea) {
        this.publicArea = publicArea;
    }

    @Override
    public boolean isLastStage() {
        // Reports false for every entry, marking none of these nodes as the last stage.
        return false;
    }

    @Override
    public String getTreeNodeId() {
        return workTypeParentId;
    }

    @Override
    public void setTreeNodeId(String id) {
        this.workTypeParentId = id;
    }

    @Override
    public int getTreeNodeLevel() {
        return nodeLevel;
    }

    @Override
    public void setTreeNodeLevel(int nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    @Override
    public String getTreeNodeName() {
        return name;
    }

    @Override
    public void setTreeNodeName(String name) {
        this.alias = name;
        this.name = name;
    }

    @Override
    public boolean isTreeNodeChecked() {
        return isSeleted;
    }

    @Override
    public void setTreeNodeChecked(boolean isSelected) {
        this.isSeleted = isSelected;
    }
}
