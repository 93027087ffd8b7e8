/*
 * Cancels a payment for an order id through the LearnService client built in the constructor. The
 * String reply is returned as an Observable shaped by ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

public class CancelPaymentModel extends IBaseModel {
  private LearnService mLearnService;

  public CancelPaymentModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  public Observable<String> cancelPayment(String orderId) {
    return ObservableUtil.dataOrErrorOnUi(mLearnService.cancelPayment(orderId));
  }


}
