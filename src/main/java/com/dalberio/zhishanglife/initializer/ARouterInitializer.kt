/*
 * Startup initializer that initializes ARouter with the application context and returns true.
 * Because TimberInitializer is listed as a dependency, App Startup runs it first.
 */
package com.dalberio.zhishanglife.initializer

import android.content.Context
import androidx.startup.Initializer
import com.alibaba.android.arouter.launcher.ARouter
import com.dratalio.library.common.base.appContext
import timber.log.Timber

class ARouterInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        Timber.v("初始化ARouter")
        ARouter.init(appContext)
        return true
    }

    override fun dependencies() = listOf(TimberInitializer::class.java)

}
