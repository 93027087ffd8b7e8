package com.taldarex.wuye.renovation.bean

import java.io.Serializable

/**
 *装修单详情
 */
data class RenovationBillByCode (
    var agreementSignatureUrl: String? = "",//协议签章
    var allowReRefund: Boolean? = false,//是否允许重新申请退款
    var approvalDesc: String? = "",//审批说明
    var approvalType: String? = "",//审批类型
    var auditState: String? = "", //审核状态
    var billDate: String? = "",//单据日期
    var billState: String? = "",//单据状态
    var bussitsDate: String? = "",//营业日期
    var cancelProcessInstanceId: String? = "",//取消装修流程ID
    var cancelReason: String? = "",//取消原因
    var cancelState: String? = "",//取消状态
    var chargeFlag: Boolean? = false,//是否收费
    var checkTypeEnum: String = "",//审核类型
    var clientPerson: String? = "",//客户联系人
    var clientPhone: String? = "",//客户联系人电话
    var code: String? = "",//编号
    var constructionId: String? = "",//施工单位id
    var constructionName: String? = "",//施工单位
    var constructionPerson: String? = "",//施工单位联系人
    var constructionPhone: String? = "",//施工单位联系人电话
    var createDate: String? = "",//创建时间
    var createId: String? = "",//创建人id
    var createName: String? = "",//创建人姓名
    var customerName: String? = "",//客户名称
    var decorateAddress: String? = "",//装修地址
    var decorateArea: Double? = 0.0,//装修面积
    var decorateEndDate: String? = "",//装修结束时间
    var decorateStartDate: String? = "",//装修开始时间
    var dutyPerson: String? = "",//责任人
    var dutyPersonPhone: String? = "",//责任人电话
    var id: String = "",//ID
    var ifDraw: Boolean? = false,//是否抽取垃圾清运费
    var ifPause: Boolean? = false,//是否暂停
    var ifSelfLoad: Boolean? = false,
    var maskIdentity: String? = "",//蒙版
    var orgId: String? = "",//所属组织
    var orgName: String? = "",//所属组织名称
    var pernum: Int? = 0,//装修人数
    var projectId: String? = "",//项目id
    var projectName: String? = "",//项目名称
    var reason: String? = "",//装修说明
    var submitDesc: String? = "",//提交说明
    var submitProcessInstanceId: String? = "",//提交流程ID
    var tenantId: String? = "",//tenantId
    var typeId: String? = ""//单据类型id
  ):Serializable
