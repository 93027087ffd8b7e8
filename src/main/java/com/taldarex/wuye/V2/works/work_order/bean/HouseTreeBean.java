/*
 * Adapts a house or organization tree node to the TreeBean and ITreeExtra contracts. Id, level,
 * name, check state and node type map onto public fields, and homeName serves as the extra text.
 * The display name prefers fullName, and leaf status comes from nodeType.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import android.text.TextUtils;

import com.taldarex.select.bean.ITreeExtra;
import com.taldarex.select.bean.TreeBean;

public class HouseTreeBean implements TreeBean,ITreeExtra {

    public String id;
    public String orgId;
    public String nodeType;
    // 当前节点名称
    public String name;
    // 全路径名称
    public String fullName;
    // 房屋名称
    public String homeName;
    // 当前节点层级
    private int nodeLevel;
    // 选中状态
    public boolean seleted;
    /**
     * Static and non-final, so all nodes share one value, and reassigning it changes isLastStage
     * for every instance.
     */
    public static String LastNodeType = "house";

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
    public void setTreeNodeLevel(int treeNodeLevel) {
        this.nodeLevel = treeNodeLevel;
    }

    @Override
    public String getTreeNodeName() {
        // Returns fullName when it has text, otherwise name; for example, fullName null and name
        // "A" gives "A".
        return TextUtils.isEmpty(fullName) ? name : fullName;
    }

    @Override
    public String getExtra() {
        return homeName;
    }

    /**
     * Writes only name, so while fullName has text the displayed name does not change.
     */
    @Override
    public void setTreeNodeName(String name) {
        this.name = name;
    }

    @Override
    public boolean isTreeNodeChecked() {
        return seleted;
    }

    @Override
    public void setTreeNodeChecked(boolean treeNodeChecked) {
        this.seleted = treeNodeChecked;
    }

    @Override
    public boolean isLastStage() {
        // A node counts as last stage when its type equals LastNodeType, or when it is null or has
        // no characters.
        return LastNodeType.equals(nodeType) || TextUtils.isEmpty(nodeType);
    }

    @Override
    public String getNodeType() {
        return nodeType;
    }

    @Override
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    @Override
    public String toString() {
        // Falls back to Object's default text when name is null or has no characters.
        if(TextUtils.isEmpty(name))
            return super.toString();
        return name;
    }
}
