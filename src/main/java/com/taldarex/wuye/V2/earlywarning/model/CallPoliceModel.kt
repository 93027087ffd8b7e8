/*
 * Wraps the early-warning network service for the UI layer: each public method gets an
 * EarlyWarningService from getService and passes that call's Observable to ObservableUtil. Methods
 * typed with a bare bean, list or PagingBean go through dataOrErrorOnUi, while createReply,
 * deleteReply and the two Zip methods go through ui and hand the whole HttpResult to the caller.
 * alarm and debrief take a raw JSON string and send it as a request body; the rest pass ids or
 * maps straight through. The class keeps no state of its own, so its calls need no particular
 * order.
 */
package com.taldarex.wuye.V2.earlywarning.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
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
import com.taldarex.wuye.V2.earlywarning.netservice.EarlyWarningService
import com.taldarex.wuye.V2.learn.bean.PagingBean
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Extends IBaseModel and adds no fields, so every request method reaches the service only through
 * getService.
 */
class CallPoliceModel : IBaseModel() {

    // 1 is the SAS network type
    private fun getService(): EarlyWarningService =
        NewNetApi.createService(EarlyWarningService::class.java, 1)

    /**
     * Posts a new alarm whose content is entirely the caller's JSON string; nothing here builds or
     * checks that JSON.
     */
    fun alarm(json: String): Observable<String> {
        // The string is sent unchanged with a UTF-8 JSON media type and is not parsed here.
        val toRequestBody =
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
            )

        // getService is called afresh on each request rather than held in a field.
        return ObservableUtil.dataOrErrorOnUi(getService().alarm(toRequestBody))

    }

    /**
     * 获取事件类型
     */
    fun getEventTypeList(): Observable<List<EventTypeBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getEventTypeList())


    /**
     * 获取已经存在的警情
     */
    fun getAlarmInfo(): Observable<List<SiteConditionListBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getAlarmInfo())

    /**
     * 获取警情详情
     * @param alarmId 警情id
     */
    fun getAlarmDetail(alarmId: Long): Observable<AlarmDetailBean> =
        ObservableUtil.dataOrErrorOnUi(getService().getAlarmDetail(mutableMapOf("alarmId" to alarmId, "statistic" to true)))

    /**
     * 上传通报的回复
     */
    fun debrief(json: String): Observable<String> {

        // Built exactly as in alarm; the two methods differ only in the service call the body goes
        // to.
        val toRequestBody =
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
            )

        return ObservableUtil.dataOrErrorOnUi(getService().debrief(toRequestBody))
    }

    /**
     * 获取人员列表
     */
    fun getPersonBean(alarmId: Long): Observable<List<PersonBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getPersons(alarmId))

    /**
     * 获取物资列表
     */
    fun getMaterials(map: Map<String, Long>):Observable<List<MaterialsBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getMaterials(map))

    /**
     * The map is forwarded unchanged to the service, so any paging keys must be supplied by the
     * caller.
     */
    fun getNoticeList(map: Map<String,Any>): Observable<PagingBean<NoticeListBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getNoticeList(map))

    fun getNoticeDetail(noticeId:Long):Observable<NoticeDetailBean> =
        ObservableUtil.dataOrErrorOnUi(getService().getNoticeDetail(noticeId))

    /**
     * Same request as getNoticeDetail but through ObservableUtil.ui, so the subscriber gets the
     * HttpResult wrapper instead of the bare NoticeDetailBean.
     */
    fun getNoticeDetailZip(noticeId: Long): Observable<HttpResult<NoticeDetailBean>> =
        ObservableUtil.ui(getService().getNoticeDetail(noticeId))


    fun getReplyList(map: Map<String, Long>): Observable<PagingBean<NoticeCommentBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getReplyList(map))


    /**
     * Wrapped counterpart of getReplyList: the same map is sent, but the PagingBean stays inside
     * HttpResult.
     */
    fun getReplyListZip(map: Map<String, Long>): Observable<HttpResult<PagingBean<NoticeCommentBean>>> =
        ObservableUtil.ui(getService().getReplyList(map))

    /**
     * Returns the HttpResult itself, so callers read the outcome of creating a reply from the
     * wrapper.
     */
    fun createReply(map: Map<String, Any>): Observable<HttpResult<String>> =
        ObservableUtil.ui(getService().createReply(map))

    /**
     * Like createReply, the result is left wrapped in HttpResult rather than unwrapped by
     * dataOrErrorOnUi.
     */
    fun deleteReply(map: Map<String, Long>): Observable<HttpResult<String>> =
        ObservableUtil.ui(getService().deleteReply(map))


    /**
     * Takes no arguments, so the statistics it returns are not narrowed by any alarm id here.
     */
    fun getStatisticPersons(): Observable<PersonStatisticBean> =
        ObservableUtil.dataOrErrorOnUi(getService().getStatisticPersons())

    fun getStatisticMaterials(): Observable<MaterialsStatisticBean> =
        ObservableUtil.dataOrErrorOnUi(getService().getStatisticMaterials())

    /**
     * Unlike the other two statistic calls, this one is paged and filtered by a caller-supplied
     * map.
     */
    fun getStatisticEvents(map: Map<String,Any>): Observable<PagingBean<EventStatisticBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getStatisticEvents(map))

    fun getPlanList(): Observable<List<ReservePlanBean>> =
        ObservableUtil.dataOrErrorOnUi(getService().getPlanList())



}
