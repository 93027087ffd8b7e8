/*
 * Implements ISelectService, registered through TheRouter, by turning OrganizationTreeModel
 * responses into Observables of selectable items. A response whose code is not 200, or whose data
 * is null or empty, is thrown as an ErrorResponse, which ends the stream with an error. Where a
 * single item is needed, only the first element of the data is kept.
 */
package com.taldarex.wuye.serviceProvider

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.HttpResult
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.serviceProvider.ISelectService
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.bean.HouseTreeBean
import com.taldarex.select.bean.MaterialDepositoryBean
import com.taldarex.select.bean.OrganizationTreeBean
import com.taldarex.select.model.OrganizationTreeModel
import com.therouter.inject.ServiceProvider

import io.reactivex.Observable

@Suppress("WRONG_ANNOTATION_TARGET")
@ServiceProvider(ISelectService::class)
class SelectService : ISelectService {
    /**
     * Chains two requests: the first organization in the tree is stored under "org", and its id
     * fetches depositories, whose first entry is stored under "storeHouse"; the map is emitted
     * only when both steps succeed, so it then holds both keys.
     */
    override fun getOrgAndStoreHouse(): Observable<Map<String, ICheckedItem>> {
        val model = OrganizationTreeModel()
        val dataList = mutableMapOf<String, ICheckedItem>()
        return model.getOrganizationTree(false,"",true)
            .map {
                if (it.code != 200) {
                    throw ErrorResponse(it)
                }else if (it.data.isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(this, R.string.module_select_aabd))
                }else{
                    it.data[0]
                }
            }
            .flatMap {
                dataList["org"] = it
                model.getDepositoryList(it.id)
            }
            .flatMap {
                if (it.code != 200) {
                    throw ErrorResponse(it)
                }else if (it.data.isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(this, R.string.module_select_aabd))
                }else{
                    dataList["storeHouse"] = it.data[0]
                    Observable.just(dataList)
                }
            }

    }

    /**
     * Passes an empty parameter map and emits the whole project list as ICheckedItem, failing with
     * an ErrorResponse if the list is null or empty.
     */
    override fun getProjectList(): Observable<MutableList<ICheckedItem>> {
        val model = OrganizationTreeModel()
        return model.getProjectList(mutableMapOf())
            .map {
                if (it.code != 200) {
                    throw ErrorResponse(it)
                }else if (it.data.isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(this, R.string.module_select_aabe))
                }else{
                    it.data.toMutableList<ICheckedItem>()
                }
            }
    }
}
