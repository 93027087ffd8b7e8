/*
 * Builds query maps for the course endpoints of LearnService and returns their replies as
 * Observables, all through the one service client created in the constructor. Most endpoints come
 * in pairs. The plain method goes through ObservableUtil.dataOrErrorOnUi and yields the bare
 * payload type. The matching Zip method goes through ObservableUtil.ui and yields the whole
 * HttpResult envelope. Both methods of a pair build the same map, so a change to request keys must
 * be made in both; the course reply list has only the plain form.
 */
package com.taldarex.wuye.V2.learn.model;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.BannerBean;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean2;
import com.taldarex.wuye.V2.learn.bean.CourseIntroduceBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.bean.LecturerBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentInfo;
import com.taldarex.wuye.V2.netservice.LearnService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseModel extends IBaseModel {
  /**
   * This single client is shared by every request method in this class.
   */
  private LearnService mApiService;

  public CourseModel() {
    mApiService = NewNetApi.createService(LearnService.class, 1);
  }

  //获取轮播图
  public Observable<List<BannerBean>> learnBannerList(String type) {
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnBannerList(type));
  }
  /**
   * Sends the same request as learnBannerList, but the reply keeps its HttpResult wrapper instead
   * of being reduced to the banner list.
   */
  public Observable<HttpResult<List<BannerBean>>> learnBannerListZip(String type){
    return ObservableUtil.ui(mApiService.learnBannerList(type));
  }
  //最新课程列表
  public Observable<CourseBean> learnRecentCourseList(String type, String pageN, String pageS) {
    // The type argument is sent as visibilityType. Page number and size are passed on as strings
    // without change, so callers must format them.
    HashMap<String, String> map = new HashMap<>();
    map.put("visibilityType", type);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnRecentCourseList(map));
  }
  /**
   * Mirrors learnRecentCourseList with an identical map; only the return keeps the HttpResult
   * envelope.
   */
  public Observable<HttpResult<CourseBean>> learnRecentCourseListZip(String type, String pageN, String pageS) {
    HashMap<String, String> map = new HashMap<>();
    map.put("visibilityType", type);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.ui(mApiService.learnRecentCourseList(map));
  }
  //热门课程列表
  public Observable<HotCourseBean> learnfindHotCourse(String type, String pageN, String pageS) {
    // Uses the same three-key map as the recent course list, sent to the hot course endpoint.
    HashMap<String, String> map = new HashMap<>();
    map.put("visibilityType", type);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnfindHotCourse(map));
  }
  /**
   * Mirrors learnfindHotCourse but returns the HttpResult envelope.
   */
  public Observable<HttpResult<HotCourseBean>> learnfindHotCourseZip(String type, String pageN, String pageS) {
    HashMap<String, String> map = new HashMap<>();
    map.put("visibilityType", type);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.ui(mApiService.learnfindHotCourse(map));
  }
  //热门讲师列表
  public Observable<LecturerBean> learnPopularLecturer(String type, String pageN, String pageS) {
    // Uses the same visibilityType, pageNum and pageSize keys as the course lists.
    HashMap<String, String> map = new HashMap<>();
    map.put("visibilityType", type);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnPopularLecturer(map));
  }
  /**
   * Mirrors learnPopularLecturer but returns the HttpResult envelope.
   */
  public Observable<HttpResult<LecturerBean>> learnPopularLecturerZip(String type, String pageN, String pageS) {
    HashMap<String, String> map = new HashMap<>();
    map.put("visibilityType", type);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.ui(mApiService.learnPopularLecturer(map));
  }
  //课程详情
  public Observable<CourseDetailBean2> learnCourseDetail(String courseId, String sourceType,String parentLearnRecordId) {
    // courseId and sourceType are always sent. parentLearnRecordId is added only when
    // TextUtils.isEmpty says it is non-empty, so both null and "" leave that key out of the
    // request.
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    map.put("sourceType", sourceType);
    if (!TextUtils.isEmpty(parentLearnRecordId))
      map.put("parentLearnRecordId", parentLearnRecordId);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnCourseDetail(map));
  }
  /**
   * Must stay in step with learnCourseDetail, with the same keys and the same optional
   * parentLearnRecordId rule; only the return keeps HttpResult.
   */
  public Observable<HttpResult<CourseDetailBean2>> learnCourseDetailZip(String courseId, String sourceType,String parentLearnRecordId) {
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    map.put("sourceType", sourceType);
    if (!TextUtils.isEmpty(parentLearnRecordId))
      map.put("parentLearnRecordId", parentLearnRecordId);
    return ObservableUtil.ui(mApiService.learnCourseDetail(map));
  }

  //课程简介
  public Observable<CourseIntroduceBean> learnCourseIntroduction(String courseId) {
    // The introduction needs only courseId.
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnCourseIntroduction(map));
  }


  /**
   * Mirrors learnCourseIntroduction but returns the HttpResult envelope.
   */
  public Observable<HttpResult<CourseIntroduceBean>> learnCourseIntroductionZip(String courseId) {
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    return ObservableUtil.ui(mApiService.learnCourseIntroduction(map));
  }
  //课程目录
  public Observable<CourseCatalogBean> learnCourseDirectory(String courseId, String sourceType,String parentLearnRecordId) {
    // Follows the same map rules as learnCourseDetail, including the optional parentLearnRecordId.
    // The service method called is learnCourseCourseDirectory.
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    map.put("sourceType", sourceType);
    if (!TextUtils.isEmpty(parentLearnRecordId))
      map.put("parentLearnRecordId", parentLearnRecordId);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnCourseCourseDirectory(map));
  }
  /**
   * Mirrors learnCourseDirectory but returns the HttpResult envelope.
   */
  public Observable<HttpResult<CourseCatalogBean>> learnCourseDirectoryZip(String courseId, String sourceType,String parentLearnRecordId) {
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    map.put("sourceType", sourceType);
    if (!TextUtils.isEmpty(parentLearnRecordId))
      map.put("parentLearnRecordId", parentLearnRecordId);
    return ObservableUtil.ui(mApiService.learnCourseCourseDirectory(map));
  }
  //课程回复列表
  public Observable<QusetionCommentInfo> learnCourseReply(String courseId, String pageN, String pageS) {
    // Requests a paged reply list for one course. Unlike most endpoints here, it has no Zip
    // counterpart that returns HttpResult.
    Map<String, String> map = new HashMap<>();
    map.put("courseId", courseId);
    map.put("pageNum", pageN);
    map.put("pageSize", pageS);
    return ObservableUtil.dataOrErrorOnUi(mApiService.learnCourseReply(map));
  }

}
