/*
 * Extends BaseView with one callback, reinforceRecallBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface ReinforceRecallBillView extends BaseView {
    void reinforceRecallBill(String fullBillNO);
}
