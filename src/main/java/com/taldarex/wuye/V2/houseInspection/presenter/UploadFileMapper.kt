/*
 * Wraps a list of file beans in an Observable that emits that same list once and completes,
 * fitting a value-to-ObservableSource function.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.jvm.functions.Function1

internal object UploadFileMapper : Function1<List<FileInfoBean>, ObservableSource<out List<FileInfoBean>>> {
    override fun invoke(it: List<FileInfoBean>): ObservableSource<out List<FileInfoBean>> = Observable.just(it)
}
