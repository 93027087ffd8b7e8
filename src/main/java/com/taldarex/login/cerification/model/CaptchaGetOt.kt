/*
 * Request body asking for a captcha of the given type.
 */
package com.taldarex.login.cerification.model

class CaptchaGetOt(
	val captchaType: String,
)
