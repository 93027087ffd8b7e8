/*
 * Holds the fields of a payment request as nullable, mutable strings that all default to null;
 * Serializable lets an instance go through Java object serialization.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

/**
 * Amounts and times such as trxamt and validtime are kept as raw strings, so callers do any
 * numeric handling.
 */
data class PayInfoChild(
    var appid: String? = null,
    var asinfo: String? = null,
    var body: String? = null,
    var charset: String? = null,
    var cusid: String? = null,
    var notify_url: String? = null,
    var randomstr: String? = null,
    var remark: String? = null,
    var reqsn: String? = null,
    var returl: String? = null,
    var sign: String? = null,
    var signtype: String? = null,
    var trxamt: String? = null,
    var validtime: String? = null,
    var version: String? = null
) :
    Serializable
