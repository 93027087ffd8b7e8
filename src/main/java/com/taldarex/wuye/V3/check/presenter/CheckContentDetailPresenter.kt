/*
 * Loads one check-content detail for its view. The caller sets checkRecordContentId before calling
 * getCheckContentDetail; a blank id shows a toast and sends no request. Otherwise the model call
 * runs on the io scheduler, and the result reaches the view on the main thread, skipped when view
 * is null.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.bean.CheckContentDetail
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckContentDetailView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckContentDetailPresenter:BasePresenter<CheckRecordModel,CheckContentDetailView>() {

    /**
     * 巡检记录详情数据
     */
    var checkRecordDetail:CheckRecordDetail? = null

    var status:String = ""

    /**
     * 巡检内容Id
     */
    var checkRecordContentId = ""

    var checkContentDetail:CheckContentDetail? = null



    fun getCheckContentDetail(){
        if (checkRecordContentId.isNullOrBlank()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aeim)).show()
            return
        }
        model.getCheckContentDetail(checkRecordContentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :ResultObserver<CheckContentDetail>(this){
                    override fun _onNext(data: CheckContentDetail) {
                        view?.getCheckContentDetail(data)
                    }
                })
    }
}
