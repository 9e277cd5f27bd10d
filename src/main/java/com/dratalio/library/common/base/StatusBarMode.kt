/*
 * Defines an Int annotation that limits status bar mode values to the two constants below.
 */
package com.dratalio.library.common.base

import androidx.annotation.IntDef

/**
 * With SOURCE retention only lint checks these values, and the annotation is discarded before
 * runtime.
 */
@IntDef(StatusBarMode.STATUS_BAR_MODE_LIGHT, StatusBarMode.STATUS_BAR_MODE_DARK)
@Retention(AnnotationRetention.SOURCE)
annotation class StatusBarMode {
    companion object {
        /**
         * 状态栏字体/图标为白色
         */
        const val STATUS_BAR_MODE_LIGHT = 0
        /**
         * 状态栏字体/图标为黑色
         */
        const val STATUS_BAR_MODE_DARK = 1
    }
}
