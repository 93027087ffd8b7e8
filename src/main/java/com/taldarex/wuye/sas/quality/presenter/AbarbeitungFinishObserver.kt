/*
 * Follows the same flow as the audit observer: on a result, the presenter's view is told of
 * success if it is a SuccessView, and then the matching local files are removed.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.sas.quality.view.SuccessView

class AbarbeitungFinishObserver(private val presenter: QualityProjectCheckPresenter
                                ,private var paths:List<String>) : ResultObserver<String>(presenter) {

    override fun _onNext(it: String?) {
        (presenter.view as? SuccessView)?.success()
        for (path in paths) {
            // Only paths containing the image or video directory path are deleted; the others stay
            // on disk.
            if (path.contains(FilePathConfig.imageFileDirPath) || path.contains(
                    FilePathConfig.videoFileDirPath)) {
                FileUtil.deleteFile(path)
            }
        }
    }
}
