/*
 * Attaches the saved token as the AUTH header of each OkHttp request.
 */
package com.dratalio.library.common.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上登录后保存在 MMKV "mmkv_app" 中的 token（请求头 AUTH）
 */
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SpUtilsMMKV.getString("mmkv_app").orEmpty()
        val request = chain.request()
        // With no token, or with an AUTH header the caller already set, the request goes on
        // unchanged.
        if (token.isEmpty() || request.header("AUTH") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("AUTH", token).build())
    }
}
