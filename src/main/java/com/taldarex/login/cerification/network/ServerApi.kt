package com.taldarex.login.cerification.network

import com.taldarex.login.cerification.model.CaptchaCheckIt
import com.taldarex.login.cerification.model.CaptchaCheckOt
import com.taldarex.login.cerification.model.CaptchaGetIt
import com.taldarex.login.cerification.model.CaptchaGetOt
import com.taldarex.login.cerification.model.CaptchaResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Behaviour captcha service (block puzzle): fetch a puzzle, check the slid position.
 */
interface ServerApi {
	@POST("captcha/get")
	fun getAsync(@Body body: CaptchaGetOt): Deferred<CaptchaResponse<CaptchaGetIt>>

	@POST("captcha/check")
	fun checkAsync(@Body body: CaptchaCheckOt): Deferred<CaptchaResponse<CaptchaCheckIt>>
}
