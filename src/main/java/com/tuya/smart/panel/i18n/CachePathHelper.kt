package com.tuya.smart.panel.i18n

import java.io.File

/**
 * Centralized cache path logic for multi-language files.
 */
object CachePathHelper {
    /**
     * Exposed to Java as a static field. The leading separator follows a deletable dir that
     * already ends with one.
     */
    @JvmField
    val DIR_NAME = File.separator + "i18n"
    /**
     * Example: pid abc and i18nTime 42 give <filesDir>/deletable//i18n/abc/42.txt. If the files
     * dir is unresolved, the path starts at /i18n instead.
     */
    const val FILE_SUFFIX = ".txt"

    /**
     * Get the product-specific cache directory path.
     * @param productId Product identifier
     * @return Path of the product cache directory
     */
    fun getProductDir(productId: String): String = CacheDirectory.getDeletableDir() + DIR_NAME + File.separator + productId + File.separator

    /**
     * Get full file path for a product-specific version.
     * @param pid Product identifier
     * @param i18nTime Version timestamp used as part of the cache file name
     * @return Path of the cache file
     */
    fun getCacheFilePath(pid: String, i18nTime: Long): String = getProductDir(pid) + i18nTime + FILE_SUFFIX

    /**
     * Check if the cache file exists for the specified product and version.
     * @param pid Product identifier
     * @param i18nTime Version timestamp
     * @return true if cache file exists, false otherwise
     */
    fun isCacheFileExists(pid: String, i18nTime: Long): Boolean = File(getCacheFilePath(pid, i18nTime)).exists()
}
