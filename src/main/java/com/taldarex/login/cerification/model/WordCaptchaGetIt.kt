package com.taldarex.login.cerification.model

/**
 *文字验证码
 * */
class WordCaptchaGetIt(
	val originalImageBase64: String,
	val result: Boolean,
	val token: String,
	val secretKey: String,
	val wordList: List<String>?,
)
