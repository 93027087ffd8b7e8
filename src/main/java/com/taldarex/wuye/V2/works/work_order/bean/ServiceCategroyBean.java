/*
 * Multi-level category node that keeps its direct children in a list and exposes a flattened view
 * of the visible subtree for list display. Opening affects only this node, while closing cascades
 * to every descendant reachable through setOpen.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceCategroyBean implements MultiLevelBean, Serializable {

    private List<MultiLevelBean> child = new ArrayList<>();
    private String name;
    private int level;
    private boolean isOpen;


    @Override
    public void addChild(MultiLevelBean bean) {
        child.add(bean);
    }

    @Override
    public void removeChild(MultiLevelBean bean) {
        child.remove(bean);
    }

    @Override
    public MultiLevelBean getChild(int position) {
        // Indexes the stored child list, not the flattened view returned by getChild().
        return child.get(position);
    }

    @Override
    public List<MultiLevelBean> getChild() {
        // Returns null when the node is closed or has no children. Otherwise each child is
        // followed by its own visible descendants. Example: an open root with children A (open,
        // holding A1 and A2) and B (closed) yields [A, A1, A2, B].
        if (isOpen && child != null && child.size() > 0) {
            List<MultiLevelBean> data = new ArrayList<>();
            for (MultiLevelBean bean : child) {
                List<MultiLevelBean> children = bean.getChild();
                data.add(bean);
                if (children != null && children.size() > 0) {
                    data.addAll(children);
                }
            }
            return data;
        }
        return null;
    }

    @Override
    public void setChild(List<MultiLevelBean> child) {
        this.child = child;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void setOpen(boolean open) {
        isOpen = open;
        // Only closing recurses, so reopening a node leaves its children closed.
        if (!open) {
            if (child != null && child.size() > 0) {
                for (MultiLevelBean bean : child) {
                    bean.setOpen(open);
                }
            }
        }
    }
}
