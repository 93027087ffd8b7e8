/*
 * Turns an upload response into a map from each sign file's key to a path: after the presenter
 * checks the response, each local sign file is deleted and its path swapped for the server path
 * returned under the same name.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.houseInspection.bean.SignFileInfoBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import java.io.File

import kotlin.jvm.functions.Function1

internal class DeliverSignFileMapper(private val presenter: HouseInspectionPresenter, private val signFiles: List<SignFileInfoBean>) : Function1<HttpResult<List<FileInfoBean>>, Map<String, String>> {
    override fun invoke(result: HttpResult<List<FileInfoBean>>): Map<String, String> {
        presenter.throwsError(result)
        val map = mutableMapOf<String, String>()
        val fileInfos = result.data
        signFiles.forEach {
            val file = File(it.path)
            if (file.exists()) file.delete()
            // A sign file with no name match keeps its old local path; with several matches, the
            // last one wins.
            fileInfos.forEach { fileInfo ->
                if (it.name == fileInfo.name) {
                    it.path = fileInfo.path
                }
            }
        }
        // Sign files sharing a key overwrite each other, so the last one's path stays.
        signFiles.forEach {
            map[it.key] = it.path
        }
        return map
    }
}
