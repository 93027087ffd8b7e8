/*
 * Fetches fixed-asset use and discard records from FixedAssetsLedgerModel, both as paged lists and
 * as single details, and hands each result to the attached view. Each method runs the model's
 * request on the RxJava io scheduler and switches back to the Android main thread. It then
 * delivers the data through a ResultObserver, but only if the view implements the matching
 * interface. This lets one presenter serve the record list screen and both detail screens.
 */
package com.taldarex.wuye.V3.fixedAssets.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecordDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecordDetail
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsDiscardDetailView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsRecordView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsUseDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view type is plain BaseView rather than one interface, so each callback downcasts view with
 * as?. A view lacking the needed interface receives nothing, and no cast exception is raised.
 */
class FixedAssetsRecordPresenter: BasePresenter<FixedAssetsLedgerModel, BaseView>(){
    /**
     * The map is forwarded unchanged to the model, and the result arrives as one PagingBean page
     * for FixedAssetsRecordView.
     */
    fun requestFixedAssetsUseRecord(map: Map<String, String>){
        // subscribeOn moves the request off the main thread, and observeOn brings _onNext back to
        // it so the view can update its UI.
        model.requestFixedAssetsUseRecord(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<FixedAssetsUseRecord>>(this){
                override fun _onNext(data: PagingBean<FixedAssetsUseRecord>) {
                    (view as? FixedAssetsRecordView)?.requestFixedAssetsUseRecord(data)
                }
            })
    }

    /**
     * The detail goes to FixedAssetsUseDetailView, which is a different interface from the list
     * callbacks, so the calling screen must implement it to see the result.
     */
    fun requestFixedAssetsUseRecordDetail(map: Map<String, String>){
        model.requestFixedAssetsUseRecordDetail(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<FixedAssetsUseRecordDetail>(this){
                override fun _onNext(data: FixedAssetsUseRecordDetail) {
                    (view as? FixedAssetsUseDetailView)?.requestFixedAssetsUseDetail(data)
                }
            })
    }


    /**
     * This mirrors the use-record list request, but the page is delivered to the discard callback
     * of FixedAssetsRecordView.
     */
    fun requestFixedAssetsDiscardRecord(map: Map<String, String>){
        model.requestFixedAssetsDiscardRecord(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PagingBean<FixedAssetsDiscardRecord>>(this){
                override fun _onNext(data: PagingBean<FixedAssetsDiscardRecord>) {
                    (view as? FixedAssetsRecordView)?.requestFixedAssetsDiscardRecord(data)
                }
            })
    }

    /**
     * The result reaches only a view implementing FixedAssetsDiscardDetailView.
     */
    fun requestFixedAssetsDiscardRecordDetail(map: Map<String, String>){
        model.requestFixedAssetsDiscardRecordDetail(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<FixedAssetsDiscardRecordDetail>(this){
                override fun _onNext(data: FixedAssetsDiscardRecordDetail) {
                    (view as? FixedAssetsDiscardDetailView)?.requestFixedAssetsDiscardDetail(data)
                }
            })
    }

}
