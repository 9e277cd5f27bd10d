// Stand-in for the Tuya theme library (Tuya's SDK is not served): the theme's colour sets. B1 is the
// dialog set; its N8 is the dimming mask behind a dialog (black at half alpha).
package com.tuya.smart.theme

object TyTheme {
    class ColorSet(val n8: Int)

    private val b1 = ColorSet(0x80000000.toInt())

    fun B1(): ColorSet = b1
}
