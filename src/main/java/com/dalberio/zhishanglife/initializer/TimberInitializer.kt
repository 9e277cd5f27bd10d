/*
 * Startup initializer with no dependencies that only writes one verbose log line and returns
 * false. The other initializers list it, so App Startup runs it before them.
 */
package com.dalberio.zhishanglife.initializer

import android.content.Context
import android.util.Log
import androidx.startup.Initializer

class TimberInitializer : Initializer<Boolean> {

    companion object {
        const val TAG = "TimberInitializer"
    }

    override fun create(context: Context): Boolean {
        Log.v(TAG, "初始化Timber")
        return false
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
