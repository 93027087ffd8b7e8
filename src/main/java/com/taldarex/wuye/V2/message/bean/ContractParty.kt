package com.taldarex.wuye.V2.message.bean

/**
 * 合同甲乙方bean
 * {
"bankAccount": "string",
"contractId": "string",
"contractor": "string",
"id": "string",
"partnerId": "string",
"partnerName": "string",
"partnerSource": "string",
"partnerType": "string",
"phone": "string",
"tenantId": "string"
}
 */
data class ContractParty(
        var bankAccount: String? = null,
        var contractId: String? = null,
        var contractor: String? = null,
        var id: String? = null,
        var partnerId: String? = null,
        var partnerName: String? = null,
        var partnerSource: String? = null,
        var partnerType: String? = null,
        var phone: String? = null,
        var tenantId: String? = null
)
