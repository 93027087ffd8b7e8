/*
 * After a check record uploads, notifies an UploadFileView if there is one, then deletes the
 * record's local files stored in the image or video directories.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import com.taldarex.wuye.sas.quality.view.UploadFileView

class UploadCheckObserver(
    private val presenter: QualityProjectCheckPresenter,
    private val checkData: QualityCheckLocalData
) :
    ResultObserver<String>(presenter) {

    override fun _onNext(result: String?) {
        if (presenter.view as? UploadFileView != null) {
            (presenter.view as UploadFileView).uploadSuccess()
        }
        // A path is removed only if it contains one of those directory paths, and other files are
        // kept. Deletion runs even when the view is not an UploadFileView.
        for (path: String in checkData.paths) {
            //删掉本地的文件
            if (path.contains(FilePathConfig.imageFileDirPath)
                || path.contains(FilePathConfig.videoFileDirPath)
            ) {
                FileUtil.deleteFile(path)
            }
        }


    }
}
