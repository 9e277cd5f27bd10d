// Stand-in for the Tuya theme library's colour helper (Tuya's SDK is not served).
package com.tuya.smart.theme.config.util

object ColorUtil {
    /** The alpha of an ARGB colour, 0..255. */
    fun alpha(color: Int): Int = color ushr 24
}
