// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by the registry).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
