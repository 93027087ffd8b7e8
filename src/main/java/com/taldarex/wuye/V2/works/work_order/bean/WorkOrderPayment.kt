/*
 * Serializable holder for a work order's payment details. Every field is nullable and strings
 * default to empty; serializing it also needs PayInfo to be Serializable.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

data class WorkOrderPayment(
    var eSignJpeg: String? = "",
    var id: String? = "",
    var orderCode: String? = "",
    var payInfo: PayInfo? = null,
    var payUrl: String? = "",
    var paymentChannel: String? = "",
    var redirectUrl: String? = "",
    var tenantId: String? = ""
):Serializable
