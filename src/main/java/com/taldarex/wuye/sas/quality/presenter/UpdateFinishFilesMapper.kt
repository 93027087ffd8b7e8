/*
 * Records the server IDs of uploaded files on the matching local QualityFile rows, then sends the
 * finished project data from the local database as the next request.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.util.QualityDbHelper

import io.reactivex.ObservableSource

internal class UpdateFinishFilesMapper(
    private val finishFiles: List<QualityFile>,
    private val presenter: QualityProjectCheckPresenter
) : (List<List<QualityFile>>) -> ObservableSource<out HttpResult<String>> {

    override fun invoke(resultList: List<List<QualityFile>>): ObservableSource<out HttpResult<String>> {
        // Local files are matched to returned files by name; each match stores the returned id as
        // uploadSuccessId and saves the row.
        if (resultList.isNotEmpty()) {
            finishFiles.forEach { finishFiles ->
                resultList.forEach {
                    it.forEach { resultFiles ->
                        if (resultFiles.name == finishFiles.name) {
                            finishFiles.uploadSuccessId = "${resultFiles.id}"
                            finishFiles.update(finishFiles.id!!)
                        }
                    }

                }
            }
        }
        // This read runs after the loop, so any ID written above is already saved when the data is
        // read.
        val jsonArray = QualityDbHelper.getInstance().getFinishDatasByJsonArray()
        // The presenter's model must be a QualityProjectModel, or this cast throws.
        return (presenter.model as QualityProjectModel).updateFinishProjectData(jsonArray)
    }
}
