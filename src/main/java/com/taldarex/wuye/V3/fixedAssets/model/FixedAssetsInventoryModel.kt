/*
 * Keeps a per-user offline copy of fixed-asset inventory work in the LitePal database and forwards
 * the online inventory calls to FixedAssetsService. Every local query and write is scoped by the
 * current user id, read fresh from UserInfoUtil on each call. Inventory details point to their
 * task sheet through checkAssetId, which matches the sheet's serviceId, so
 * deleteLocalInventoryData and deleteLocalInventoryBill clear the two halves of one task.
 * saveLocalInventoryData copies status and assetTypeId from the linked asset onto each detail,
 * which is what lets getLocalInventoryDataByStatus filter on those columns.
 */
package com.taldarex.wuye.V3.fixedAssets.model

import android.util.Log

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill
import com.taldarex.wuye.V3.fixedAssets.net.FixedAssetsService

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.litepal.LitePal

class FixedAssetsInventoryModel : IBaseModel() {

    val service: FixedAssetsService = NewNetApi.createService(FixedAssetsService::class.java, 1)

    //获取盘点任务单列表
    fun requestFixedAssetsInventoryBill(map: Map<String, String>): Observable<HttpResult<List<FixedAssetsInventoryBill>>> {
        return service.requestFixedAssetsInventoryBill(map)
    }

    //获取本地保存的盘点列表
    fun requestInventoryLocalList(map: Map<String, String>): Observable<MutableList<FixedAssetsDetailLocal>> {
        // The query runs inside the emitter, so it executes on whichever thread subscribes and is
        // repeated for each new subscription; an exception thrown by LitePal reaches the
        // subscriber as onError.
        return Observable.create<MutableList<FixedAssetsDetailLocal>> {
            it.onNext(getLocalInventoryDataByStatus(map))
            it.onComplete()
        }
    }

    //保存盘点数据
    fun synInventoryData(map: Map<String, String>): Observable<HttpResult<MutableList<FixedAssetsDetailLocal>>> {
        return service.synFixedAssetsInventoryData(map)
    }

    //获取本地的盘点数据
    fun getLocalInventoryDataByStatus(map: Map<String, String>): MutableList<FixedAssetsDetailLocal> {
        Log.d("Fragment", "getLocalInventoryDataByStatus:$map")
        val userId = UserInfoUtil.getInstance().getUserId()
        // Missing keys default to blank strings. checkAssetId and checkResult are always bound
        // into the query as given, so a caller that omits them filters on blank values and does
        // not get all rows.
        val checkAssetId: String = map["checkAssetId"] ?: ""
        val checkResult: String = map["checkResult"] ?: ""
        val searchText: String = map["searchText"] ?: ""
        val status: String = map["status"] ?: ""
        val assetTypeId: String = map["assetTypeId"] ?: ""
        //按资产编码或名称搜索
        if (searchText.isNotBlank()) {
            // A non-blank search takes precedence and returns early, so status and assetTypeId are
            // ignored here. assetCode or assetName must equal the text exactly, with no partial
            // match. The true argument to find eagerly loads associations such as fixedAsset.
            return LitePal.where(
                    "userId = ? and  checkAssetId = ?  and checkResult = ? and ( assetCode = ? or assetName = ? ) ",
                    userId, checkAssetId, checkResult, searchText, searchText)
                    .find(FixedAssetsDetailLocal::class.java, true) ?: ArrayList()
        }
        // Each optional filter joins the query only when it is non-blank, which gives four
        // variants. For example, status "A" with a blank assetTypeId takes the second branch.
        return if (status.isNotBlank() && assetTypeId.isNotBlank()) {
            LitePal.where(
                    "userId = ? and  checkAssetId = ?  and checkResult = ? and status = ? and assetTypeId = ? ",
                    userId, checkAssetId, checkResult, status, assetTypeId)
                    .find(FixedAssetsDetailLocal::class.java, true) ?: ArrayList()
        } else if (status.isNotBlank()) {
            LitePal.where(
                    "userId = ? and  checkAssetId = ?  and checkResult = ? and status = ?  ",
                    userId, checkAssetId, checkResult, status)
                    .find(FixedAssetsDetailLocal::class.java, true) ?: ArrayList()
        } else if (assetTypeId.isNotBlank()) {
            LitePal.where(
                    "userId = ? and  checkAssetId = ?  and checkResult = ? and assetTypeId = ?  ",
                    userId, checkAssetId, checkResult, assetTypeId)
                    .find(FixedAssetsDetailLocal::class.java, true) ?: ArrayList()
        } else {
            LitePal.where(
                    "userId = ? and  checkAssetId = ?  and checkResult = ?",
                    userId, checkAssetId, checkResult)
                    .find(FixedAssetsDetailLocal::class.java, true) ?: ArrayList()
        }
    }

