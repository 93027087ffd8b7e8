/*
 * Checkable list item for a work-order state that stores only a display name and a checked flag,
 * starting unchecked.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.select.bean.CheckBean;

public class WorkOrderStateBean implements CheckBean {

    private boolean checked;
    private String name;

    public WorkOrderStateBean(String name) {
        this.name = name;
    }

    @Override
    public boolean isTreeNodeChecked() {
        return checked;
    }

    @Override
    public void setTreeNodeChecked(boolean isSelected) {
        this.checked = isSelected;
    }

    @Override
    public String getTreeNodeName() {
        return name;
    }

    @Override
    public void setTreeNodeName(String name) {
        this.name = name;
    }

    /**
     * Every instance reports the same id, so only the name tells states apart.
     */
    @Override
    public String getTreeNodeId() {
        return "";
    }

    @Override
    public void setTreeNodeId(String treeNodeId) {

    }
}
