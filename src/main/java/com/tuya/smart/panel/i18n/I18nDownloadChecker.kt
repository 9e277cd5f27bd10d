/*
 * Decides whether a product's translations must be fetched, by checking the cache file named from
 * product id and i18nTime for the current app language. It records finished downloads in MMKV per
 * product, version and language. shouldDownload checks the file first and reads the downloaded
 * flag only when the file exists. setDownloaded must be called after a fetch, so that a file
 * lacking the language is not fetched again each time.
 */
package com.tuya.smart.panel.i18n

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.android.base.mmkv.util.GlobalMMKVManager
import com.tuya.smart.android.common.utils.TuyaUtil
import java.io.File
import java.nio.charset.Charset

object I18nDownloadChecker {

    const val KEY_PREFIX = "i18n_downloaded_"

    fun hasLocalI18n(devBean: DeviceDO): Boolean {
        val filePath = CachePathHelper.getCacheFilePath(devBean.productId, devBean.i18nTime)
        val lang = TuyaUtil.getLang(TuyaUtil.getSystemApp())
        return containsLang(filePath, lang)
    }

    fun shouldDownload(requestParam: DeviceDO): Boolean {
        // A time of zero or less means no version is known, so nothing is fetched.
        if (requestParam.i18nTime <= 0) {
            return false
        }
        return if (CachePathHelper.isCacheFileExists(requestParam.productId, requestParam.i18nTime)) {
            !hasLocalI18n(requestParam) && !isDownloaded(requestParam)
        } else {
            true
        }
    }

    private fun containsLang(filePath: String, lang: String): Boolean {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(lang)) return false
        // Reads the whole file with the platform default charset; from shouldDownload this runs
        // only after the file was found to exist.
        val content = File(filePath).readText(Charset.defaultCharset())
        if (!TextUtils.isEmpty(content)) {
            val langMap = JSON.parseObject(content) ?: return false
            if (langMap.containsKey(lang)) {
                val languages: JSONObject = langMap.getJSONObject(lang)
                if (!TextUtils.isEmpty(languages.toJSONString())) {
                    return true
                }
            }
        }
        return false
    }

    fun setDownloaded(deviceDO: DeviceDO, downloaded: Boolean) {
        GlobalMMKVManager.getMMKVManager().putBoolean(getDownloadedKey(deviceDO), downloaded)
    }

    private fun isDownloaded(deviceDO: DeviceDO): Boolean {
        return GlobalMMKVManager.getMMKVManager().getBoolean(getDownloadedKey(deviceDO), false)
    }

    private fun getDownloadedKey(deviceDO: DeviceDO): String {
        return KEY_PREFIX + deviceDO.productId + deviceDO.i18nTime + TuyaUtil.getLang(TuyaUtil.getSystemApp())
    }
}
