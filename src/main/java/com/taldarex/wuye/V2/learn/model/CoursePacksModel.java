/*
 * Wraps three course package calls on LearnService: a paged list that can be filtered, the detail
 * of one package by id, and starting a course inside a package. Each reply goes through
 * ObservableUtil.dataOrErrorOnUi.
 */
package com.taldarex.wuye.V2.learn.model;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.CoursePackBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackDetailBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackLearnBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;

public class CoursePacksModel extends IBaseModel{
  private LearnService mLearnService;

  public CoursePacksModel() {
    mLearnService = NewNetApi.createService(LearnService.class, 1);
  }

  //课程包列表
  public Observable<PagingBean<CoursePackBean>> courePacklist(String search,String pageSize,String pageNum) {
    HashMap<String, String> map = new HashMap<>();
    map.put("pageSize",pageSize);
    map.put("pageNum",pageNum);
    // search is added only when it is non-empty, so null or "" sends no search key.
    if (!TextUtils.isEmpty(search))
      map.put("search",search);
    return ObservableUtil.dataOrErrorOnUi(mLearnService.courePacklist(map));
  }


  //课程包详情
  public Observable<CoursePackDetailBean> courePackDetail(String id) {
    return ObservableUtil.dataOrErrorOnUi(mLearnService.courePackDetail(id));
  }

  //学习课程接口
  public Observable<CoursePackLearnBean> beginLearnFromCoursePackage(String pakId, String courseId) {
    HashMap<String, String> map = new HashMap<>();
    // The first argument is sent as coursePackageId, together with courseId.
    map.put("coursePackageId", pakId);
    map.put("courseId", courseId);
    return ObservableUtil.dataOrErrorOnUi(mLearnService.beginLearnFromCoursePackage(map));
  }
}
