/*
 * Receives the certificate type list, typed as non-null, unlike the nullable results in sibling
 * views.
 */
package com.taldarex.wuye.V3.certificatephoto.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateTypeBean

/**
 *describe: 证照类型列表
 */
interface CertificatePhotoTypeView: BaseView {

    fun getCertificateTypeList(data:List<CertificateTypeBean>)
}
