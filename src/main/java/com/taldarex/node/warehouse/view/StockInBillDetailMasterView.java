package com.taldarex.node.warehouse.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.warehouse.bean.StockInBillDetailMaster;

import java.util.List;

public interface StockInBillDetailMasterView extends BaseView {
    /**
     * Detail master rows arrive as a MutableList rather than a single object.
     */
    void queryStockInBillDetailMaster(List<StockInBillDetailMaster> data);
}
