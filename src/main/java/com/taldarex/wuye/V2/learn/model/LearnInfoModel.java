/*
 * Exposes three LearnService calls: learning info, switching tenant, and account cancellation.
 * Unlike the other models here, it returns the service Observables directly with their HttpResult
 * envelopes. None of them goes through ObservableUtil.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.wuye.V2.learn.bean.IntegralAndExpBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;

public class LearnInfoModel extends IBaseModel {
  private LearnService mLearnService;

  public LearnInfoModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }


  public Observable<HttpResult<IntegralAndExpBean>> learnInfo() {
    return mLearnService.learnInfo();
  }

  //切换企业或部门
  public Observable<HttpResult<LoginInfoBean>> changeTenant(HashMap<String, String> map) {
    // The map is forwarded as given, so the caller decides its keys and values.
    return mLearnService.changeTenant(map);
  }


  //注销账号
  public Observable<HttpResult<String>> accountCancel() {
    return mLearnService.accountCancel();
  }
}
