/*
 * Logs each OkHttp request's method, URL, status code and the time it took.
 */
package com.dratalio.library.net.interception

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * 打印请求地址、响应码与耗时
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // The time covers chain.proceed only, not reading the body; for example, 250,400,000 ns
        // gives 250 ms.
        Timber.d("%s %s -> %d (%d ms)", request.method, request.url, response.code, (System.nanoTime() - start) / 1_000_000)
        return response
    }
}
