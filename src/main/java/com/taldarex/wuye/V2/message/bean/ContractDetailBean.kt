/*
 * Holds one contract's details as a flat record, with its parties, attached files and payment plan
 * as nested lists. Every property is a nullable var that defaults to null, so an instance can be
 * built with no arguments and filled in field by field. Properties typed Any? accept a value of
 * any type.
 */
package com.taldarex.wuye.V2.message.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * As a data class, equals, hashCode and copy use every property, including the lists. Because the
 * properties are vars, changing one after the object is used as a hash key changes its hash.
 */
data class ContractDetailBean(
    var amount: Double? = null,
    var auditDate: Any? = null,
    var auditState: String? = null,
    var code: String? = null,
    var contractPartyList: List<ContractParty>? = null,
    var createDt: String? = null,
    var creatorId: String? = null,
    var creatorName: String? = null,
    var deadline: String? = null,
    var deptId: String? = null,
    var deptName: String? = null,
    var endDate: String? = null,
    var fileDocVOList: List<FileInfoBean>? = null,
    var guaranteeAmount: Double? = null,
    var guaranteeRate: Double? = null,
    var id: String? = null,
    var invalidDate: Any? = null,
    var matterId: Any? = null,
    var matterName: String? = null,
    var memo: String? = null,
    var name: String? = null,
    var orgId: String? = null,
    var orgName: String? = null,
    var planList: List<PaymentPlanBean>? = null,
    var principalId: Any? = null,
    var principalName: String? = null,
    var processInstanceId: String? = null,
    var projectId: Any? = null,
    var projectName: String? = null,
    var signDate: String? = null,
    var sourceId: Any? = null,
    var sourceType: String? = null,
    var startDate: String? = null,
    var state: String? = null,
    var tenantId: String? = null,
    var typeId: String? = null,
    var typeName: String? = null
)
