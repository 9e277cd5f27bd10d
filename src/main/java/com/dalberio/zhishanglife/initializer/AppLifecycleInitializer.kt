/*
 * Startup initializer that registers one KtxActivityLifecycleCallbacks on the application context,
 * so that object receives every activity lifecycle event. It returns true, and App Startup runs
 * its TimberInitializer dependency first.
 */
package com.dalberio.zhishanglife.initializer

import android.content.Context
import androidx.startup.Initializer
import com.dratalio.library.common.base.appContext
import com.dratalio.library.common.listener.KtxActivityLifecycleCallbacks
import timber.log.Timber

class AppLifecycleInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        Timber.v("初始化RxHttp")
        appContext.registerActivityLifecycleCallbacks(KtxActivityLifecycleCallbacks())
        return true
    }

    override fun dependencies() = listOf(TimberInitializer::class.java)

}
