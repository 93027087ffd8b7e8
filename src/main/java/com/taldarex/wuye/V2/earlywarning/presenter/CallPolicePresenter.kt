/*
 * Connects the early-warning screens to CallPoliceModel and passes each result to the view
 * interface the attached view implements. The alarm and debrief submissions first upload any
 * attachments through FileDocModel. They collect the returned ids under the map's "files" key and
 * then serialize the map to JSON. Notice screens combine calls: zip fetches the detail and reply
 * list together, and create or delete runs before a reply-list refresh. Every subscription uses a
 * ResultObserver built with this presenter, and most callbacks check the view's type, so a view
 * lacking that interface silently gets nothing.
 */
package com.taldarex.wuye.V2.earlywarning.presenter

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.V2.earlywarning.bean.AlarmDetailBean
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeCommentBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeDetailBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeListBean
import com.taldarex.wuye.V2.earlywarning.bean.PersonBean
import com.taldarex.wuye.V2.earlywarning.bean.SiteConditionListBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.view.AlarmDetailView
import com.taldarex.wuye.V2.earlywarning.view.AnnouncementListView
import com.taldarex.wuye.V2.earlywarning.view.CallPoliceView
import com.taldarex.wuye.V2.earlywarning.view.CheckPeopleView
import com.taldarex.wuye.V2.earlywarning.view.CheckSuppliesView
import com.taldarex.wuye.V2.earlywarning.view.NoticeDetailView
import com.taldarex.wuye.V2.earlywarning.view.SiteConditionsListView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The view type is only BaseView, so each callback must test or cast getView() against the
 * specific screen interface before calling it.
 */
class CallPolicePresenter : BasePresenter<CallPoliceModel, BaseView>() {


     /**
      * Submits an alarm, uploading attachments first only when the path list has entries.
      * Otherwise it delegates straight to the JSON overload with the map unchanged.
      */
     fun alarm(list: List<String>?, map: MutableMap<String, Any>) {
         if (list.isNullOrEmpty()){
             //无附件，直接提交
             alarm(GsonUtils.getGsson().toJson(map))
             return
         }
        //先上传附件
        FileDocModel().fileUpload(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // throwsError is applied to each upload result before its data list is flattened
                // into single items.
                throwsError(it)
                Observable.fromIterable(it.data)
            }
            .map {
                // Only the id of each uploaded file is kept; toList then gathers the ids from
                // every upload emission into one list, for example uploads returning ids 7 and 9
                // give [7, 9].
                it.id
            }
            .toList()
            .flatMapObservable {
                // This writes into the caller's own map and replaces any existing "files" entry.
                // It runs before serialization, so the JSON carries the uploaded ids.
                map["files"] = it
                model.alarm(GsonUtils.getGsson().toJson(map))
            }
            .subscribe(object : ResultObserver<String>(this) {
                // Reached only after both the upload and the alarm request succeed, and it is
                // delivered on the main thread because of the earlier observeOn.
                override fun _onNext(t: String?) {
                    if (getView() is CallPoliceView){
                        (getView() as CallPoliceView).alarm(t)
                    }
                }
            })


    }


     /**
      * No subscribeOn or observeOn is applied here, so threading is whatever the Observable from
      * model.alarm already uses.
      */
     fun alarm(json: String) {
          model.alarm(json).subscribe(object :ResultObserver<String>(this){
               override fun _onNext(t: String?) {
                    if (getView() is CallPoliceView){
                         (getView() as CallPoliceView).alarm(t)
                    }
               }

          })
     }

     /**
      * Loads the event types for the alarm form and delivers them only when the view is a
      * CallPoliceView.
      */
     fun getEventTypeList(){
          model.getEventTypeList().subscribe(object :ResultObserver<List<EventTypeBean>>(this){
               override fun _onNext(t: List<EventTypeBean>?) {
                    if (getView() is CallPoliceView){
                         (getView() as CallPoliceView).getEventTypeList(t)
                    }
               }

          })
     }

