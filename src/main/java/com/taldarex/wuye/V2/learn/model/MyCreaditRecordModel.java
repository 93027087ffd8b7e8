/*
 * Fetches the user's credit record from LearnService.myCreditRecord, with no parameters. It is
 * returned as a MyIntegralBean through ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.MyIntegralBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

public class MyCreaditRecordModel extends IBaseModel{
  private LearnService mLearnService;

  public MyCreaditRecordModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //我的学分记录
  public Observable<MyIntegralBean> myCreditRecord() {
    return ObservableUtil.dataOrErrorOnUi(mLearnService.myCreditRecord());
  }
}
