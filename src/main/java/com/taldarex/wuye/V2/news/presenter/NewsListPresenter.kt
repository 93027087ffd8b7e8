/*
 * Fetches paged news lists and sends a read-all request through HomeModel, running each call on
 * the IO scheduler and delivering the result on the Android main thread to the attached view.
 */
package com.taldarex.wuye.V2.news.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.wuye.Base.ResultObserver
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.news.bean.NewsBean
import com.taldarex.wuye.V2.news.view.NewsListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsListPresenter : BasePresenter<HomeModel, BaseView>() {

    /**
     * Page values are sent as strings, e.g. page 2 of size 20 becomes {pageNumber="2",
     * pageSize="20"}.
     */
    fun getNewsList(pageNumber: Int, pageSize: Int){
        val map = mutableMapOf<String, String>()
        map["pageNumber"] = pageNumber.toString()
        map["pageSize"] = pageSize.toString()
        model.getNewsList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<NewsBean>>(this, false) {


                // The safe cast means a view that does not implement NewsListView receives no
                // list.
                override fun _onNext(data: List<NewsBean>) {
                    (this@NewsListPresenter.view as? NewsListView)?.setNewsList(data)
                }

            })
    }

    fun readAll(){
        model.readAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ResultObserver<String>(this,false){
                // The returned string is not passed on to the view.
                override fun _onNext(data: String?) {

                }
            })
    }


}
