/*
 * Serves a product's panel translations as an Optimus service, read from an on-disk cache file
 * chosen by product id and i18n time. getI18nMap only reads and parses that file. updateI18n asks
 * I18nDownloadChecker whether a download is needed and, if so, hands the work to I18nUpdateModel,
 * which writes that same cache path. Until an update has written the file, getI18nMap returns an
 * empty map.
 */
package com.tuya.smart.panel.i18n.sdk

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.annotation.TuyaOptimusService
import com.tuya.smart.optimus.sdk.AbstractOptimusManager
import com.tuya.smart.panel.i18n.CachePathHelper
import com.tuya.smart.panel.i18n.I18nDownloadChecker
import com.tuya.smart.panel.i18n.api.IPanelI18n
import com.tuya.smart.panel.i18n.api.model.I18nRequestParam
import com.tuya.smart.panel.i18n.sdk.model.I18nUpdateModel
import com.tuya.smart.panel.i18n.toDeviceDO
import java.io.File

@TuyaOptimusService(IPanelI18n::class)
class PanelI18nManager : IPanelI18n, AbstractOptimusManager() {

    override fun init(context: Context?) {}

    override fun version(): String {
        return "1.0.0-official-3"
    }

    override fun getI18nMap(requestParam: I18nRequestParam): Map<String, Map<String, Any>> {
        // A null product id gives an empty map rather than an error, just like an unreadable file
        // or JSON whose top level is not a map.
        val productId = requestParam.productId ?: return emptyMap()
        val i18nCacheFilePath = CachePathHelper.getCacheFilePath(productId, requestParam.i18nTime)
        val file = File(i18nCacheFilePath)
        // runCatching turns any read failure, such as a file not yet downloaded, into null and so
        // into an empty result.
        val content = runCatching { file.readText() }.getOrNull() ?: return emptyMap()
        // Because of type erasure, as? only checks that the result is a Map; the nested key and
        // value types are not verified here.
        return JSONObject.parseObject(content, Map::class.java) as? Map<String, Map<String, Any>> ?: emptyMap()
    }

    override fun updateI18n(requestParam: I18nRequestParam, listener: ITuyaResultCallback<Any>) {
        val device = requestParam.toDeviceDO()
        val shouldDownload = I18nDownloadChecker.shouldDownload(device)
        if (shouldDownload) {
            I18nUpdateModel().updateDevice(device, listener)
        } else {
            // When no download is needed, the listener still gets a success with a placeholder
            // value, so callers receive one callback either way.
            listener.onSuccess(Any())
        }

    }

    override fun identifier(): Long {
        return 6L
    }
}
