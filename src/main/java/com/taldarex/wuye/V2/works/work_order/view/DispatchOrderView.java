/*
 * Extends BaseView with two callbacks: dispatchBill gets a fullBillNO string, and updateWorkType
 * gets a String result.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface DispatchOrderView extends BaseView {
    void dispatchBill(String fullBillNO);

    void updateWorkType(String result);
}
