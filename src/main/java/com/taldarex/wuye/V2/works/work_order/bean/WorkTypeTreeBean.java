/*
 * Holds one work-type node with its child nodes and adapts it to the TreeBean interface used for
 * tree selection. The tree methods read and write the same id and name fields as the plain
 * getters. checked and nodeLevel exist only for that interface. matchingId and resetChecked walk
 * the whole subtree by recursion.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.select.bean.TreeBean;

import java.util.List;

/**
 * A node of the work-type tree of a project (second level and below); last marks a type orders can
 * be filed under.
 */
public class WorkTypeTreeBean implements TreeBean {
    private String id;
    private String name;
    private String fullName;
    private String workTypeParentId;
    /**
     * Set from outside and independent of isLastStage, which looks only at whether child is empty,
     * so the two can disagree.
     */
    private boolean last;
    private List<WorkTypeTreeBean> child;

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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getWorkTypeParentId() {
        return workTypeParentId;
    }

    public void setWorkTypeParentId(String workTypeParentId) {
        this.workTypeParentId = workTypeParentId;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public List<WorkTypeTreeBean> getChild() {
        return child;
    }

    public void setChild(List<WorkTypeTreeBean> child) {
        this.child = child;
    }

    /**
     * These fields have no plain getters; only the TreeBean methods below read or change them, and
     * they start at false and 0.
     */
    private boolean checked;
    private int nodeLevel;

    /** Is id this node's or one of its descendants'? */
    public boolean matchingId(String id) {
        if (id == null) return false;
        // Checks this node before its children, depth first. For A with child B with child C,
        // matchingId of C's id returns true when called on A.
        if (id.equals(this.id)) return true;
        if (child != null)
            for (WorkTypeTreeBean b : child)
                if (b.matchingId(id)) return true;
        return false;
    }

    /** Clears the checked state of this node and its descendants. */
    public void resetChecked() {
        checked = false;
        // Clears every level, not only the direct children, because each child calls resetChecked
        // on its own children.
        if (child != null)
            for (WorkTypeTreeBean b : child) b.resetChecked();
    }

    @Override
    public boolean isTreeNodeChecked() {
        return checked;
    }

    @Override
    public void setTreeNodeChecked(boolean treeNodeChecked) {
        this.checked = treeNodeChecked;
    }

    @Override
    public String getTreeNodeName() {
        return name;
    }

    @Override
    public void setTreeNodeName(String nodeName) {
        this.name = nodeName;
    }

    @Override
    public String getTreeNodeId() {
        return id;
    }

    @Override
    public void setTreeNodeId(String id) {
        this.id = id;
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
    public boolean isLastStage() {
        // Treats both a null and an empty child list as a leaf.
        return child == null || child.isEmpty();
    }
}
