/*
 * Extends BaseView with one callback, visitBill, that receives a single String.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface VisitBillView extends BaseView {
    void visitBill(String s);
}
