/*
 * Fetches the workbench entries for one module key and hands them to the attached view. The
 * request is subscribed on the IO scheduler and observed on the Android main thread.
 * ResultObserver's _onNext then forwards the list, which may be null, to setWorkBnchList. If the
 * attached view is not a WorkBenchView, the safe cast yields null and the result is dropped.
 */
package com.taldarex.wuye.V2.workBench.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.wuye.Base.ResultObserver
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.workBench.view.WorkBenchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkBenchPresenter:BasePresenter<HomeModel,BaseView>(){
    fun getListByModuleKey(moduleKey:String) {

        val map = mutableMapOf<String, String>()
        // Both values reach the model as one string map, and "source" is always the fixed value
        // "APP".
        map["moduleKey"] = moduleKey
        map["source"] = "APP"

        model.getListByModuleKey(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<UserPageListBean>>(this, false) {
                override fun _onNext(data: List<UserPageListBean>?) {
                    (getView() as? WorkBenchView)?.setWorkBnchList(data)
                }

            })
    }
}
