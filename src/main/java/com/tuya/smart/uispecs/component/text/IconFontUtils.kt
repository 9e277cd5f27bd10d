/*
 * Maps digits and number punctuation to number icon font glyphs, and checks for plain signed
 * decimal strings.
 */
package com.tuya.smart.uispecs.component.text

import java.util.regex.Pattern

/**
 * Maps number-related characters to their glyphs in the number icon font.
 */
object IconFontUtils {
    /**
     * Keys are one-character strings, so a Char must be converted with toString() before lookup.
     */
    val unicodeMap = object : HashMap<String, String>() {
        init {
            put("0", "\uEB17")
            put("1", "\uEB14")
            put("2", "\uEB0F")
            put("3", "\uEB18")
            put("4", "\uEB10")
            put("5", "\uEB11")
            put("6", "\uEB13")
            put("7", "\uEB16")
            put("8", "\uEB15")
            put("9", "\uEB12")
            put("%", "\uEBB9")
            put("-", "\uE600")
            put(".", "\uEBB0")
            put(",", "\uEBAF")
            put(":", "\uEBA9")
        }
    }

    /**
     * The whole string must match, so "-12.5" and "7." pass while ".5", "+3" and "1e3" fail.
     */
    fun isNumeric(value: String): Boolean {
        val pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*")
        val isNum = pattern.matcher(value)
        return if (!isNum.matches()) {
            false
        } else true
    }
}
