package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;

public interface InventoryBillAddView extends BaseView {
    void inventoryBillAdd(String data);
}
