package com.dalberio.zhishanglife.ui.widget.ext

import android.animation.ObjectAnimator
import android.view.View

/**
 * 左右抖动提示：在 duration 毫秒内依次平移到 offsets 给出的水平位置（像素）
 */
fun View.shake(duration: Long, vararg offsets: Float) {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, *offsets).setDuration(duration).start()
}
