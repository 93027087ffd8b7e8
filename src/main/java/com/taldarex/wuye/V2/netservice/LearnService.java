/*
 * Retrofit interface for the learning module: lecturers, credit and experience records, course
 * packages, courses and their directories, questions and answers, exams, banners, a credit shop
 * with orders, sign-in, and two userauth account calls. Most endpoints are form-encoded POSTs.
 * Methods taking a FieldMap send whatever keys the caller puts in the map, so the parameter names
 * for those calls are decided by the callers. Each method returns an RxJava Observable wrapping
 * the shared HttpResult, and the request is made only when that Observable is subscribed.
 */
package com.taldarex.wuye.V2.netservice;

import com.taldarex.base.base.HttpResult;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.wuye.V2.learn.bean.BannerBean;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.CourseBeginLearnBean;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean2;
import com.taldarex.wuye.V2.learn.bean.CourseIntroduceBean;
import com.taldarex.wuye.V2.learn.bean.CourseLearnCompleteBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackDetailBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackLearnBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.bean.IntegralAndExpBean;
import com.taldarex.wuye.V2.learn.bean.IntegralDetailBean;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;
import com.taldarex.wuye.V2.learn.bean.LecturerBean;
import com.taldarex.wuye.V2.learn.bean.MineAdoptBean;
import com.taldarex.wuye.V2.learn.bean.MineAnswerBean;
import com.taldarex.wuye.V2.learn.bean.MineQuizBean;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;
import com.taldarex.wuye.V2.learn.bean.MyIntegralBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LearnService {

    /**
     * Each map entry becomes one form field exactly as given. Retrofit throws
     * IllegalArgumentException while building the request if the map itself, any key or any value
     * is null.
     */
    @FormUrlEncoded
    @POST("learn/popular/lecturer/app/popularLecturer")
    Observable<HttpResult<LecturerBean>> learnPopularLecturer(@FieldMap Map<String, String> map);

    //获取积分经验
    @POST("learn/staff/credit/manager/learnInfo")
    Observable<HttpResult<IntegralAndExpBean>> learnInfo();

    //获取积分明细
    @FormUrlEncoded
    @POST("learn/staff/credit/record/app/creditDetail")
    Observable<HttpResult<PagingBean<IntegralDetailBean>>> creditDetail(@FieldMap Map<String, String> map);


    //我的积分明细
    @POST("learn/staff/credit/record/app/myCreditRecord")
    Observable<HttpResult<MyIntegralBean>> myCreditRecord();

    /**
     * 课程包列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("learn/course/package/app/list")
    Observable<HttpResult<PagingBean<CoursePackBean>>> courePacklist(@FieldMap Map<String, String> map);

    /**
     * 课程包详情
     *
     * @param coursePackageId
     */
    @FormUrlEncoded
    @POST("learn/course/package/app/cpDetail")
    Observable<HttpResult<CoursePackDetailBean>> courePackDetail(@Field("coursePackageId") String coursePackageId);

    //我的问答 提问
    @FormUrlEncoded
    @POST("learn/issue/pageQuerySuggestedList")
    Observable<HttpResult<PagingBean<MineQuizBean>>> pageQuerySuggestedList(@FieldMap Map<String, String> map);

    //我的问答 采纳
    @FormUrlEncoded
    @POST("learn/issue/pageQueryAdoptList")
    Observable<HttpResult<PagingBean<MineAdoptBean>>> pageQueryAdoptList(@FieldMap Map<String, String> map);

    //我的问答 回复
    @FormUrlEncoded
    @POST("learn/issue/pageQueryReplyList")
    Observable<HttpResult<PagingBean<MineAnswerBean>>> pageQueryReplyList(@FieldMap Map<String, String> map);

    //我的问答 删除
    @FormUrlEncoded
    @POST("learn/issue/delete")
    Observable<HttpResult<String>> deleteQuiz(@Field("id") String id);

    //课件学习完成
    @FormUrlEncoded
    @POST("learn/course/ware/learn/record/learnComplete")
    Observable<HttpResult<CourseLearnCompleteBean>> learnComplete(@FieldMap Map<String, String> map);

    //课程简介
    @FormUrlEncoded
    @POST("learn/course/app/courseIntroduction")
    Observable<HttpResult<CourseIntroduceBean>> learnCourseIntroduction(@FieldMap Map<String, String> map);

    //课程回复
    @FormUrlEncoded
    @POST("learn/course/app/courseReply")
    Observable<HttpResult<QusetionCommentInfo>> learnCourseReply(@FieldMap Map<String, String> map);

    /**
     * 课程详情
     *
     * @param fieldMap
     */
    @FormUrlEncoded
    @POST("learn/course/app/courseDetail")
    Observable<HttpResult<CourseDetailBean2>> learnCourseDetail(@FieldMap Map<String, String> fieldMap);

    //最近课程列表
    @FormUrlEncoded
    @POST("learn/course/app/recentCourseList")
    Observable<HttpResult<CourseBean>> learnRecentCourseList(
            @FieldMap Map<String, String> map);

    //从课程包中开始学习课程
    @FormUrlEncoded
    @POST("learn/course/learn/record/app/beginLearnFromCoursePackage")
    Observable<HttpResult<CoursePackLearnBean>> beginLearnFromCoursePackage(@FieldMap Map<String, String> map);

    //考试列表
    @FormUrlEncoded
    @POST("learn/exam/record/app/myExam")
    Observable<HttpResult<PagingBean<LearnEvaluationBean>>> getExamList(@Field("pageNum") int pageNum,
                                                                        @Field("pageSize") int pageSize);

    //热门课程
    @FormUrlEncoded
    @POST("learn/hot/course/app/findHotCourse")
    Observable<HttpResult<HotCourseBean>> learnfindHotCourse(@FieldMap Map<String, String> fieldMap);

    //轮播图列表
    @FormUrlEncoded
    @POST("learn/banner/app/list")
    Observable<HttpResult<List<BannerBean>>> learnBannerList(@Field("visibilityType") String visibilityType);

    @FormUrlEncoded
    @POST("learn/course/learn/record/app/beginLearnFromCourse")
    Observable<HttpResult<CourseBeginLearnBean>> beginLearnFromCourse(@Field("courseId") String courseId);

    /**
     * The directory reply is parsed as CourseCatalogBean. Like courseIntroduction and courseDetail
     * under the same learn/course/app path, every parameter comes from the caller's map.
     */
    @FormUrlEncoded
    @POST("learn/course/app/courseDirectory")
    Observable<HttpResult<CourseCatalogBean>> learnCourseCourseDirectory(@FieldMap Map<String, String> fieldMap);

    //积分商城列表
    @FormUrlEncoded
    @POST("learn/commodity/app/commodityList")
    Observable<HttpResult<PagingBean<IntegralGoodsBean>>> commodityList(@FieldMap Map<String, String> map);

    //积分兑换
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("learn/commodity/app/exchange")
    Observable<HttpResult<String>> exchange(@Body RequestBody date);

    //兑换记录列表
    @FormUrlEncoded
    @POST("learn/order/orderRecord")
    Observable<HttpResult<PagingBean<IntegralTransactionRecordBean>>> orderRecord(@FieldMap Map<String, String> map);

    //支付创建订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("learn/commodity/app/payment")
    Observable<HttpResult<String>> payment(@Body RequestBody data);

    //取消支付
    @FormUrlEncoded
    @POST("learn/order/app/cancelPayment")
    Observable<HttpResult<String>> cancelPayment(@Field("orderId") String orderId);

    //删除订单
    @FormUrlEncoded
    @POST("learn/order/app/delete")
    Observable<HttpResult<String>> deleteOrder(@Field("orderId") String orderId);

    //我的经验记录
    @FormUrlEncoded
    @POST("learn/staff/exp/record/app/myExpRecord")
    Observable<HttpResult<MyExpRecordBean>> myExpRecord(@FieldMap Map<String, String> map);

    //签到
    @POST("learn/signin/record/signin")
    Observable<HttpResult<String>> signin();

    //账号注销
    @POST("userauth/account/cancel")
    Observable<HttpResult<String>> accountCancel();

    //租户切换
    @FormUrlEncoded
    @POST("userauth/account/changeTenant")
    Observable<HttpResult<LoginInfoBean>> changeTenant(@FieldMap Map<String, String> map);
}
