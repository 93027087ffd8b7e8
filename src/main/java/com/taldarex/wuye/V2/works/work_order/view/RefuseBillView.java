/*
 * Extends BaseView with one callback, refuseBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface RefuseBillView extends BaseView {

    void refuseBill(String fullBillNO);
}
