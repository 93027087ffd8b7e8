/*
 * Wraps the question-and-answer endpoints of LearnService. Three paged lists (my replies, my
 * questions, my adopted answers) are each built from string pageNum and pageSize, and one call
 * deletes a question by id. Every reply passes through ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.MineAdoptBean;
import com.taldarex.wuye.V2.learn.bean.MineAnswerBean;
import com.taldarex.wuye.V2.learn.bean.MineQuizBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class QuestionsAnswersModel  extends IBaseModel {

  private LearnService mApiService;

  public QuestionsAnswersModel() {
    mApiService = NewNetApi.createService(LearnService.class, 1);
  }

  //我的答疑回复列表
  public Observable<PagingBean<MineAnswerBean>> pageQueryReplyList(String pageSize, String pageNum) {
    // Parameters arrive in pageSize, pageNum order while the map is filled pageNum first. Only the
    // keys matter to a HashMap, not the order of insertion.
    Map<String, String> map = new HashMap<>();
    map.put("pageNum", pageNum);
    map.put("pageSize", pageSize);
    return ObservableUtil.dataOrErrorOnUi(mApiService.pageQueryReplyList(map));
  }

  //我的提问列表
  public Observable<PagingBean<MineQuizBean>> pageQuerySuggestedList(String pageSize, String pageNum) {
    Map<String, String> map = new HashMap<>();
    map.put("pageNum", pageNum);
    map.put("pageSize", pageSize);
    return ObservableUtil.dataOrErrorOnUi(mApiService.pageQuerySuggestedList(map));
  }

  //我的采纳列表
  public Observable<PagingBean<MineAdoptBean>> pageQueryAdoptList(String pageSize, String pageNum) {
    Map<String, String> map = new HashMap<>();
    map.put("pageSize", pageSize);
    map.put("pageNum", pageNum);
    return ObservableUtil.dataOrErrorOnUi(mApiService.pageQueryAdoptList(map));
  }


  //删除答疑
  public Observable<String> deleteQuiz(String infoId) {
    // The id is passed straight to the service, and no map is built for this call.
    return ObservableUtil.dataOrErrorOnUi(mApiService.deleteQuiz(infoId));
  }


}
