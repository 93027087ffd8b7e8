/*
 * Pairs one page of certificate items with the licenseSumByState string map. Either value may be
 * null.
 */
package com.taldarex.wuye.V3.certificatephoto.bean

import com.taldarex.wuye.V2.learn.bean.PagingBean

data class CertificatePhotoBean(
        var licenseInfoList: PagingBean<CertificatePhotoItemBean>?= null,
        var licenseSumByState: Map<String, String>? = null
        )
