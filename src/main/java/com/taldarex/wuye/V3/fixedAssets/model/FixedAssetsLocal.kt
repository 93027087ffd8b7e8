/*
 * Builds fake results without a server by creating bean instances through reflection and wrapping
 * them in the HttpResult and PagingBean shapes that the network models return. Lists always hold
 * ten default-constructed instances. Each Observable factory waits one second on the subscribing
 * thread, then emits once and completes.
 */
package com.taldarex.wuye.V3.fixedAssets.model

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean

import io.reactivex.Observable

/**
 * des    ：测试数据生成器类
 */
object FixedAssetsLocal {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> createBean(clazz: Class<T>): T {
        // Requires an accessible no-argument constructor, otherwise the declared reflective
        // exceptions are thrown. Inside the Observable factories, those exceptions reach
        // subscribers as onError.
        return clazz.newInstance()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> createList(clazz: Class<T>): MutableList<T> {
        val list = mutableListOf<T>()
        // The range 0..9 is inclusive, so exactly ten items are added.
        for (i in 0..9) {
            list.add(createBean(clazz))
        }
        return list
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> createPaging(clazz: Class<T>): PagingBean<T> {
        val createList = createList(clazz)
        val pagingData = PagingBean<T>()
        pagingData.datas = createList
        // The total is fixed at 99 while the list always holds ten items, so the total never
        // matches the list size.
        pagingData.total = 99
        return pagingData
    }


    //创建一个Bean结果
    fun <T> createBeanResult(clazz: Class<T>): Observable<T> {
        return Observable.create<T> {
            val createBean = createBean(clazz)
            // The sleep blocks the subscribing thread, so the one-second delay falls on whatever
            // scheduler the caller subscribes on.
            Thread.sleep(1000L)
            it.onNext(createBean)
            it.onComplete()
        }
    }

    //创建一个列表结果
    fun <T> createListResult(clazz: Class<T>): Observable<MutableList<T>> {
        return Observable.create<MutableList<T>> {
            val list = createList(clazz)
            Thread.sleep(1000L)
            it.onNext(list)
            it.onComplete()
        }
    }

    //创建一个HttpResult列表结果
    fun <T> createHttpResultList(clazz: Class<T>): Observable<HttpResult<MutableList<T>>> {
        return Observable.create<HttpResult<MutableList<T>>> {
            val result = HttpResult<MutableList<T>>()
            // Only code and data are set; every other HttpResult field keeps its default.
            result.code = 200
            result.data = createList(clazz)
            Thread.sleep(1000L)
            it.onNext(result)
            it.onComplete()
        }
    }

    //创建一个HttpResult结果
    fun <T> createHttpResult(clazz: Class<T>): Observable<HttpResult<T>> {
        return Observable.create<HttpResult<T>> {
            val result = HttpResult<T>()
            result.code = 200
            result.data = createBean(clazz)
            Thread.sleep(1000L)
            it.onNext(result)
            it.onComplete()
        }
    }


    //创建一个HttpResult分页结果
    fun <T> createHttpResultPaging(clazz: Class<T>): Observable<HttpResult<PagingBean<T>>> {
        return Observable.create<HttpResult<PagingBean<T>>> {
            val result = HttpResult<PagingBean<T>>()
            result.code = 200
            result.data = createPaging(clazz)
            Thread.sleep(1000L)
            it.onNext(result)
            it.onComplete()
        }

    }
}
