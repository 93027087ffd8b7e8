/*
 * Extends BaseView with one callback, beginBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface BeginBillView extends BaseView {

    void beginBill(String fullBillNO);
}