     /**
      * The site-condition list goes only to a SiteConditionsListView; other views drop it.
      */
     fun getAlarmInfo(){
          model.getAlarmInfo().subscribe(object :ResultObserver<List<SiteConditionListBean>>(this){
               override fun _onNext(t: List<SiteConditionListBean>?) {
                    if (getView() is SiteConditionsListView){
                         (getView() as SiteConditionsListView).getAlarmInfo(t)
                    }
               }

          })
     }

     /**
      * Unlike most callbacks here, _onNext takes a non-null AlarmDetailBean.
      */
     fun getAlarmDetail(alarmId: Long) {
          model.getAlarmDetail(alarmId).subscribe(object :ResultObserver<AlarmDetailBean>(this){
               override fun _onNext(t: AlarmDetailBean) {
                    if (getView() is AlarmDetailView){
                         (getView() as AlarmDetailView).getAlarmDetail(t)
                    }
               }
          })
     }

     /**
      * Mirrors alarm: with no attachments it posts the JSON directly, otherwise it uploads, stores
      * the ids under "files" and posts. The result goes to AlarmDetailView instead of
      * CallPoliceView.
      */
     fun debrief(list: List<String>?, map: MutableMap<String, Any>) {
          if (list.isNullOrEmpty()){
               //无附件，直接提交
               debrief(GsonUtils.getGsson().toJson(map))
               return
          }
          //先上传附件
          FileDocModel().fileUpload(list)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .flatMap {
                   throwsError(it)
                   Observable.fromIterable(it.data)
              }
              .map {
                   it.id
              }
              .toList()
              .flatMapObservable {
                   // Mutates the caller's map just as alarm does, before the debrief JSON is
                   // built.
                   map["files"] = it
                   model.debrief(GsonUtils.getGsson().toJson(map))
              }
              .subscribe(object : ResultObserver<String>(this) {
                   override fun _onNext(t: String?) {
                        if (getView() is AlarmDetailView){
                             (getView() as AlarmDetailView).debrief(t)
                        }
                   }
              })


     }

     /**
      * Sends an already-serialized debrief payload without attachment handling.
      */
     fun debrief(json: String) {
          model.debrief(json).subscribe(object :ResultObserver<String>(this){
               override fun _onNext(t: String?) {
                    if (getView() is AlarmDetailView){
                         (getView() as AlarmDetailView).debrief(t)
                    }
               }

          })
     }

      /**
       * Fetches the people linked to an alarm for the check-people screen.
       */
      fun getPersonBean(alarmId: Long) {
          model.getPersonBean(alarmId).subscribe(object :ResultObserver<List<PersonBean>>(this){
               override fun _onNext(t: List<PersonBean>?) {
                    if (getView() is CheckPeopleView){
                         (getView() as CheckPeopleView).getPerson(t)
                    }
               }

          })
     }


     /**
      * The map holds Long query values passed straight to the model.
      */
     fun getMaterials(map: Map<String, Long>) {
          model.getMaterials(map).subscribe(object :ResultObserver<List<MaterialsBean>>(this){
               override fun _onNext(t: List<MaterialsBean>?) {
                    if (getView() is CheckSuppliesView){
                         (getView() as CheckSuppliesView).getMaterials(t)
                    }
               }
          })
     }

     /**
      * Delivers one page of notices to an AnnouncementListView through a direct cast.
      */
     fun getNoticeList(map: Map<String, Any>)  {
          //公告列表
          model.getNoticeList(map)
              .subscribe(object : ResultObserver<PagingBean<NoticeListBean>>(this) {
                   override fun _onNext(t: PagingBean<NoticeListBean>) {
                        (getView() as AnnouncementListView).getNoticeList(t)
                   }
              })
     }

     fun getNoticeDetail(noticeId: Long) {
          //公告详情
          model.getNoticeDetail(noticeId).subscribe(object :ResultObserver<NoticeDetailBean>(this){
               override fun _onNext(t: NoticeDetailBean) {
                    if (getView() is NoticeDetailView){
                         (getView() as NoticeDetailView).getNoticeDetail(t)
                    }

               }
          })
     }

