/*
 * Loads the number icon typeface from its bundled asset path when constructed, so text views can
 * draw digits with it.
 */
package com.tuya.smart.uispecs.component.text

import android.content.Context
import android.graphics.Typeface

class IconFont(context: Context) {

    val numberIconFont: Typeface

    init {
        val applicationContext = context.applicationContext
        numberIconFont = Typeface.createFromAsset(applicationContext.assets, OUTDOOR_NUMBER_ICONFONT_PATH)
    }

    companion object {

        const val OUTDOOR_NUMBER_ICONFONT_PATH = "font/light_number_iconfont.ttf"
    }
}
