/*
 * Extends BaseView with one callback, receiveBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface ReceiveBillView extends BaseView {
    void receiveBill(String fullBillNO);
}
