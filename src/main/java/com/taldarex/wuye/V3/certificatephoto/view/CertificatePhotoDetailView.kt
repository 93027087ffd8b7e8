/*
 * Receives one record's detail bean, which may be null, for display.
 */
package com.taldarex.wuye.V3.certificatephoto.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean

/**
 *describe: 证照信息详情
 */
interface CertificatePhotoDetailView: BaseView {

    fun getCertificatePhotoDetail(data:CertificatePhotoItemBean?)
}
