/*
 * Deletes an order by id through the LearnService client created in the constructor and returns a
 * String Observable shaped by ObservableUtil.dataOrErrorOnUi. OrderRecordModel.deleteOrder makes
 * the same service call.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

public class DeleteOrderModel extends IBaseModel {
  private LearnService mLearnService;

  public DeleteOrderModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  public Observable<String> deleteOrder(String orderId) {
    return ObservableUtil.dataOrErrorOnUi(mLearnService.deleteOrder(orderId));
  }


}
