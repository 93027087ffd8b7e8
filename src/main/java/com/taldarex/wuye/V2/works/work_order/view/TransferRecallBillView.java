/*
 * Extends BaseView with one callback, transferRecallBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

/**
 * description：转单撤回
 */
public interface TransferRecallBillView extends BaseView {
    void transferRecallBill(String fullBillNO);
}
