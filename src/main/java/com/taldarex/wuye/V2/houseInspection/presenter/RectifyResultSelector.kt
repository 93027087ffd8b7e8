/*
 * Combines a file list with a string result by returning only the string; the list is ignored.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import kotlin.jvm.functions.Function2

internal object RectifyResultSelector : Function2<List<FileInfoBean>, String, String> {
    override fun invoke(list: List<FileInfoBean>, result: String): String = result
}
