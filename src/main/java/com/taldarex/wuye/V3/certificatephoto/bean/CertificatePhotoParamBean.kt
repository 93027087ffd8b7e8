package com.taldarex.wuye.V3.certificatephoto.bean

/**
 *describe: 证照列表查询参数(JSON body)
 */
data class CertificatePhotoParamBean(
    val page: Int,
    val size: Int,
    val state: String?,
    val projectIds: List<String>,
)
