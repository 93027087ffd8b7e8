/*
 * Emits each inner file list of a two-level list as a single observable item, keeping their order.
 */
package com.taldarex.wuye.sas.quality.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.io.File

/**
 * 用来解包Part二维List
 */
internal object FlattenFileLists : (List<List<File>>) -> ObservableSource<out List<File>> {
    override fun invoke(lists: List<List<File>>) = Observable.fromIterable(lists)
}
