/*
 * Declares the Retrofit HTTP endpoints for the emergency early-warning feature: reserve
 * statistics, alarm records, rescue materials and persons, notices and their replies. Every method
 * returns an RxJava Observable of HttpResult, so nothing is sent until a caller subscribes, and
 * the payload type is the generic argument inside HttpResult. Form-encoded methods send either
 * single @Field values or a whole @FieldMap whose keys become the form field names. alarm and
 * debrief instead post a RequestBody the caller has already built. Methods without parameters post
 * with no body.
 */
package com.taldarex.wuye.V2.earlywarning.netservice

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.earlywarning.bean.AlarmDetailBean
import com.taldarex.wuye.V2.earlywarning.bean.EventStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsBean
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeCommentBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeDetailBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeListBean
import com.taldarex.wuye.V2.earlywarning.bean.PersonBean
import com.taldarex.wuye.V2.earlywarning.bean.PersonStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.ReservePlanBean
import com.taldarex.wuye.V2.earlywarning.bean.SiteConditionListBean
import com.taldarex.wuye.V2.learn.bean.PagingBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface EarlyWarningService {
    /** 统计接口-获取人员储备统计信息  */
    @POST("emergency/reserve/plan/statistic/persons")
    fun getStatisticPersons(): Observable<HttpResult<PersonStatisticBean>>

    /** 统计接口-获取物资储备统计信息  */
    @POST("emergency/reserve/plan/statistic/materials")
    fun getStatisticMaterials(): Observable<HttpResult<MaterialsStatisticBean>>

    /** 统计接口-获取接警统计信息  */
    @FormUrlEncoded
    @POST("emergency/alarm/app/list")
    fun getStatisticEvents(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<EventStatisticBean>>>

    /** 统计接口-获取突发事件统计信息事件类型列表  */
    @POST("emergency/reserve/plan/type/list")
    fun getEventTypeList(): Observable<HttpResult<List<EventTypeBean>>>

    /** 统计接口-获取预案类型列表  */
    @POST("emergency/reserve/plan/enable/list")
    fun getPlanList(): Observable<HttpResult<List<ReservePlanBean>>>

    /** 公告列表  */
    @FormUrlEncoded
    @POST("msg-center-company/notice/appList")
    fun getNoticeList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<NoticeListBean>>>

    /** 公告详情  */
    @FormUrlEncoded
    @POST("msg-center-company/notice/detail")
    fun getNoticeDetail(@Field("noticeId") noticeId: Long): Observable<HttpResult<NoticeDetailBean>>

    /**获取援救物资列表  */
    @FormUrlEncoded
    @POST("emergency/alarm/materials")
    fun getMaterials(@FieldMap map: Map<String, Long>): Observable<HttpResult<List<MaterialsBean>>>

    /**获取救援人员列表  */
    @FormUrlEncoded
    @POST("emergency/alarm/persons")
    fun getPersons(@Field("alarmId") alarmId: Long): Observable<HttpResult<List<PersonBean>>>

    /**
     * Unlike the form methods, the alarm report is a JSON body that the caller serializes into the
     * RequestBody, and the Content-Type header declares it as JSON. debrief below follows the same
     * pattern.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("emergency/alarm")
    fun alarm(@Body body: RequestBody): Observable<HttpResult<String>>

//    现场情况

    @POST("emergency/alarm/alarmInfo")
    fun getAlarmInfo(): Observable<HttpResult<List<SiteConditionListBean>>>
//获取警情详情

    @FormUrlEncoded
    @POST("emergency/alarm/detail")
    fun getAlarmDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<AlarmDetailBean>>

    //    获取评论列表
    @FormUrlEncoded
    @POST("msg-center-company/notice/reply/replyList")
    fun getReplyList(@FieldMap map: Map<String, Long>): Observable<HttpResult<PagingBean<NoticeCommentBean>>>

    //    添加回复/评论
    @FormUrlEncoded
    @POST("msg-center-company/notice/reply/createReply")
    fun createReply(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<String>>

    //    删除评论
    @FormUrlEncoded
    @POST("msg-center-company/notice/reply/deleteReply")
    fun deleteReply(@FieldMap map: Map<String, Long>): Observable<HttpResult<String>>

    //    反馈警情详情接口
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("emergency/alarm/debrief")
    fun debrief(@Body body: RequestBody): Observable<HttpResult<String>>
}
