package com.taldarex.login.cerification.model

/**
 * Envelope of the captcha service: repCode "0000" is success.
 */
class CaptchaResponse<T>(
	val repCode: String,
	val repMsg: String?,
	val repData: T?,
)
