package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;

public interface EnteringWarehouseView extends BaseView {
    void stockInBill(String data);
}
