/*
 * Fetches quality statistics for organizations and hands every result list to the view's
 * getStatisticsData. getOrgAndStatisticsData chains an organization tree request into a statistics
 * request for the tree's top-level nodes and keeps the tree in orgList. The other two requests
 * query either the children of a chosen organization or one organization by subject. Dates go into
 * a request only when both are non-blank.
 */
package com.taldarex.wuye.V3.qualitystatistics.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean
import com.taldarex.wuye.V3.qualitystatistics.model.QualityStatisticsModel
import com.taldarex.wuye.V3.qualitystatistics.view.QualityStatisticsHomeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QualityStatisticsPresenter : BasePresenter<QualityStatisticsModel, QualityStatisticsHomeView>() {
    /**
     * Built on first use, which only getOrgAndStatisticsData triggers.
     */
    private val orgModel by lazy { OrganizationTreeModel() }
    /**
     * Filled only by getOrgAndStatisticsData; callers can search it with getOrgChildListById.
     */
    val orgList = mutableListOf<OrganizationTreeBean>()

    /**
     * Loads the organization tree, keeps it in [orgList], then requests the statistics
     * for the top-level organizations.
     */
    fun getOrgAndStatisticsData(startDt: String, endDt: String) {
        orgModel.getOrganizationTree(false, "", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    throwsError(it)
                    if (it.data.isNullOrEmpty()) {
                        throwsError(I18Utils.getString(null, R.string.app_aamu))
                    }
                    // Cleared before adding, so a reload replaces the cached tree instead of
                    // appending to it.
                    orgList.clear()
                    orgList.addAll(it.data)
                    return@map it.data
                }
                .observeOn(Schedulers.io())
                .flatMap {
                    // Runs on the io scheduler set just above, with the top-level nodes returned
                    // by map.
                    model.getStatisticsData(getRequestMap(startDt, endDt, it))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<QualityStatisticsBean>>(this) {
                    override fun _onNext(t: List<QualityStatisticsBean>?) {
                        view?.getStatisticsData(t)
                    }
                })
    }

    fun getStatisticsData(startDt: String, endDt: String, orgBean: OrganizationTreeBean) {
        // Sends the ids of the chosen organization's children, not the organization's own id.
        model.getStatisticsData(getRequestMap(startDt, endDt, orgBean.child))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<QualityStatisticsBean>>(this) {
                    override fun _onNext(t: List<QualityStatisticsBean>?) {
                        view?.getStatisticsData(t)
                    }
                })
    }

    fun getStatisticsDataBySubject(startDt: String, endDt: String, orgBean: OrganizationTreeBean) {
        val map = mutableMapOf<String, Any>()
        // If either date is blank, both are left out, so the request has no date range.
        if (startDt.isNotBlank()&&endDt.isNotBlank()){
            map["startDt"] = startDt
            map["endDt"] = endDt
        }
        // A single id under orgId, unlike the comma-joined orgIds used by getRequestMap.
        map["orgId"] = orgBean.id
        model.getStatisticsDataBySubject(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<QualityStatisticsBean>>(this) {
                    override fun _onNext(t: List<QualityStatisticsBean>?) {
                        view?.getStatisticsData(t)
                    }
                })
    }

    private fun getRequestMap(startDt: String, endDt: String, data: List<OrganizationTreeBean>): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        if (startDt.isNotBlank() && endDt.isNotBlank()) {
            map["startDt"] = startDt
            map["endDt"] = endDt
        }
        // Ids "3" and "7" become "3,7"; an empty list gives an empty string.
        data.map { it.id }
                .joinTo(buffer = StringBuffer(), separator = ",").toString().let {
            map["orgIds"] = it
        }
        return map
    }

     /**
      * Asks each root in order and returns the first non-null match, or null when none matches or
      * orgs is empty.
      */
     fun getOrgChildListById(orgId: String, orgs: List<OrganizationTreeBean>): OrganizationTreeBean? {
         orgs.forEach {
             it.getOrgChildListById(orgId)?.let { org ->
                 return org
             }
         }
         return null
     }
}