    //获取本地的盘点数据
    fun getLocalInventoryData(checkAssetId: String): MutableList<FixedAssetsDetailLocal> {
        val userId = UserInfoUtil.getInstance().getUserId()
        return LitePal.where("userId = ? and checkAssetId = ? ", userId, checkAssetId)
                .find(FixedAssetsDetailLocal::class.java, true) ?: ArrayList()
    }

    //获取本地的
    private fun getLocalInventoryDetailById(id: String): FixedAssetsDetailLocal? {
        val userId = UserInfoUtil.getInstance().getUserId()
        // serviceId holds the server-side id. If several rows share it, the first row returned is
        // used.
        val lists = LitePal.where("userId = ? and serviceId = ? ", userId, id)
                .find(FixedAssetsDetailLocal::class.java, true)
        return if (lists.isNullOrEmpty()) {
            null
        } else {
            lists[0]
        }
    }

    //获取本地的
    fun getLocalInventoryDetailByIdObservable(id: String): Observable<FixedAssetsDetailLocal> {
        return Observable.create<FixedAssetsDetailLocal> {
            // Emits the single detail and completes when a row matches. When none matches, it
            // signals an ErrorResponse with a localized message, so subscribers never see an empty
            // completion.
            getLocalInventoryDetailById(id)?.let { data ->
                it.onNext(data)
                it.onComplete()
            } ?: run {
                it.onError(ErrorResponse(I18Utils.getString(this@FixedAssetsInventoryModel, R.string.app_aelf)))
            }
        }

    }

    //获取本地的盘点数据数量
    fun getLocalInventoryDataCount(checkAssetId: String): Int {
        val userId = UserInfoUtil.getInstance().getUserId()
        // Counts rows in the database without loading them or their associations.
        return LitePal.where("userId = ? and checkAssetId = ? ", userId, checkAssetId)
                .count(FixedAssetsDetailLocal::class.java)
    }

    //删除本地的盘点数据
    fun deleteLocalInventoryData(checkAssetId: String) {
        // The list is loaded with associations so that each detail's fixedAsset can be deleted
        // along with the detail.
        val list = getLocalInventoryData(checkAssetId)
        if (!list.isNullOrEmpty()) {
            list.forEach {
                it.fixedAsset?.delete()
                it.delete()
            }
        }
    }

    //保存数据
    fun saveLocalInventoryData(list: MutableList<FixedAssetsDetailLocal>?) {
        val userId = UserInfoUtil.getInstance().getUserId()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                it.userId = userId
                // Status and asset type are flattened from the linked asset onto the detail row so
                // local filtering can query them directly. When no asset is linked, both are left
                // blank.
                it.status = it.fixedAsset?.status ?: ""
                it.assetTypeId = it.fixedAsset?.assetTypeId ?: ""
                // The associated asset is saved before the detail so that it is already persisted
                // when the detail row and its link are written.
                it.fixedAsset?.save()
                it.save()
            }
        }
    }

    //保存任务单
    fun saveLocalInventoryBill(data: FixedAssetsInventoryBill) {
        val userId = UserInfoUtil.getInstance().getUserId()
        data.userId = userId
        // Updates the row matching this user and serviceId if one exists and inserts otherwise, so
        // saving the same sheet again does not duplicate it.
        data.saveOrUpdate("userId = ? and serviceId = ?", userId, data.serviceId)
    }

    //删除本地任务单
    fun deleteLocalInventoryBill(checkAssetId: String) {
        // The checkAssetId used by the details is matched against the sheet's serviceId here.
        LitePal.deleteAll(FixedAssetsInventoryBill::class.java, "userId = ? and serviceId = ?", UserInfoUtil.getInstance().getUserId(), checkAssetId)
    }

    //获取本地任务单
    fun getLocalInventoryBill(belongOrgIds: String): MutableList<FixedAssetsInventoryBill> {
        // Only sheets stored with the in-progress status literal are returned, and associations
        // are not loaded.
        val all: MutableList<FixedAssetsInventoryBill> = LitePal.where("userId = ? and status = ?", UserInfoUtil.getInstance().getUserId(), "盘点中").find(FixedAssetsInventoryBill::class.java)
                ?: ArrayList()
        // A blank filter returns every in-progress sheet unfiltered.
        if (belongOrgIds.isBlank()) return all
        val inventoryFilterData = mutableListOf<FixedAssetsInventoryBill>()
        all.forEach {
            it.belongOrgId?.let { belongOrgId ->
                if (belongOrgId.isNotBlank() && belongOrgIds.contains(belongOrgId)) {
                    inventoryFilterData.add(it)
                }
            }
        }
        return inventoryFilterData

    }

    //提交盘点资产
    fun fixedAssetsInventorySubmit(json: String): Observable<HttpResult<String>> {
        // The caller supplies JSON that is already serialized, and it is sent as the request body
        // unchanged.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.fixedAssetsInventorySubmit(requestBody)
    }
}
