/*
 * Receives the string results, possibly null, of adding and of updating a record.
 */
package com.taldarex.wuye.V3.certificatephoto.view

import com.taldarex.base.base.BaseView

/**
 *describe: 新增证照信息
 */
interface AddCertificatePhotoView: BaseView {

    fun addCertificatePhoto(data:String?)

    fun updateCertificatePhoto(data:String?)
}
