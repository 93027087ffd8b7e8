/*
 * Builds fake responses without the network: each public function returns an Observable that, once
 * subscribed, sleeps 500 ms on the subscribing thread, emits one HttpResult with code 200 and
 * completes. The list variant wraps ten reflectively created instances in a PagingBean with a
 * fixed total of 100.
 */
package com.taldarex.wuye.V3.check.model

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import io.reactivex.Observable

/**
 * 本地数据
 */
fun <T> getLocalListData(clazz:Class<T>):Observable<HttpResult<PagingBean<T>>>{

    return Observable.create<HttpResult<PagingBean<T>>> { emitter ->
        Thread.sleep(500)
        emitter?.onNext(mapHttpResult(mapPagingBean(createListBean(clazz))))
        emitter?.onComplete()}

}

fun <T> getLocalData(clazz:Class<T>):Observable<HttpResult<T>>{

    return Observable.create<HttpResult<T>> { emitter ->
        Thread.sleep(500)
        emitter?.onNext(mapHttpResult(createBean(clazz)))
        emitter?.onComplete()}

}


private fun <T> mapHttpResult(data:T?):HttpResult<T>{
   val result = HttpResult<T>()
    result.code = 200
    result.data = data
    return result
}

private fun <T> mapPagingBean(datas:List<T>):PagingBean<T>{
    val pagingBean = PagingBean<T>()
    pagingBean.datas = datas
    pagingBean.total = 100
    return pagingBean
}

private fun <T> createBean(clazz:Class<T>):T{
    // Needs an accessible no-argument constructor; an exception here is thrown inside
    // Observable.create, which RxJava passes to onError.
    return clazz.newInstance()
}


private fun <T> createListBean(clazz:Class<T>):List<T>{
    var items = ArrayList<T>()
    for (i in 0 until 10){
        items.add(clazz.newInstance())
    }
    println("创建集合")
    return items
}
