package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.warehouse.bean.InventoryBillDetail;

public interface InventoryBillDetailView extends BaseView {
    /**
     * Both callbacks go to the same view: the String result after an update, the parsed detail
     * after a query.
     */
    void inventoryBillUpdate(String data);
    void queryInventoryBillDetail(InventoryBillDetail data);
}
