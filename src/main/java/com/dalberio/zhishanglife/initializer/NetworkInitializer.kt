/*
 * Builds the RxHttp client at startup. It takes NetHttpClient's default OkHttp builder, adds
 * MyHeadInterceptor and then LogInterceptor, builds the client and passes it to RxHttp.init.
 */
package com.dalberio.zhishanglife.initializer

import android.content.Context
import androidx.startup.Initializer
import com.dratalio.library.common.net.NetHttpClient
import com.dratalio.library.common.util.MyHeadInterceptor
import com.dratalio.library.net.interception.LogInterceptor
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class NetworkInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        Timber.v("初始化RxHttp")
        val okHttpClient = NetHttpClient.defaultOkHttpClient
        // OkHttp runs application interceptors in the order they are added, so LogInterceptor sees
        // the request after MyHeadInterceptor has handled it.
        okHttpClient.addInterceptor(MyHeadInterceptor())
        okHttpClient.addInterceptor(LogInterceptor())
        RxHttp.init(okHttpClient.build())
        return true
    }

    override fun dependencies() = listOf(TimberInitializer::class.java)

}
