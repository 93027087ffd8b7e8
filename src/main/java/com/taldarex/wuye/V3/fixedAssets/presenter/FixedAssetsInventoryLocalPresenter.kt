/*
 * Runs the offline fixed-asset inventory workflow for one checkAssetId: counting, syncing,
 * bulk-marking, submitting and deleting locally stored rows, with the work on the Rx io scheduler
 * and the results delivered on the main thread. requestInventoryLocalList and
 * synFixedAssetsInventoryData share getSynObservable, which replaces the local data rows with the
 * server's. Deletion clears both the data and the bill tables, and submission does so only after
 * the server response passes throwsError. Each result reaches the view only when the view
 * implements the matching interface, because every callback casts with as?.
 */
package com.taldarex.wuye.V3.fixedAssets.presenter

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsInventoryModel
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsInventoryLocalView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsInventoryOperationView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FixedAssetsInventoryLocalPresenter : BasePresenter<FixedAssetsInventoryModel, BaseView>() {
    /**
     * 获取本地盘点数据数量
     */
    fun getLocalInventoryDataCount(checkAssetId: String):Int = model.getLocalInventoryDataCount(checkAssetId)



    /**
     * 删除本地盘点数据
     */
    fun deleteLocalInventoryData(checkAssetId: String) {
        // Any exception thrown inside create goes to onError, so if the data delete fails the bill
        // delete is skipped and no success message is emitted.
        Observable.create<String> {
            //先删data表中
            model.deleteLocalInventoryData(checkAssetId)
            //再删除bill表中
            model.deleteLocalInventoryBill(checkAssetId)
            it.onNext("删除成功")
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                // If the view is not a FixedAssetsInventoryOperationView, the message is silently
                // dropped.
                override fun _onNext(t: String) {
                    (view as? FixedAssetsInventoryOperationView)?.deleteLocalInventoryData(t)
                }
            })
    }


    /**
     * 盘点列表获取
     */
    fun requestInventoryLocalList(map: Map<String, String>) {
        // A missing key becomes an empty string, which fails isNotBlank below and produces an
        // error instead of a query.
        val checkAssetId = map["checkAssetId"] ?: ""
        val observable: Observable<Int> = Observable.create<Int> {
            if (checkAssetId.isNotBlank()) {
                it.onNext(model.getLocalInventoryDataCount(checkAssetId))
                it.onComplete()
            } else {
                it.onError(ErrorResponse(I18Utils.getString(this, R.string.app_aeld)))
            }
        }
        // 本地没有数据时先从服务端同步，再读取本地列表
        observable.flatMap {
            // With a local count of 3, the list is read directly. With 0, the server data is
            // synced first and then the list is read again from local storage using map, so the
            // list emitted by the sync itself is discarded.
            if (it > 0) {
                model.requestInventoryLocalList(map)
            } else {
                getSynObservable(checkAssetId)
                    .flatMap {
                        model.requestInventoryLocalList(map)
                    }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<FixedAssetsDetailLocal>>(this) {
                override fun _onNext(t: List<FixedAssetsDetailLocal>) {
                    (view as? FixedAssetsInventoryLocalView)?.requestFixedAssetsInventoryLocal(t)
                }
            })

    }

    /**
     * The sync request sends the id under the key "id", not "checkAssetId".
     */
    private fun getSynObservable(checkAssetId: String): Observable<List<FixedAssetsDetailLocal>> {
        return model.synInventoryData(mutableMapOf<String, String>().apply {
            this["id"] = checkAssetId
        })
            .map {
                // throwsError runs before anything is deleted, so a failed server response leaves
                // the existing local rows untouched.
                throwsError(it)
                //先删除之前的数据
                model.deleteLocalInventoryData(checkAssetId)
                //在保存新的数据
                model.saveLocalInventoryData(it.data)
                it.data
            }
    }
    /**
     * 同步固定资产盘点的数据
     */
    fun synFixedAssetsInventoryData(checkAssetId:String){
        // This always syncs, whatever the local count, and shows the full server list rather than
        // a filtered local query.
        getSynObservable(checkAssetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<List<FixedAssetsDetailLocal>>(this){
                override fun _onNext(t: List<FixedAssetsDetailLocal>) {
                    (view as? FixedAssetsInventoryLocalView)?.requestFixedAssetsInventoryLocal(t)
                }
            })

    }
    /*******盘点总操作*************************************************/

    /**
     * 固定资产pan点整体操作
     */
    fun fixedAssetsInventoryAll(checkAssetId: String, checkResult: String, reason: String) {
        Observable.create<String> {
            var noPassReason = reason
            // The reason is kept only when the result equals exactly "盘点不通过", and any other result
            // clears it.
            if (checkResult != "盘点不通过") {
                noPassReason = ""
            }
            val queryMap: MutableMap<String, String> = mutableMapOf()
            queryMap["checkAssetId"] = checkAssetId
            // Only rows still marked "未盘点" are changed, so rows already checked keep their result.
            // Once none remain, a second call takes the error branch.
            queryMap["checkResult"] = "未盘点"
            val fixedAssetsDetailLocal = model.getLocalInventoryDataByStatus(queryMap)
            if (fixedAssetsDetailLocal.isNotEmpty()) {
                fixedAssetsDetailLocal.forEach {
                    it.checkResult = checkResult
                    it.noPassReason = noPassReason
                    // Each row is saved one by one by its id, so a failure part-way leaves earlier
                    // rows already updated.
                    it.update(it.id)
                }
                it.onNext("盘点成功")
                it.onComplete()
            } else {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_aelg)))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(t: String) {
                    (view as? FixedAssetsInventoryOperationView)?.fixedAssetsInventoryAll(t)
                }
            })
    }

    /**
     * 提交固定资产盘点的数据
     */
    fun fixedAssetsInventorySubmit(checkAssetId: String) {
        Observable.create<List<FixedAssetsDetailLocal>> {
            val fixedAssetsInventoryDetail: List<FixedAssetsDetailLocal> = model.getLocalInventoryData(checkAssetId)
            if (fixedAssetsInventoryDetail.isNotEmpty()) {
                it.onNext(fixedAssetsInventoryDetail)
                it.onComplete()
            } else {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_aelh)))
            }
        }
            .flatMap {
                // The whole local list is sent as a single JSON array string in one request.
                val jsonArray = GsonUtils.getGsson().toJson(it)
                model.fixedAssetsInventorySubmit(jsonArray)
            }
            .map {
                // The local deletions happen only after throwsError passes, so a rejected
                // submission keeps all local data.
                throwsError(it)
                // 删除本地的盘点数据
                model.deleteLocalInventoryData(checkAssetId)
                // 删除本地盘点列表数据
                model.deleteLocalInventoryBill(checkAssetId)
                "提交成功"
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<String>(this){
                override fun _onNext(t: String) {
                    (view as? FixedAssetsInventoryOperationView)?.submitInventoryData(t)
                }
            })
    }
}
