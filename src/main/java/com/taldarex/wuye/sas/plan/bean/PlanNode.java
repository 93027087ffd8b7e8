/*
 * Serializable tree node whose children are nodes of the same type, so serializing one node
 * carries its whole subtree.
 */
package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the plan tree with its child nodes.
 */
public class PlanNode implements Serializable {
    private String id;
    private String name;
    /**
     * Starts empty, so a leaf has an empty child list rather than null unless the setter is given
     * null.
     */
    private List<PlanNode> childNodeList = new ArrayList<>();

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

    public List<PlanNode> getChildNodeList() {
        return childNodeList;
    }

    public void setChildNodeList(List<PlanNode> childNodeList) {
        this.childNodeList = childNodeList;
    }
}
