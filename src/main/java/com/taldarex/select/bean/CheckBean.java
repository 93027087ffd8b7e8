/*
 * Contract for a selectable entry with a checked state, a display name and an id, each read and
 * written separately.
 */
package com.taldarex.select.bean;

import java.io.Serializable;

public interface CheckBean extends Serializable  {

    boolean isTreeNodeChecked();

    void setTreeNodeChecked(boolean treeNodeChecked);

    String getTreeNodeName();

    void setTreeNodeName(String nodeName);

    String getTreeNodeId();

    void setTreeNodeId(String id);
}
