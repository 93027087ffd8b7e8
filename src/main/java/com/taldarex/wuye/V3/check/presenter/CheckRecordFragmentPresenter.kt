/*
 * Loads paged check records for a project and starts a single check record, passing each result to
 * the view on the main thread. getCheckRecord builds its query from the presenter's paging and
 * status fields, then works out a project id. It uses the given project's id, or else the first
 * project returned for the location, which it also hands to the view through userPro. The id is
 * added to the query on an io thread before the record request runs. mPageNum and status are read
 * at call time, so they must be set before each call.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.LocationService.bean.LocationInfo
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V3.check.bean.CheckRecordItem
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckRecordFragmentView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckRecordFragmentPresenter : BasePresenter<CheckRecordModel, CheckRecordFragmentView>() {

    var startPosition = 0
    /**
     * Starts at 1 and is sent as "page"; getCheckRecord reads it on every call.
     */
    var mPageNum = 1
    val mPageSize = 10
    /**
     * Empty by default and sent as "state" with the query.
     */
    var status: String = ""
    private val houseTreeModel = HouseTreeModel()

    fun getCheckRecord(
        projectData: HouseTreeBean?,
        location: LocationInfo
    ) {
        val map = mutableMapOf<String, Any>()
        map["page"] = mPageNum
        map["size"] = mPageSize
        map["state"] = status

        // Without a selected project, fall back to the first project of the user at this location
        val fetchProjectDataObs: Observable<String> = if (projectData == null) {
            houseTreeModel.userProject(location.longitude,location.latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map{ it: HttpResult<List<HouseTreeBean>> ->
                    throwsError(it)
                    // throwsError(it) handles the response first. A null or empty list then goes
                    // to throwsError with a localized message, and the !! and get(0) below rely on
                    // that call not returning.
                    if (it.data.isNullOrEmpty())
                        throwsError(I18Utils.getString(this,R.string.app_aeit))
                    view?.userPro(it.data)
                    it.data!!.get(0).id
                }

        } else {
            Observable.just(projectData.id)
        }

        fetchProjectDataObs
            .observeOn(Schedulers.io())
            .flatMap {
                // The shared map gets projectId only once the id is known, so the query is
                // complete when model.getCheckRecord runs.
                map["projectId"] = it
                model.getCheckRecord(map)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<CheckRecordItem>>(this) {
                override fun _onNext(data: PagingBean<CheckRecordItem>) {
                    view?.getCheckRecord(data)
                }
            })
    }

    fun startCheckRecord(checkRecordId: String) {
        // A blank id, empty or only whitespace, shows a toast and makes no request.
        if (checkRecordId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(null,R.string.app_aeir)).show()
            return
        }

        model.startCheckRecord(checkRecordId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>(this) {
                override fun _onNext(data: String?) {
                    view?.startCheckRecordResult(data)
                }
            })
    }
}
