/*
 * Posts an asynchronous, session-bound call to the i18n API, version 2.0, for one product's h5
 * module strings with fixed endId and osId values, and hands the raw response as a String to the
 * listener.
 */
package com.tuya.smart.panel.i18n

import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business

/**
 * @Description 多语言
 *
 */
class PanelI18nBusiness : Business() {
    companion object {
        const val TUYA_API_NAME = "tuya.m.i18n.get"
    }

    fun requestI18n(productId: String, listener: ResultListener<String>) {
        val apiParams = ApiParams(TUYA_API_NAME, "2.0")
        apiParams.setSessionRequire(true)
        apiParams.putPostData("productId", productId)
        apiParams.putPostData("moduleName", "h5")
        apiParams.putPostData("endId", 2)
        apiParams.putPostData("osId", 0)
        asyncRequest(apiParams, String::class.java, listener)
    }
}
