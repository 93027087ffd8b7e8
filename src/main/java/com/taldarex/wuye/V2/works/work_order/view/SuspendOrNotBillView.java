/*
 * Extends BaseView with one callback, suspendOrNotBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

/**
 * description：暂停与继续
 */
public interface SuspendOrNotBillView extends BaseView {

    void suspendOrNotBill(String fullBillNO);
}
