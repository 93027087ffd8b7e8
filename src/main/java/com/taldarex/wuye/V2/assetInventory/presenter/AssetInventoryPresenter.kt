/*
 * Presenter for the asset inventory screens. Most methods subscribe to an AssetInventoryModel
 * observable through ResultObserver and, on success, cast the shared view to the list, page or
 * detail view interface before handing over the data, so the attached view must implement
 * whichever interface the called method expects. detailAndAssetList zips two requests so the
 * detail view receives both results together. requestAssetInventory uploads photos through a
 * lazily created FileDocModel before it submits a check result. Status and result strings are also
 * mapped to text colours.
 */
package com.taldarex.wuye.V2.assetInventory.presenter

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryDetailActivity
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryBean
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryDetail
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryNum
import com.taldarex.wuye.V2.assetInventory.bean.AssetListBean
import com.taldarex.wuye.V2.assetInventory.model.AssetInventoryModel
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryDetailView
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryListView
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryPageView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.config.Constants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Generic over BaseView, so view-specific callbacks are reached by casting at runtime; a cast to
 * the wrong interface throws ClassCastException inside _onNext.
 */
class AssetInventoryPresenter : BasePresenter<AssetInventoryModel, BaseView>() {

    fun appList(map: MutableMap<String, String>) {
        // The !! after the safe call means a null model throws NullPointerException here, before
        // any subscription is made.
        model?.appList(map)!!.subscribe(object :
            ResultObserver<PagingBean<AssetInventoryBean>>(this) {
            override fun _onNext(data: PagingBean<AssetInventoryBean>) {
                (view as AssetInventoryListView).getAssetInventoryList(data.datas)
            }
        })
    }

    fun appBillNum() {
        model?.appBillNum()!!.subscribe(object : ResultObserver<AssetInventoryNum>(this) {
            override fun _onNext(data: AssetInventoryNum) {
                (view as AssetInventoryPageView).getAssetInventoryBillNum(data)
            }
        })
    }

