/*
 * Holds a bill id with settable handle time and type; every field defaults to null.
 */
package com.taldarex.wuye.V2.works.work_order.bean

data class HandleTypeBean(
    val billId: String? = null,
    var handleTime: String? = null,
    var handleType: String? = null
)
