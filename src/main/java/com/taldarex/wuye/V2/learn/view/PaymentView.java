/*
 * Callback that hands the screen the erpOrderId string after payment.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;

public interface PaymentView extends BaseView {
    void payment(String erpOrderId);
}
