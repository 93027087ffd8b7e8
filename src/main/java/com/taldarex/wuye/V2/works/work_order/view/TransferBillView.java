/*
 * Extends BaseView with one callback, transferBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

/**
 * description：转单
 */
public interface TransferBillView extends BaseView {
    void transferBill(String fullBillNO);
}
