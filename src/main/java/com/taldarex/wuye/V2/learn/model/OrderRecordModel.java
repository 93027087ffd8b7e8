/*
 * Offers a paged list of IntegralTransactionRecordBean order records that can be filtered by
 * status, plus cancelling a payment and deleting an order by id. All three use one LearnService
 * client and ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;

public class OrderRecordModel extends IBaseModel{
  private LearnService mLearnService;

  public OrderRecordModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //分页查询订单记录列表
  public Observable<PagingBean<IntegralTransactionRecordBean>> orderRecord(int pageSize, int pageNum, String status) {
    HashMap<String, String> map = new HashMap<>();
    map.put("pageSize", String.valueOf(pageSize));
    map.put("pageNum", String.valueOf(pageNum));
    // The literal "全部" (all) sends no state key, so that list is unfiltered. Any other status
    // value is sent as state, for example orderRecord(10, 1, s) with s other than "全部" adds
    // state=s.
    if (!"全部".equals(status))
      map.put("state", String.valueOf(status));
    return ObservableUtil.dataOrErrorOnUi(mLearnService.orderRecord(map));
  }

  public Observable<String> cancelPayment(String orderId){
    return ObservableUtil.dataOrErrorOnUi(mLearnService.cancelPayment(orderId));
  }

  public Observable<String> deleteOrder(String orderId){
    return ObservableUtil.dataOrErrorOnUi(mLearnService.deleteOrder(orderId));
  }

}
