/*
 * Extends BaseView with two callbacks: refundBill takes a fullBillNO string, and
 * getTodayAllowRefundTimes takes a String result.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

/**
 * description：退回工单
 */
public interface RefundBillView extends BaseView {

    void refundBill(String fullBillNO);

    void getTodayAllowRefundTimes(String result);
}
