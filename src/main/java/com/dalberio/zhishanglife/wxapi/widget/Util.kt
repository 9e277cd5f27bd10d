package com.dalberio.zhishanglife.wxapi.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object Util {
    /**
     * 下载网络图片（如微信分享的缩略图），失败时返回 null。会阻塞，须在子线程调用
     */
    fun getHtmlBitmap(url: String): Bitmap? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Timber.w(e, "图片下载失败 %s", url)
            null
        }
    }
}
