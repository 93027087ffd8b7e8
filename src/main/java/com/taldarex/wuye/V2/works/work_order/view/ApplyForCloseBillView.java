/*
 * Extends BaseView with one callback, applyForCloseBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface ApplyForCloseBillView extends BaseView {

    void applyForCloseBill(String fullBillNO);
}
