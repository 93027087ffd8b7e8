/*
 * Adds a tree level, a last-stage flag and an optional node type, empty by default, to CheckBean.
 */
package com.taldarex.select.bean;

public interface TreeBean extends CheckBean {

    int getTreeNodeLevel();

    void setTreeNodeLevel(int nodeLevel);

    boolean isLastStage();

    default String getNodeType() {
        return "";
    }

    default void setNodeType(String nodeType) {

    }
}
