/*
 * Shows numbers in the number icon font by swapping each mapped character for its glyph when text
 * is set. Every constructor loads the font and applies its typeface; setText loads it again if
 * still null, since TextView's own constructor can call setText before this class's fields are
 * set.
 */
package com.tuya.smart.uispecs.component.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class LightIconTextView : AppCompatTextView {
    var iconFont: IconFont? = null

    constructor(context: Context) : super(context) {
        this.initData(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initData(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initData(context)
    }

    private fun initData(context: Context) {
        if (this.iconFont == null) {
            this.iconFont = IconFont(context)
        }
        typeface = iconFont?.numberIconFont
    }

    /**
     * Tracks the last letter spacing set, and starts at the same value that setText applies to
     * glyph text.
     */
    var cusLetterSpacing = -0.42f

    override fun setLetterSpacing(letterSpacing: Float) {
        super.setLetterSpacing(letterSpacing)
        cusLetterSpacing = letterSpacing
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (this.iconFont == null) {
            this.iconFont = IconFont(context)
        }
        // Null text counts as empty here, so it takes the unchanged branch.
        val s = text ?: ""
        // 字符串是否包含需要替换字体的文字
        var hasNums = false
        for (i in s.indices) {
            val char = s[i]
            if (IconFontUtils.unicodeMap.containsKey(char.toString())) {
                hasNums = true
                break
            }
        }
        if (hasNums) {
            val sb: StringBuffer = StringBuffer()
            // Characters missing from the map are dropped, so "Temp 25%" displays only the glyphs
            // for 2, 5 and %.
            for (i in s.indices) {
                val char = s[i]
                if (IconFontUtils.unicodeMap.containsKey(char.toString())) {
                    sb.append(IconFontUtils.unicodeMap.get(char.toString()));
                }
            }
            typeface = iconFont?.numberIconFont
            letterSpacing = -0.42f
            super.setText(sb.toString(), type)
        } else {
            super.setText(text, type)
        }
    }

}