    /**
     * Triggered by itemOnClick for the "未接单" status; the server's string reply is passed to the
     * view unchanged.
     */
    fun scrambleBill(id: String) {
        model?.scrambleBill(id)!!.subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String) {
                (view as AssetInventoryListView).scrambleBill(data)
            }
        })
    }

    /**
     * Triggered by itemOnClick for the "未开始" status.
     */
    fun startBill(id: String) {
        model?.startBill(id)!!.subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String) {
                (view as AssetInventoryListView).startBill(data)
            }
        })
    }

    fun detail(id: String) {
        model?.detail(id)!!.subscribe(object :
            ResultObserver<AssetInventoryDetail>(this) {
            override fun _onNext(data: AssetInventoryDetail) {
                (view as AssetInventoryDetailView).assetInventoryDetail(data)
            }
        })
    }

    fun appAssetList(id: String) {
        model?.appAssetList(id)!!.subscribe(object : ResultObserver<MutableList<AssetListBean>>(this) {
            override fun _onNext(data: MutableList<AssetListBean>?) {
                (view as AssetInventoryDetailView).getAssetList(data)
            }
        })
    }

    /**
     * zip emits only once both the detail and asset list requests have emitted, pairing their
     * first items, so the view gets both updates in one callback.
     */
    fun detailAndAssetList(id: String) {
        Observable.zip(
            model?.detail(id),
            model?.appAssetList(id),
            { detail, list ->
                throwsError(detail)
                // Each response goes through throwsError before its data is read, so a failed
                // response is checked before the map is built.
                throwsError(list)
                // The keys "detail" and "assetList" must match the lookups in _onNext below.
                mapOf("detail" to detail.data, "assetList" to list.data)
            })
            .subscribe(object : ResultObserver<Map<String, Any>>(this) {
                override fun _onNext(data: Map<String, Any>) {
                    val detail = data["detail"] as AssetInventoryDetail
                    // A safe cast is used here because the list data may be null, which
                    // getAssetList accepts; the detail uses a hard cast.
                    val assetList = data["assetList"] as? MutableList<AssetListBean>
                    (view as AssetInventoryDetailView).assetInventoryDetail(detail)
                    (view as AssetInventoryDetailView).getAssetList(assetList)
                }

            })
    }

    fun assetInventory(map: MutableMap<String, String>,isPass: Boolean,reason: String) {
        model?.assetInventory(map)!!.subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String?) {
                // The label comes from isPass, not from the server reply, which is ignored.
                val result = if (isPass)"正常" else "异常"
                (view as AssetInventoryDetailView).assetInventory(result, reason)
            }
        })
    }

    fun assetInventoryFileDoc(assetId: String){
        model?.assetInventoryFileDoc(assetId)!!.subscribe(object : ResultObserver<List<FileDocBean>>(this) {
            override fun _onNext(data: List<FileDocBean>?) {
                (view as AssetInventoryDetailView).assetInventoryFileDoc(data)
            }
        })
    }

    /**
     * Builds the submission form, then either submits directly or uploads photos first and
     * attaches their ids.
     */
    fun requestAssetInventory(assetId: String,isPass: Boolean,reason: String,picList: List<FileBean>){
        val map = mutableMapOf<String, String>()

        map["resultEnum"] = "正常"
        map["assetId"] = assetId
        if (!isPass) {
            // A failed check overwrites the default "正常" result and adds the reason; a pass sends
            // no reason at all.
            map["resultEnum"] = "异常未处理"
            map["reason"] = reason
        }
        // With no photos there is nothing to upload, so the plain submit path runs and no docIds
        // field is sent.
        if (picList.isEmpty()) {
            assetInventory(map,isPass,reason)
            return
        }
        // fileUpload runs on the io scheduler and results are observed on the main thread, so the
        // later assetInventory request is subscribed from the main thread.
        val list = fileDocModel.getFilePaths(picList)
        fileDocModel.fileUpload(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Splits the uploaded-file response into single items so each id can be mapped to
                // a Long and then regathered by toList.
                throwsError(it)
                Observable.fromIterable(it.data)
            }
            .map { it.id.toLong() }
            .toList()
            .flatMapObservable {
                // Gson turns the id list into a JSON array, and the brackets are trimmed off: ids
                // 12 and 34 give "[12,34]", then "12,34".
                val json = GsonUtils.getGsson().toJson(it).let {
                    it.substring(1, it.length - 1)
                }
                // The comma-joined ids go into the same form built above, alongside resultEnum,
                // assetId and any reason.
                map["docIds"] = json
                model.assetInventory(map)
            }.subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String?) {
                    val result = if (isPass)"正常" else "异常"
                    (view as AssetInventoryDetailView).assetInventory(result, reason)
                }
            })
    }

    fun allPass(id: String){
        model?.allPass(id)!!.subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String?) {
                (view as AssetInventoryDetailView).allPassResult(data)
            }
        })
    }

    fun empty(id: String){
        model?.empty(id)!!.subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String?) {
                (view as AssetInventoryDetailView).emptyResult(data)
            }
        })
    }

    fun inventoryFinish(id: String,memo: String){
        model?.inventoryFinish(id,memo)!!.subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String?) {
                (view as AssetInventoryDetailView).inventoryFinish(data)
            }
        })
    }

    /**
     * Statuses other than the three handled here do nothing when tapped.
     */
    fun itemOnClick(status: String, assetInventoryBean: AssetInventoryBean, fragment: Fragment) {
        when (status) {
            "未接单" -> scrambleBill(assetInventoryBean.id)
            "未开始" -> startBill(assetInventoryBean.id)
            "进行中" -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val intent = Intent(fragment.requireActivity(), AssetInventoryDetailActivity::class.java)
                intent.putExtra("id", assetInventoryBean.id)
                // Request code REQUEST_ASSET_INVENTORY_DETAIL lets the fragment recognise the result returned when the
                // detail screen closes.
                fragment.startActivityForResult(intent, Constants.REQUEST_ASSET_INVENTORY_DETAIL)
            }
        }
    }

    /**
     * "未开始" and "未接单" share color_fc587f, "进行中" and "已完成" share color_58AAFC, and any other status
     * falls back to color_999999.
     */
    fun getTextColorByStatus(status: String, context: Context): Int {
        return when (status) {
            "未开始" -> {
                ActivityCompat.getColor(context, R.color.color_fc587f)
            }
            "未接单" -> {
                ActivityCompat.getColor(context, R.color.color_fc587f)
            }
            "进行中" -> {
                ActivityCompat.getColor(context, R.color.color_58AAFC)
            }
            "已完成" -> {
                ActivityCompat.getColor(context, R.color.color_58AAFC)
            }
            else -> {
                ActivityCompat.getColor(context, R.color.color_999999)
            }
        }
    }

    fun getTextColorByResult(result: String, context: Context): Int {
        // A substring match, so any result containing "正常" gets color_36d968; everything else,
        // including an empty string, gets color_fc587f.
        return if (result.contains("正常")) {
            ActivityCompat.getColor(context, R.color.color_36d968)
        } else {
            ActivityCompat.getColor(context, R.color.color_fc587f)
        }
    }


    /**
     * Created on first use, by either requestAssetInventory or compressPicture, and kept for the
     * presenter's lifetime.
     */
    private val fileDocModel by lazy { FileDocModel() }

    /**
     * 图片
     */
    fun compressPicture(
        sourceFilePath: String,
        deleteSourceFile: Boolean
    ): String {
        // Delegates unchanged to FileDocModel and returns whatever path string it produces.
        return fileDocModel.compressPicture(sourceFilePath, deleteSourceFile)
    }

}
