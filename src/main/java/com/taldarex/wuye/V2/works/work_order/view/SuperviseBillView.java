/*
 * Extends BaseView with one callback, superviseBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

/**
 * description：督导
 */
public interface SuperviseBillView extends BaseView {
    void superviseBill(String fullBillNO);
}
