/*
 * Serializable captcha check request: type, point JSON, token and BizMapBean payload.
 */
package com.taldarex.login.cerification.model

import java.io.Serializable

class CaptchaCheckOt(
    val captchaType: String,
    val pointJson:String,
    val token:String,
    val bizMap: BizMapBean,
):Serializable
