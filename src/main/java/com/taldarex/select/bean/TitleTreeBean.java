/*
 * Title entry that wraps another TreeBean in mainData and may override its name. It keeps its own
 * checked flag, level and type, never reports being a last stage, and has no id.
 */
package com.taldarex.select.bean;

import android.text.TextUtils;

public
class TitleTreeBean implements TreeBean {

    private boolean checked;
    private int nodeLevel;
    private String nodeType;
    private TreeBean mainData;
    private String name;

    @Override
    public int getTreeNodeLevel() {
        return nodeLevel;
    }

    @Override
    public void setTreeNodeLevel(int nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    @Override
    public boolean isTreeNodeChecked() {
        return checked;
    }

    @Override
    public void setTreeNodeChecked(boolean treeNodeChecked) {
        this.checked = treeNodeChecked;
    }

    /**
     * An empty own name falls back to the wrapped bean's name, so mainData must be set whenever no
     * name is given.
     */
    @Override
    public String getTreeNodeName() {
        if (TextUtils.isEmpty(name)) {
            return mainData.getTreeNodeName();
        } else {
            return name;
        }
    }

    @Override
    public void setTreeNodeName(String nodeName) {
        this.name = nodeName;
    }

    @Override
    public boolean isLastStage() {
        return false;
    }

    @Override
    public String getNodeType() {
        return nodeType;
    }

    @Override
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public TreeBean getMainData() {
        return mainData;
    }

    public void setMainData(TreeBean mainData) {
        this.mainData = mainData;
    }

    @Override
    public String getTreeNodeId() {
        // Always null, and setTreeNodeId ignores its argument, so an id never round-trips through
        // this type.
        return null;
    }

    @Override
    public void setTreeNodeId(String id) {
    }
}
