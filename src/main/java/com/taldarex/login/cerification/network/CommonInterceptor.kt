package com.taldarex.login.cerification.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of every captcha request: JSON, and the captcha token once one is set.
 */
class CommonInterceptor(private val context: Context) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val builder = chain.request().newBuilder()
			.header("Content-Type", "application/json;charset=UTF-8")
			.header("source", "android")
		if (Configuration.token.isNotEmpty()) {
			builder.header("token", Configuration.token)
		}
		return chain.proceed(builder.build())
	}
}
