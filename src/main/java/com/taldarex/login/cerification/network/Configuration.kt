/*
 * Builds a Retrofit ServerApi for a base URL, with Moshi plus BigDecimalAdapter for bodies,
 * coroutine calls, and OkHttp running CommonInterceptor before a body logger.
 */
package com.taldarex.login.cerification.network

import android.content.Context
import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object Configuration
{
	lateinit var server:ServerApi
	
	var token:String = ""

	fun getServer(context:Context,url:String):ServerApi
	{
			//Moshi 是一个 JSON 库，提供了对 JSON 序列化和反序列化的支持。在这里，Moshi.Builder() 返回一个 Moshi 的构建器，
			//通过它可以设置自定义的适配器，以适应应用程序对 JSON 类型的需求。build() 方法用于构建最终的 Moshi 实例
			val moshi=Moshi.Builder().add(BigDecimalAdapter()).build()
			
			val httpLoggingInterceptor=HttpLoggingInterceptor()
			
			// Android's isLoggable defaults to INFO, so bodies are logged only when the OkHttp tag
			// is raised to DEBUG.
			httpLoggingInterceptor.level=if(Log.isLoggable("OkHttp",Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
			val client=OkHttpClient.Builder().addInterceptor(CommonInterceptor(context)).addInterceptor(httpLoggingInterceptor).build()
			// Retrofit requires url to end in '/'; each call builds a fresh client without
			// assigning server.
			return Retrofit.Builder().client(client).addConverterFactory(MoshiConverterFactory.create(moshi)).addCallAdapterFactory(CoroutineCallAdapterFactory()).baseUrl(url).build().create(ServerApi::class.java)
	}
}
