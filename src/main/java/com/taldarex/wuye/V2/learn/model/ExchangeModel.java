/*
 * Submits a goods exchange. The caller builds the complete RequestBody, which is passed unchanged
 * to LearnService.exchange, and the String reply comes back through
 * ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ExchangeModel extends IBaseModel{
  private LearnService mLearnService;

  public ExchangeModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //商品兑换
  public Observable<String> exchange(RequestBody body) {
    return ObservableUtil.dataOrErrorOnUi(mLearnService.exchange(body));
  }
}
