// Stand-in for the Tuya theme library (Tuya's SDK is not served): the theme's colour sets. B1 is the
// dialog set; its N8 is the dimming mask behind a dialog (black at half alpha). getB1() is the
// page background (light), isDarkColor tells a dark colour by its luminance.
package com.tuya.smart.theme

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

object TyTheme {
    class ColorSet(val n8: Int)

    private val b1 = ColorSet(0x80000000.toInt())

    fun B1(): ColorSet = b1

    fun getB1(): Int = 0xFFF5F6F7.toInt()

    fun isDarkColor(color: Int): Boolean =
        0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) < 128

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
