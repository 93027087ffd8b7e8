/*
 * Callback that hands the screen an erpOrderId string after a payment cancellation.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface CancelOrderView extends BaseView {
    void cancelPayment(String erpOrderId);
}
