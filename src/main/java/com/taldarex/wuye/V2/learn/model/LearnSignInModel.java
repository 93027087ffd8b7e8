/*
 * Sends a sign-in request with no parameters through the LearnService client built in the
 * constructor. The String reply passes through ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

public class LearnSignInModel extends IBaseModel {
  private LearnService mLearnService;

  public LearnSignInModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //签到
  public Observable<String> signin() {
    return ObservableUtil.dataOrErrorOnUi(mLearnService.signin());
  }
}
