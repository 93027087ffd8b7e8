/*
 * Fetches a page of exams as a PagingBean of LearnEvaluationBean through LearnService, wrapped by
 * ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

public class ExamModel extends IBaseModel {
  private LearnService mLearnService;

  public ExamModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //考试列表
  public Observable<PagingBean<LearnEvaluationBean>> getExamList(int pageSize, int pageNum) {
    // The service takes the page number first, so the arguments are swapped from this method's
    // pageSize, pageNum order. Keep that mapping if either signature changes.
    return ObservableUtil.dataOrErrorOnUi(mLearnService.getExamList(pageNum,pageSize));
  }
}
