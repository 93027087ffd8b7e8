/*
 * After the presenter checks an upload response, deletes the local file at the path given at
 * construction.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import java.io.File

import kotlin.jvm.functions.Function1

internal class SignFileDeleter(private val presenter: HouseInspectionPresenter, private val path: String) : Function1<HttpResult<List<FileInfoBean>>, Unit> {
    override fun invoke(result: HttpResult<List<FileInfoBean>>) {
        // If this check throws, the delete is never reached and the file stays.
        presenter.throwsError(result)
        File(path).delete()
    }
}
