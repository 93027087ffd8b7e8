/*
 * Serializable payload of a phone and type fields, nested in captcha checks.
 */
package com.taldarex.login.cerification.model

import java.io.Serializable

class BizMapBean(
    var phone: String,
    var type: String = "\u9a8c\u8bc1\u7801\u767b\u5f55",
    var authCodeType: String = ""
):Serializable
