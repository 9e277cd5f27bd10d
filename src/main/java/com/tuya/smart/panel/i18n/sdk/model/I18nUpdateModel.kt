/*
 * Downloads a product's i18n data and stores it where PanelI18nManager reads it. updateDevice
 * passes a listener to PanelI18nBusiness.requestI18n. On success the listener clears and recreates
 * the product's cache directory and writes the response text to the path built from product id and
 * i18n time. It then records the download with I18nDownloadChecker and reports success. If the
 * write fails, it removes the directory again and reports the error code "GET_FAILURE".
 */
package com.tuya.smart.panel.i18n.sdk.model

import com.tuya.smart.android.common.utils.FileUtil
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.panel.i18n.ByteFileWriter
import com.tuya.smart.panel.i18n.CachePathHelper
import com.tuya.smart.panel.i18n.DeviceDO
import com.tuya.smart.panel.i18n.I18nDownloadChecker
import com.tuya.smart.panel.i18n.PanelI18nBusiness
import java.io.File

class I18nUpdateModel {

    /**
     * Created on the first updateDevice call and reused by later calls on the same instance.
     */
    private val mBusiness by lazy { PanelI18nBusiness() }

    fun updateDevice(deviceDO: DeviceDO, callback: ITuyaResultCallback<Any>) {
        val listener =
            I18nUpdateResultListener(deviceDO.productId, deviceDO.i18nTime, deviceDO, callback)
        mBusiness.requestI18n(deviceDO.productId, listener)
    }

    /**
     * Captures the product id and i18n time when the request starts, so the response is written to
     * the path for that request's values.
     */
    class I18nUpdateResultListener(
        val productId: String,
        val i18nTime: Long,
        val deviceDO: DeviceDO,
        val callback: ITuyaResultCallback<Any>
    ) : Business.ResultListener<String> {
        override fun onFailure(error: BusinessResponse?, data: String?, extra: String?) {
            error?.let { callback.onError(it.errorCode, it.errorMsg) }
        }

        override fun onSuccess(success: BusinessResponse, data: String?, extra: String?) {
            val (productId1, i18nTime1) = productId to i18nTime
            val file = File(CachePathHelper.getProductDir(productId1))

            // Deleting the directory first discards everything previously cached for this product
            // before the new file is written.
            FileUtil.delete(file)
            file.mkdirs()

            // Kotlin's toByteArray encodes with UTF-8 by default.
            val bytes = data?.toByteArray() ?: return
            val flag = ByteFileWriter.writeBytesToFile(
                bytes,
                CachePathHelper.getCacheFilePath(productId1, i18nTime1)
            )

            if (flag) {
                // hasLocalI18n is evaluated after the new file has been written, and its negation
                // is passed to setDownloaded.
                I18nDownloadChecker.setDownloaded(deviceDO, !I18nDownloadChecker.hasLocalI18n(deviceDO))
                callback.onSuccess(Any())
            } else {
                // Removing the directory on a failed write leaves no partial file behind for
                // getI18nMap to parse.
                FileUtil.delete(file)
                callback.onError("GET_FAILURE", "")
            }
        }
    }
}
