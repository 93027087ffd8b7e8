// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by the registry).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
