/*
 * Drives the check record detail screen: it loads the record by checkRecordId, pages through its
 * check items, starts the record, and copies detail fields into the screen's binding. Each request
 * runs on the io scheduler and delivers its result to the matching view callback on the main
 * thread. checkRecordId must be set before getCheckRecordDetail or getCheckRecordContentList is
 * called. mPageNum decides which page of items the list request asks for.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckRecordContentItem
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckRecordDetailView
import com.taldarex.wuye.databinding.ActivityCheckRecordDetailBinding
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckRecordDetailPresenter : BasePresenter<CheckRecordModel, CheckRecordDetailView>() {
    /**
     * The page index is sent as "page", with mPageSize as "size". It starts at 1, and
     * getCheckRecordDetail resets it to 1.
     */
    var mPageNum = 1
    val mPageSize = 10
    var status = "" //检查记录状态
    var checkRecordId = "" //检查记录Id
    var checkRecordDetail: CheckRecordDetail? = null //检查记录详情Bean

    fun getCheckRecordDetail() {
        // A blank id shows a toast and makes no request.
        if (checkRecordId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aeir)).show()
        } else {
            // Resetting here means the next getCheckRecordContentList after a reload asks for page
            // 1 again.
            mPageNum = 1
            model.getCheckRecordDetail(checkRecordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultObserver<CheckRecordDetail>(this) {
                        override fun _onNext(data: CheckRecordDetail) {
                            view?.getCheckRecordDetail(data)
                        }
                    })
        }
    }

    //检查记录检查项列表
    fun getCheckRecordContentList() {
        // Example: with mPageNum at 2, this sends page=2, size=10 and the current checkRecordId.
        // This method does not check for a blank id.
        val map = mutableMapOf<String, Any>()
        map["page"] = mPageNum
        map["size"] = mPageSize
        map["checkRecordId"] = checkRecordId
        model.getCheckRecordContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<CheckRecordContentItem>>(this) {
                    override fun _onNext(data: PagingBean<CheckRecordContentItem>) {
                        view?.getCheckRecordContentList(data)
                    }
                })
    }

    //开始检查记录
    fun startCheckBill(checkRecordId: String) {
        // This checks the argument, not the checkRecordId field, and does not store the argument
        // in that field.
        if (checkRecordId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aeir)).show()
        } else {
            model.startCheckRecord(checkRecordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultObserver<String>(this) {
                        override fun _onNext(data: String) {
                            view?.startCheckRecordResult(data)
                        }
                    })
        }
    }

    fun putDetailData(viewBinding: ActivityCheckRecordDetailBinding, checkRecordDetail: CheckRecordDetail) {
        viewBinding.let {
            it.codeTv.text = checkRecordDetail.code
            it.checkPlanNameTv.text = checkRecordDetail.checkPlanName
            it.checkTypeNameTv.text = checkRecordDetail.checkTypeName
            // The planned dates are joined with " - ", so start A and end B show as "A - B".
            it.dateTv.text = "${checkRecordDetail.planStartDate} - ${checkRecordDetail.planEndDate}"
            it.memoTv.text = checkRecordDetail.memo
        }
    }
}
