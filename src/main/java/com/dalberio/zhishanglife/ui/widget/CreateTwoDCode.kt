/*
 * Renders text as a 300 by 300 QR code bitmap with ZXing, copying dark modules as black pixels
 * into an ARGB array.
 */
package com.dalberio.zhishanglife.ui.widget

import android.graphics.Bitmap
import android.graphics.Color

/**
 *
 * Description:      生成二维码
 *
 */
object CreateTwoDCode {

    fun create2DCode(str: String?): Bitmap? {
        val width = 300 // 二维码图片宽度
        val height = 300 // 二维码图片高度
        val writer = com.google.zxing.MultiFormatWriter()
        var bitmap: Bitmap? = null
        try {
            val bm = writer.encode(str, com.google.zxing.BarcodeFormat.QR_CODE, width, height)
            val w = bm.width
            val h = bm.height

            // Cells that are never written stay 0, which is fully transparent in ARGB_8888, so the
            // background is transparent.
            val data = IntArray(w * h)

            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (bm.get(x, y))
                        // Row-major index: with w = 300, x = 2 and y = 1 give 302.
                        data[y * w + x] = Color.BLACK
                }
            }

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(data, 0, w, 0, 0, w, h)
        } catch (e: com.google.zxing.WriterException) {
            e.printStackTrace()
        }

        // Null when encoding throws WriterException.
        return bitmap
    }
}
