/*
 * Holds a captcha check reply: type, token, result flag and admin flag.
 */
package com.taldarex.login.cerification.model

 class CaptchaCheckIt(
	val captchaType: String,
	val token: String,
	val result: Boolean,
	val opAdmin: Boolean,
)
