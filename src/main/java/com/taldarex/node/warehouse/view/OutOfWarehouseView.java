package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;

public interface OutOfWarehouseView extends BaseView {
    void stockOutBill(String data);
}
