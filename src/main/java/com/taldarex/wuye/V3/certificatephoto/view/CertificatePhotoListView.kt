/*
 * Receives the certificate list result bean, which may be null, for display.
 */
package com.taldarex.wuye.V3.certificatephoto.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoBean

/**
 *describe: 证照信息列表
 */
interface CertificatePhotoListView: BaseView {

    fun getCertificatePhotoList(data: CertificatePhotoBean?)
}
