package com.taldarex.wuye.V3.certificatephoto.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import java.io.Serializable

/**
 *  证照列表
 */
data class CertificatePhotoItemBean(
    var annualReview: Boolean? = false,// true是是，false是否
    var annualReviewDate: String? = "",//年审日期
    var cancelDate: String? = "",//作废日期
    var cancelExplain: String? = "",//作废说明
    var cancelPerson: String? = "",//作废人员
    var createTime: String? = "",//创建日期
    var createName: String? = "",//创建人
    var createId: String? = "",//创建人编号
    var fileDocVOS: List<FileInfoBean>? = null,//附件对象
    var id: String? = "",//证照编号
    var isPermanent: Boolean? = false,//是否永久有效
    var issuAuthority: String? = "",//发证机关
    var issuDate: String? = "",//发证日期
    var licenseCode: String? = "",//证照编号
    var licenseName: String? = "",//证照名称
    var licenseTypeId: String? = "",//证照类型id
    var licenseTypeName: String? = "",//证照类型名称
    var projectId: String? = "",//	项目id
    var projectName: String? = "",//	项目名称
    var remark: String? = "",//	备注
    var responsible: String? = "",//	负责人
    var state: String? = "",//	状态（有效，年审过期，已过期）
    var storageLocation: String? = "",//	存放位置
    var tenantId: String? = "",//	租户id
    var modifierTime: String? = "",//修改时间
    var modifierName: String? = "",//修改人
    var modifierId: String? = "",//修改人编号
    var validityPeriod: String? = ""//证照有效期
) : Serializable
