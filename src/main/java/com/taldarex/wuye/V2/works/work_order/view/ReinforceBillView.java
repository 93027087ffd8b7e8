/*
 * Extends BaseView with one callback, reinforceBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface ReinforceBillView extends BaseView {
    void reinforceBill(String fullBillNO);
}
