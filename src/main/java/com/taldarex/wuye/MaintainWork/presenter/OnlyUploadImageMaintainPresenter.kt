/*
 * Uploads locally saved equipment-maintenance files that the database helper reports as finished
 * but not yet uploaded. The candidates are filtered to non-blank paths that do not start with
 * "http" and deduplicated by path, then grouped by FileDocModel. Each group is uploaded on the IO
 * scheduler. Returned file ids are matched back to records by name and saved. Results reach the
 * main thread only for logging, through a ResultObserver bound to this presenter.
 */
package com.taldarex.wuye.MaintainWork.presenter

import android.text.TextUtils
import android.util.Log

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquiFileDoc
import com.taldarex.wuye.MaintainWork.model.MaintainTasksModel
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OnlyUploadImageMaintainPresenter : BasePresenter<MaintainTasksModel, BaseView>() {
    private val fileDocModel by lazy { FileDocModel() }

    /**
     * 上传本地文件
     */
    @Suppress("UNCHECKED_CAST")
    fun uploadLocalFile() {
        val localFiles = EpMaDbHelper.getInstance().queryFinishAndUnUploadFiles()
        // With nothing to upload, the method returns before any stream is built or subscribed.
        if (localFiles.isNullOrEmpty()) {
            Log.i("OnlyUploadImage", "设备保养----没有文件需要上传")
            return
        }
        Log.i("OnlyUploadImage", "设备保养---- 需要上传的文件数：${localFiles.size}")
        // Filtering and grouping run inside create, so they execute on the IO thread chosen by the
        // outer subscribeOn rather than on the caller's thread.
        Observable.create<List<List<FileBean>>> {
            val filterFiles = filterFile(localFiles)
            it.onNext(fileDocModel.getFileListGroup(filterFiles))
            it.onComplete()
        }
                .flatMap {
                    // Each group becomes its own emission, and the following flatMap uploads
                    // groups concurrently, so completion order is not fixed.
                    Observable.fromIterable(it)
                }
                .flatMap { fileList ->
                    fileDocModel.fileUploadPic(fileList).flatMap {
                        if (it.code != 200) {
                            Log.i("OnlyUploadImage", "设备保养----图片上传失败,请稍后重试")
                            // Throwing here ends the whole stream with onError; records already
                            // updated by earlier groups keep their ids.
                            throw ErrorResponse(I18Utils.getString(null, R.string.app_acjt))
                        } else {
                            val fileInfos = it.data
                            fileList.forEach { fileBean ->
                                if (fileBean is EquiFileDoc) {
                                    // Matching is by file name, so if two returned entries share a
                                    // name, the later one's fileId is the one saved.
                                    fileInfos.forEach { fileInfo ->
                                        if (TextUtils.equals(fileBean.name, fileInfo.name)) {
                                            fileBean.uploadSuccessId = fileInfo.fileId
                                            // The record is persisted by its id, and the !! throws
                                            // if a record has no id.
                                            fileBean.update(fileBean.id!!)

                                        }
                                    }

                                }
                            }
                            // One string is emitted per returned file, so _onNext and its log fire
                            // once per uploaded file, not once per group.
                            Observable.fromIterable(fileInfos).map { fileInfo -> fileInfo.toString() }
                        }
                    }.subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((object : ResultObserver<String>(this) {
                    override fun _onNext(it: String) {
                        Log.e("OnlyUploadImage", "设备保养----上传设备保养数据成功")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.e("OnlyUploadImage", "设备保养----上传设备保养数据异常")
                    }
                }) as Observer<Any>)
    }

    //文件处理，找到除去需要上传的本地文件，并去除其重复部分
    private fun filterFile(files: List<EquiFileDoc>): List<EquiFileDoc> {
        val fileDocs = mutableListOf<EquiFileDoc>()
        files.forEach {
            it.localUrl?.let { url ->
                if (url.isNotBlank() && !url.startsWith("http")) {
                    fileDocs.add(it)
                }
            }
        }
        // associateBy keeps the last record for each localUrl; for example, paths a, b, a yield
        // two records, the second "a" and "b".
        return fileDocs.associateBy { it.localUrl!! }.values.toMutableList()
    }
}
