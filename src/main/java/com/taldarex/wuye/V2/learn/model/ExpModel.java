/*
 * Fetches a page of the user's experience records. The int paging values become strings in a query
 * map sent to LearnService.myExpRecord, and the reply is a MyExpRecordBean rather than a
 * PagingBean.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;

public class ExpModel extends IBaseModel {
  private LearnService mLearnService;

  public ExpModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //我的经验记录
  public Observable<MyExpRecordBean> myExpRecord( int pageSize, int pageNum) {
    HashMap<String, String> map = new HashMap<>();
    // String.valueOf turns, for example, 10 and 3 into the strings "10" and "3" that the map
    // needs.
    map.put("pageSize", String.valueOf(pageSize));
    map.put("pageNum", String.valueOf(pageNum));
    return ObservableUtil.dataOrErrorOnUi(mLearnService.myExpRecord(map));
  }


}
