/*
 * Supplies OkHttp client builders preset with 10-second connect, read and write timeouts, which
 * callers extend and then build.
 */
package com.dratalio.library.common.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetHttpClient {
    /**
     * A new builder on each read, so interceptors added to one do not leak into the next.
     */
    val defaultOkHttpClient: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
}
