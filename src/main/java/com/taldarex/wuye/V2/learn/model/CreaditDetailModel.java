/*
 * Fetches one page of credit detail records. The int page size and number become strings in a
 * query map, the map is passed to LearnService.creditDetail, and the reply is returned as a
 * PagingBean of IntegralDetailBean.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.IntegralDetailBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;

public class CreaditDetailModel extends IBaseModel {
  private LearnService mLearnService;

  public CreaditDetailModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }


  //积分明细列表
  public Observable<PagingBean<IntegralDetailBean>> creaditDetail( int pageSize, int pageNN) {
    HashMap<String, String> map = new HashMap<>();
    map.put("pageSize", String.valueOf(pageSize));
    // pageNN is sent under pageNum, so creaditDetail(20, 1) sends pageSize=20 and pageNum=1.
    map.put("pageNum", String.valueOf(pageNN));
    return ObservableUtil.dataOrErrorOnUi(mLearnService.creditDetail(map));
  }

}
