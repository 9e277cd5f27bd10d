// Interim, built until the wxapi package (the WeChat sign-in work) brings the app's own
// wxapi/widget/Util: LinXiangUtil, which the Mine pages call, needs its getHtmlBitmap to compile.
// Drop this file when the real one lands.
package com.dalberio.zhishanglife.wxapi.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

object Util {
    /** The picture at url, or null when it can't be read. */
    fun getHtmlBitmap(url: String): Bitmap? =
        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
}
