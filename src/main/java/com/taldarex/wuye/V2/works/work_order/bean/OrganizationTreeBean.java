/*
 * Models one node of an organisation tree that the shared tree views can draw and check through
 * TreeBean, with children of this same class. The TreeBean methods read and write the same id,
 * name and checked fields as the plain accessors, the level is held only for the tree, and a
 * depth-first search finds a node by id.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.select.bean.TreeBean;
import java.io.Serializable;
import java.util.List;

/**
 * The same record as the select module's OrganizationTreeBean; a class of its own since its child
 * list holds this module's nodes.
 */
public class OrganizationTreeBean implements TreeBean, Serializable {
    private String id;
    private String name;
    private String parentId;
    private String orgType;
    /**
     * Null and empty both mean no children; isLastStage treats the two alike.
     */
    private List<OrganizationTreeBean> child;
    private boolean checked;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public List<OrganizationTreeBean> getChild() {
        return child;
    }

    public void setChild(List<OrganizationTreeBean> child) {
        this.child = child;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Depth used by the tree views; reached only through the tree node level methods, and it
     * starts at 0.
     */
    private int nodeLevel;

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

    /**
     * Renaming the tree node changes name itself, so getName sees the new text too.
     */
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

    /** A node without children is a leaf of the tree. */
    @Override
    public boolean isLastStage() {
        return child == null || child.isEmpty();
    }

    /** This node or the first descendant whose id is orgId, or null. */
    public OrganizationTreeBean getOrgChildListById(String orgId) {
        // Pre-order depth-first search: it checks this node, then each child's whole subtree in
        // list order, and returns the first match. For A with children B (with child C) and D,
        // finding D visits A, B, C, D. A null orgId matches nothing and yields null after walking
        // the whole tree.
        if (orgId != null && orgId.equals(id)) return this;
        if (child != null) {
            for (OrganizationTreeBean c : child) {
                OrganizationTreeBean found = c.getOrgChildListById(orgId);
                if (found != null) return found;
            }
        }
        return null;
    }
}
