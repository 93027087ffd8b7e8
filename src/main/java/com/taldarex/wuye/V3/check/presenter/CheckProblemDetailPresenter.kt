/*
 * Fetches one check problem by id for its view. A blank id only shows a toast; otherwise the
 * request runs on the io scheduler, and the detail goes to the view on the main thread when view
 * is not null.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V3.check.bean.CheckProblemDetail
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckProblemDetailView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckProblemDetailPresenter: BasePresenter<CheckRecordModel, CheckProblemDetailView>() {

    val showPicList = ArrayList<FileBean>()

    /**
     * 获取问题详情
     */
    fun getCheckProblemDetail(id:String){
        // On a non-null String this is the same as isBlank, so an empty or whitespace-only id is
        // rejected.
        if (id.isNullOrBlank()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aein)).show()
            return
        }
        model.getCheckProblemDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<CheckProblemDetail>(this){
                    override fun _onNext(data: CheckProblemDetail) {
                        view?.getCheckProblemDetail(data)
                    }
                })
    }
}
