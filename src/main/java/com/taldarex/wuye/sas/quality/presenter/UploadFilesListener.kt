/*
 * Listens to a tagged file-upload task. On error it rechecks the task status through the
 * presenter. On finish it parses the server's file list and stores each returned id on the local
 * file with the same name. It then starts the JSON data upload once the presenter reports that the
 * tasks allow it. Only callbacks whose progress tag equals this listener's tag reach the
 * presenter.
 */
package com.taldarex.wuye.sas.quality.presenter

import android.text.TextUtils
import android.util.Log

import com.google.gson.reflect.TypeToken
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.net.ResponseV2Data
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.lzy.okgo.model.Progress
import com.lzy.okserver.upload.UploadListener

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 上传文件返回的监听
 */
class UploadFilesListener(
    tag: String,
    private val presenter: QualityProjectCheckPresenter
) : UploadListener<String>(tag) {

    override fun onStart(progress: Progress) {
        Log.d("批量上传", "开始次数:")
    }

    override fun onProgress(progress: Progress) {

    }

    override fun onError(progress: Progress) {
        Log.d("批量上传", "失败:${progress.exception.message}")
        // Errors that carry another tag are only logged.
        if (TextUtils.equals(tag as CharSequence, progress.tag)) {
            presenter.queryTasksStatus()
        }
    }

    override fun onFinish(response: String, progress: Progress) {

        if (TextUtils.equals(tag as CharSequence, progress.tag)) {
            // Dispatchers.Unconfined starts the body right away on the calling thread, not on a
            // background pool.
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Unconfined) {
                val result = ResponseV2Data(response)
                //匹配返回本地ID值
                val returnFiles = GsonUtils.getGsson().fromJson<List<QualityFile>>(
                    result.mData,
                    object : TypeToken<List<QualityFile>>() {}.type
                )
                // extra1 must hold the List<QualityFile> sent in this batch; the cast is
                // unchecked.
                val localFiles = progress.extra1 as List<QualityFile>
                //通过name进行配对
                returnFiles.forEach { returnFile ->
                    localFiles.forEach { localFile ->
                        if (TextUtils.equals(returnFile.name, localFile.name)) {
                            localFile.uploadSuccessId = "${returnFile.id}"
                            localFile.update(localFile.id!!)
                        }
                    }
                }
                //查询上传任务状态，满足条件时上传json数据
                if (presenter.queryTasksStatus()) {
                    presenter.updateJsonData()
                }
            }
        }
    }

    override fun onRemove(progress: Progress) {
    }
}
