/*
 * Extends BaseView with one callback, changeBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface ChangeBillView extends BaseView {

    void changeBill(String fullBillNO);
}
