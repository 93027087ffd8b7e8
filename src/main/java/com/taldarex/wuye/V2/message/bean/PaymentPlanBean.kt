/*
 * Holds one payment plan as a mutable data class; every field except tag is nullable and defaults
 * to null, so a record can be filled in field by field.
 */
package com.taldarex.wuye.V2.message.bean

/**
 * As a data class, equality and hashCode cover all sixteen properties.
 */
data class PaymentPlanBean(
    var acceptance: Boolean? = null,
    var amount: Double? = null,
    var contractId: String? = null,
    var endDate: String? = null,
    var id: String? = null,
    var name: String? = null,
    var noTaxAmount: Any? = null,
    var payFeeItemId: Any? = null,
    var payFeeItemName: String? = null,
    var planPaymentDate: String? = null,
    var rate: Double? = null,
    var remark: String? = null,
    var settlement: Boolean? = null,
    var startDate: String? = null,
    var tax: Double? = null,
    var tag:String = ""
)
