/*
 * Receives a non-null cancel id string when a record is cancelled.
 */
package com.taldarex.wuye.V3.certificatephoto.view

import com.taldarex.base.base.BaseView

/**
 *describe: 作废界面
 */
interface CancelCertificatePhotoView: BaseView {

    fun cancelCertificatePhoto(cancelId:String)
}
