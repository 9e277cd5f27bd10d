/*
 * Finds the app's internal files directory, stores it in preferences under a fixed key for later
 * calls, and builds the deletable cache root from it. Callers get an empty string when no
 * directory is known.
 */
package com.tuya.smart.panel.i18n

import com.tuya.smart.android.base.TuyaSmartSdk
import com.tuya.smart.android.base.utils.PreferencesUtil
import java.io.File

/**
 * Resolves application file directories used for multi-language cache files.
 */
object CacheDirectory {

    private const val CACHE_KEY = "tuya_cache_internal_directory"

    private fun resolveInternalDir(): String {
        PreferencesUtil.getString(CACHE_KEY)?.takeIf { it.isNotEmpty() }?.let { return it }
        val app = TuyaSmartSdk.getApplication()
        val path = app.filesDir.absolutePath
        // An empty path is not stored, so the next call tries again.
        if (path.isNullOrEmpty()) return ""
        PreferencesUtil.set(CACHE_KEY, path)
        return path
    }

    fun getDeletableDir(): String {
        val root = resolveInternalDir()
        if (root.isEmpty()) return ""
        return root + File.separator + "deletable" + File.separator
    }
}
