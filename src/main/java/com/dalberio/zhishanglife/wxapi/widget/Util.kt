package com.dalberio.zhishanglife.wxapi.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

object Util {

    /**
     * 下载网络图片，失败时返回 null（须在子线程调用）
     */
    fun getHtmlBitmap(url: String): Bitmap? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.inputStream.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
