/*
 * Sends the fixed-asset operation requests and hands each result to the attached view, but only if
 * that view implements the matching callback interface. Most calls go through
 * FixedAssetsLedgerModel, and dictionary lookups go through a lazily built
 * WorkOrderOperationModel. Because the view is typed as BaseView, one presenter can serve several
 * screens, and a result whose interface the view lacks is dropped. Requests run on the io
 * scheduler and results arrive on the main thread. The replace flow chains two requests: it
 * generates an asset code first, then submits the replacement carrying that code.
 */
package com.taldarex.wuye.V3.fixedAssets.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsType
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseSingleRecord
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsCodeCreateView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsDiscardView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsRecipientView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsReplaceView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsReturnView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsTypeView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsUseView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FixedAssetsLedgerOperationPresenter: BasePresenter<FixedAssetsLedgerModel, BaseView>()
{
    /**
     * Created on the first getDictionaryList call, so screens that never load dictionaries never
     * build it.
     */
    private val workOrderModel: WorkOrderOperationModel by lazy {
        WorkOrderOperationModel()
    }

    fun getDictionaryList(dictType:String){
        workOrderModel.getDictionaryList(dictType)
            .subscribe(object: ResultObserver<List<DictionaryTypeBean>>(this@FixedAssetsLedgerOperationPresenter,false){
                // The list may be null and is forwarded unchanged, so the view has to handle a
                // null list.
                override fun _onNext(data: List<DictionaryTypeBean>?) {
                    view?.let {
                        if (it is DictionaryListView)
                        {
                            it.getDictionaryList(data)
                        }
                    }
                }

                // dictionary loading stays silent, no message is shown
                override fun showMessage(msg: String?) {
                }

            })

    }

    /**
     * showLoadingDialog defaults to true and goes straight into ResultObserver's second argument,
     * so a caller can pass false to generate a code without that flag set.
     */
    fun createCode(map: MutableMap<String, String>, showLoadingDialog:Boolean = true) {
        model
            .createCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this@FixedAssetsLedgerOperationPresenter, showLoadingDialog){
                override fun _onNext(data: String?) {
                    view?.let {
                        if (it is FixedAssetsCodeCreateView)
                        {
                            // The generated code arrives as a nullable string and is passed on as
                            // is.
                            it.codeCreate(data)
                        }

                    }
                }

            })

    }

    fun requestFixedAssetsTypeTree(map: Map<String, Any>) {
        model
            .requestFixedAssetsTypeTree(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<List<FixedAssetsType>>(this@FixedAssetsLedgerOperationPresenter){
                // Unlike the String? callbacks elsewhere, this one declares a non-null list.
                override fun _onNext(data: List<FixedAssetsType>) {
                    view?.let {
                        if (it is FixedAssetsTypeView)
                        {
                            it.requestFixedAssetsTypeTree(data)
                        }
                    }
                }

            })
    }

    fun requestFixedAssetsRecipient(map: MutableMap<String, String>) {
        model
            .requestFixedAssetsRecipient(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<FixedAssetsUseSingleRecord>(this@FixedAssetsLedgerOperationPresenter,true){
                override fun _onNext(data: FixedAssetsUseSingleRecord) {
                    view?.let {
                        if (it is FixedAssetsRecipientView)
                        {
                            it.requestFixedAssetsRecipient(data)
                        }
                    }
                }

            })
    }

    fun requestFixedAssetsUse(map: Map<String,Any>) {
        model
            .requestFixedAssetsUse(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<String>(this@FixedAssetsLedgerOperationPresenter){
                override fun _onNext(data: String?) {
                    view?.let {
                        if (it is FixedAssetsUseView)
                        {
                            it.requestFixedAssetsUse(data)
                        }
                    }
                }

            })
    }

    fun requestFixedAssetsDiscard(map: Map<String, Any>) {
        model
            .requestFixedAssetsDiscard(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<String>(this@FixedAssetsLedgerOperationPresenter){
                override fun _onNext(data: String?) {
                    view?.let {
                        if (it is FixedAssetsDiscardView)
                        {
                            it.requestFixedAssetsDiscard(data)
                        }
                    }
                }

            })
    }

    /**
     * createCodeMap drives the code request, and data is the replacement payload. data is changed
     * in place and gains a "code" entry, so the caller's map still holds that entry afterwards.
     */
    fun requestFixedAssetsReplace(createCodeMap:MutableMap<String, String>, data: MutableMap<String, Any>)
    {
        // a new asset code is generated first and then submitted with the replacement
        val observable =
        model
            .createCode(createCodeMap)
        // subscribeOn comes after flatMap, so both the code request and the replacement request
        // are subscribed on the io scheduler, and only the final response is moved to the main
        // thread.
        observable
            .flatMap { result->
                result.throwsError()
                // result.throwsError() is called on the code response before its data is read. A
                // null or blank code is then passed to throwsError with the localized app_aeli
                // string instead of being submitted.
                val code = result.data
                if(code.isNullOrBlank()){
                    throwsError(I18Utils.getString(null, R.string.app_aeli))
                }
                // For example, if the code request returns "A001", data now holds code = A001 and
                // any earlier "code" value is overwritten.
                data["code"] = result.data!!
                // The replace observable becomes the chain's output, so the observer below
                // receives only the replacement response and never the generated code.
                model.requestFixedAssetsReplace(data)
            }
               .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<String>(this@FixedAssetsLedgerOperationPresenter){
                override fun _onNext(response: String?) {
                    view?.let {
                        if (it is FixedAssetsReplaceView)
                        {
                            it.requestFixedAssetsReplace(response)
                        }
                    }
                }

            })
    }

    fun requestFixedAssetsReturn(map: Map<String, Any>) {
        model
            .requestFixedAssetsReturn(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<String>(this@FixedAssetsLedgerOperationPresenter){
                override fun _onNext(data: String?) {
                    view?.let {
                        if (it is FixedAssetsReturnView)
                        {
                            it.requestFixedAssetsReturn(data)
                        }
                    }
                }

            })
    }
}
