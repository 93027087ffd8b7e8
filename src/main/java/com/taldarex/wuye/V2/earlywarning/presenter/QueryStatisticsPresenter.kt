/*
 * Requests early-warning statistics through CallPoliceModel and hands each result to whichever
 * view interface the attached view implements. Each method subscribes a ResultObserver built with
 * this presenter and forwards only the _onNext payload. The view is cast with as? at delivery
 * time, so a view lacking the matching interface, or a null view, silently receives nothing.
 * getEventTypeAndData chains two requests so that the type list reaches the view before the event
 * statistics are fetched.
 */
package com.taldarex.wuye.V2.earlywarning.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.earlywarning.bean.EventStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.PersonStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.ReservePlanBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.view.EventStatisticsView
import com.taldarex.wuye.V2.earlywarning.view.MaterialsStatisticsView
import com.taldarex.wuye.V2.earlywarning.view.PersonStatisticsView
import com.taldarex.wuye.V2.earlywarning.view.ReservePlanView
import com.taldarex.wuye.V2.learn.bean.PagingBean

class QueryStatisticsPresenter : BasePresenter<CallPoliceModel, BaseView>() {
    //        统计接口-获取人员储备统计信息
    fun getStatisticPersons() {
        model.getStatisticPersons().subscribe(object : ResultObserver<PersonStatisticBean>(this) {

            override fun _onNext(t: PersonStatisticBean?) {
                (view as? PersonStatisticsView)?.getStatisticPersons(t)
            }
        })
    }


    //    统计接口-获取物资储备统计信息
    fun getStatisticMaterials() {
        model.getStatisticMaterials().subscribe(object : ResultObserver<MaterialsStatisticBean>(this) {

            override fun _onNext(t: MaterialsStatisticBean?) {
                (view as? MaterialsStatisticsView)?.getStatisticMaterials(t)
            }
        })
    }

    //        统计接口-获取应急救援统计信息
    fun getStatisticEvents(map: Map<String, Any>) {
        // The map is passed unchanged as form fields to the event list endpoint. Its keys must
        // therefore match the server's field names.
        model.getStatisticEvents(map).subscribe(object : ResultObserver<PagingBean<EventStatisticBean>>(this) {
            override fun _onNext(t: PagingBean<EventStatisticBean>) {
                (view as? EventStatisticsView)?.getStatisticEvents(t)
            }
        })
    }

//统计接口-获取突发事件统计信息事件类型列表

    /**
     * 获取事件列表
     */
    fun getEventTypeList() {
        model.getEventTypeList().subscribe(object : ResultObserver<List<EventTypeBean>>(this) {

            override fun _onNext(t: List<EventTypeBean>?) {
                (view as? EventStatisticsView)?.getEventTypeList(t)
            }
        })
    }


    /**
     * 获取事件类型后在获取数据
     */
    fun getEventTypeAndData(map: Map<String, Any>) {
        // flatMap waits for the type list, passes it to the view as a side effect, and then
        // switches to the statistics request with the same map. If the first request errors, the
        // second is never made and the error goes straight to the ResultObserver.
        model.getEventTypeList()
                .flatMap {
                    (view as? EventStatisticsView)?.getEventTypeList(it)
                    model.getStatisticEvents(map)
                }.subscribe(object : ResultObserver<PagingBean<EventStatisticBean>>(this) {
                    // Only the statistics response arrives here. The type list was already
                    // delivered inside flatMap.
                    override fun _onNext(t: PagingBean<EventStatisticBean>) {
                        (view as? EventStatisticsView)?.getStatisticEvents(t)
                    }
                })
    }


    //        统计接口-获取预案类型列表
    fun getPlanList() {
        // The result goes only to a view implementing ReservePlanView. Other views attached to
        // this presenter ignore it.
        model.getPlanList().subscribe(object : ResultObserver<List<ReservePlanBean>>(this) {
            override fun _onNext(t: List<ReservePlanBean>) {
                (view as? ReservePlanView)?.getPlanList(t)
            }
        })
    }
}
