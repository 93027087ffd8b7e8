package com.taldarex.select.view;

import com.taldarex.select.bean.InventoryType;

import java.util.List;

public interface InventoryTypeTreeView {
    void getInventoryTypeTree(List<InventoryType> data);
}
