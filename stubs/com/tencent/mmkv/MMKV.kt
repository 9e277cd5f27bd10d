// Stand-in for MMKV, whose native library cannot load on the JVM: each instance is kept in the
// SharedPreferences file of its id.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = prefs.all[key]?.toString()
    fun decodeInt(key: String): Int = (prefs.all[key] as? Int) ?: 0

    /** A stored string reads as true when not empty, as MMKV's byte encoding does. */
    fun decodeBool(key: String): Boolean = when (val v = prefs.all[key]) {
        is Boolean -> v
        is String -> v.isNotEmpty()
        else -> false
    }

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        /**
         * Calling this before initialize throws Kotlin's UninitializedPropertyAccessException in
         * this stub, while MMKV throws IllegalStateException.
         */
        @JvmStatic
        fun mmkvWithID(id: String): MMKV = MMKV(context.getSharedPreferences(id, Context.MODE_PRIVATE))
    }
}
