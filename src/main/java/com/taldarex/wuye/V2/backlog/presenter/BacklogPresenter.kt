/*
 * Builds a request for one page of unapproved backlog items and fetches it through the home model.
 * The call runs on an IO thread and the result arrives on the Android main thread.
 */
package com.taldarex.wuye.V2.backlog.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.wuye.Base.ResultObserver
import com.taldarex.wuye.V2.backlog.bean.BacklogBean
import com.taldarex.wuye.V2.backlog.view.BacklogView
import com.taldarex.wuye.V2.main.model.HomeModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BacklogPresenter : BasePresenter<HomeModel, BaseView>() {

    fun getBacklogList(appCode: String, pageNumber: Int, pageSize: Int) {
        val map = mutableMapOf<String, String>()
        map["appCode"] = appCode
        map["pageNumber"] = "$pageNumber"
        map["pageSize"] = "$pageSize"
        map["status"] = "unapproved"//未审批
        map["type"] = "1"

        model.getBacklogList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<BacklogBean>>(this@BacklogPresenter, false) {
                // The list reaches the screen only if the attached view is a BacklogView;
                // otherwise the safe cast gives null and the data is dropped.
                override fun _onNext(data: List<BacklogBean>) {
                    (view as? BacklogView)?.setBacklogList(data)
                }

            })
    }
}
