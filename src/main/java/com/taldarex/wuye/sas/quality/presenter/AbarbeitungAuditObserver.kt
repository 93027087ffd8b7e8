/*
 * When its _onNext receives a result, it first reports success to the presenter's view if that
 * view is a SuccessView, then deletes each listed path that lies under the image or video file
 * directory.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.sas.quality.view.SuccessView

class AbarbeitungAuditObserver(private val presenter: QualityProjectCheckPresenter, private val paths:List<String>) :
    ResultObserver<String>(presenter) {
    override fun _onNext(it: String?) {
        (presenter.view as?SuccessView)?.success()
        for (path in paths){
            // A path is deleted only if it contains the image or video directory path; all other
            // paths are left alone.
            if (path.contains(FilePathConfig.imageFileDirPath) || path.contains(
                    FilePathConfig.videoFileDirPath)){
                FileUtil.deleteFile(path)
            }
        }
    }

}
