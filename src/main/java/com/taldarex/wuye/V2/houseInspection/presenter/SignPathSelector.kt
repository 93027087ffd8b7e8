/*
 * Returns the path of the first file in an upload response; an empty list or a null path makes it
 * throw.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import kotlin.jvm.functions.Function1

internal object SignPathSelector : Function1<HttpResult<List<FileInfoBean>>, String> {
    override fun invoke(it: HttpResult<List<FileInfoBean>>): String = it.data[0].path!!
}
