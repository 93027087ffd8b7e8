/*
 * After a rectify record uploads, calls uploadSuccess on an UploadFileView if there is one, then
 * removes the record's local files kept in the image or video folders.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import com.taldarex.wuye.sas.quality.view.UploadFileView

class UploadQpiRectifyObserver(
    private val presenter: QualityProjectCheckPresenter,
    private val rectifyData: QualityCheckLocalData
) :
    ResultObserver<String>(presenter) {

    override fun _onNext(result: String?) {
        if (presenter.view as? UploadFileView != null) {
            (presenter.view as UploadFileView).uploadSuccess()
        }
        // A path is deleted only when it contains one of those directory paths; every other path
        // is left in place, whatever the view type.
        for (path: String in rectifyData.paths) {
            //删掉本地的文件
            if (path.contains(FilePathConfig.imageFileDirPath)
                || path.contains(FilePathConfig.videoFileDirPath)
            ) {
                FileUtil.deleteFile(path)
            }
        }
    }
}
