/*
 * Requests one page of problems for a check content. The caller sets checkRecordContentId and
 * mPageNum before each call; the query map carries page, size and that id, and the returned
 * PagingBean goes to the view on the main thread. A blank id shows a toast and sends nothing.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.bean.CheckProblemItem
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckProblemListView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckProblemListPresenter:BasePresenter<CheckRecordModel,CheckProblemListView>() {
    /**
     * Starts at 1, and this class never changes it, so callers move between pages by setting it;
     * with mPageSize fixed at 10, setting it to 2 sends page=2 and size=10.
     */
    var mPageNum = 1
    val mPageSize = 10
    var status = ""
    var checkRecordContentId = ""

    fun getCheckProblemListById(){
        if (checkRecordContentId.isNullOrBlank()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aeim)).show()
            return
        }
        val map = mutableMapOf<String,Any>()
        map.put("page",mPageNum)
        map.put("size",mPageSize)
        map.put("checkRecordContentId",checkRecordContentId)
        model.getCheckProblemListById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<PagingBean<CheckProblemItem>>(this){
                    override fun _onNext(data: PagingBean<CheckProblemItem>) {
                        view?.getCheckProblemList(data)
                    }
                })
    }
}
