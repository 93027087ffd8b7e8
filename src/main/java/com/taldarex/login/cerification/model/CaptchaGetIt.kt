package com.taldarex.login.cerification.model

/**
 * 滑块验证码: background picture and the piece to slide (base64 PNG), the check token and the
 * key the point is encrypted with (empty: sent plain).
 */
class CaptchaGetIt(
	val originalImageBase64: String,
	val jigsawImageBase64: String,
	val token: String,
	val secretKey: String?,
)
