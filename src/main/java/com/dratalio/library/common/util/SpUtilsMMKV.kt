/*
 * Gives typed access to MMKV's default instance, and MMKV must be initialised before the first
 * call.
 */
package com.dratalio.library.common.util

import com.tencent.mmkv.MMKV

/**
 * MMKV 默认实例的存取
 */
object SpUtilsMMKV {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            // A null value deletes the key. Other types, such as Float, are stored as text, to be
            // read back with getString.
            null -> mmkv.removeValueForKey(key)
            else -> mmkv.encode(key, value.toString())
        }
    }

    fun getString(key: String): String? = mmkv.decodeString(key)

    /**
     * A missing key reads as 0 here and as false in getBoolean, never as null.
     */
    fun getInt(key: String): Int? = mmkv.decodeInt(key)

    fun getBoolean(key: String): Boolean? = mmkv.decodeBool(key)

    fun removeKey(key: String) = mmkv.removeValueForKey(key)

    fun clearAll() = mmkv.clearAll()
}
