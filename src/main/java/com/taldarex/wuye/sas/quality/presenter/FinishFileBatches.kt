/*
 * Groups the finished files, in order, into batches of at most 3 MB in total and passes each batch
 * to uploadFiles.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.wuye.sas.quality.bean.QualityFile

/**
 * 按照每组最大不超过3M文件大小进行分组
 */
internal fun QualityProjectCheckPresenter.uploadFinishFiles(
    finishFiles: MutableList<QualityFile>,
    uploadUserId: String
) {
    //记录每组总大小
    var groudSize = 0L
    var subList = mutableListOf<QualityFile>()
    for ((index, value) in finishFiles.withIndex()) {
        //每组上限3M(3*1024*1024字节)
        groudSize += value.fileSize!!
        if (groudSize <= 3 * 1024 * 1024) {
            subList.add(value)
        } else {
            // Example: files of 2 MB and then 2 MB add up to 4 MB, so the first file is sent as
            // its own batch and the second file starts a new batch.
            uploadFiles(subList, uploadUserId)
            subList = mutableListOf()
            groudSize = value.fileSize!!
            subList.add(value)
        }
        // The last file sends whatever batch is still open; an empty list sends nothing.
        if (index == finishFiles.size - 1) {
            uploadFiles(subList, uploadUserId)
        }
    }
}