     /**
      * Loads one page of replies; the paging values come from the caller's map.
      */
     fun getReplyList(map: Map<String, Long>) {
          //回复列表
          model.getReplyList(map)
              .subscribe(object : ResultObserver<PagingBean<NoticeCommentBean>>(this) {
                   override fun _onNext(t: PagingBean<NoticeCommentBean>) {
                        if (getView() is NoticeDetailView) {
                             (getView() as NoticeDetailView).getReplyList(t)
                        }
                   }
              })
     }

     /**
      * zip pairs the first detail response with the first reply-list response. The view is
      * therefore updated only once both calls have returned.
      */
     fun getNoticeAndReplyList(noticeId: Long, map: Map<String, Long>) {
          //获取公告对象
          val zipNotice = model.getNoticeDetailZip(noticeId)
          //获取回复列表
          val zipComment = model.getReplyListZip(map)

          Observable.zip(zipNotice, zipComment, BiFunction<HttpResult<NoticeDetailBean>, HttpResult<PagingBean<NoticeCommentBean>>, Map<String, Any>> { detail, comment ->
               if (detail.code != 200) {
                    throw ErrorResponse(detail)
               }
               if (comment.code != 200) {
                    throw ErrorResponse(comment)
               }
               // Both results are bundled under the keys "detail" and "comment". _onNext reads
               // them back by those exact keys and casts them to their types.
               val addMap = mutableMapOf<String, Any>()
               addMap["detail"] = detail.data
               addMap["comment"] = comment.data
               addMap
          }).subscribe(object : ResultObserver<Map<String, Any>>(this) {
               override fun _onNext(t: Map<String, Any>) {
                    //刷新公告和回复
                    (getView() as NoticeDetailView).getNoticeDetail(t["detail"] as NoticeDetailBean)
                    (getView() as NoticeDetailView).getReplyList(t["comment"] as PagingBean<NoticeCommentBean>)
               }
          })
     }

     /**
      * Chains the create and the refresh. The reply list is fetched only after createReply reports
      * code 200, so a failed create never triggers a refresh.
      */
     fun createReplyAndRefresh(createMap: Map<String, Any>, refreshMap: Map<String, Long>) {
          //回复公告
          val zipCreate = model.createReply(createMap)
          //刷新回复列表
          zipCreate
              .flatMap {
                   // A non-200 code throws ErrorResponse, which ends the chain before getReplyList
                   // is subscribed.
                   if (it.code != 200) {
                        throw ErrorResponse(it)
                   }
                   // refreshMap selects which page of replies to reload after the new reply
                   // exists.
                   model.getReplyList(refreshMap)
              }.subscribe(object : ResultObserver<PagingBean<NoticeCommentBean>>(this) {
                   override fun _onNext(t: PagingBean<NoticeCommentBean>) {
                        //操作成功，刷新回复列表
                        if (getView() is NoticeDetailView){
                             (getView() as NoticeDetailView).getReplyList(t)
                        }
                   }
              })
     }


     /**
      * Uses the same chaining as createReplyAndRefresh. The reply list is reloaded only after
      * deleteReply returns code 200, so the refreshed page no longer contains the deleted reply.
      */
     fun deleteReplyAndRefresh(deleteMap: Map<String, Long>, refreshMap: Map<String, Long>) {
          //删除回复
          val zipDelete = model.deleteReply(deleteMap)
          //刷新回复列表
          zipDelete
              .flatMap {
                   // A failed delete throws here, so the view keeps its old reply list.
                   if (it.code != 200) {
                        throw ErrorResponse(it)
                   }
                   model.getReplyList(refreshMap)
              }.subscribe(object : ResultObserver<PagingBean<NoticeCommentBean>>(this) {
                   override fun _onNext(t: PagingBean<NoticeCommentBean>) {
                        //操作成功，刷新回复列表
                        if (getView() is NoticeDetailView){
                             (getView() as NoticeDetailView).getReplyList(t)
                        }
                   }
              })
     }

     
}
