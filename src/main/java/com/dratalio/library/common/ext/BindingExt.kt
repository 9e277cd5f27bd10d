package com.dratalio.library.common.ext

import androidx.databinding.BindingAdapter
import com.dratalio.library.common.util.custom.BadgeTextView

/**
 * 角标数字：0 时 BadgeTextView 不画角标
 */
@BindingAdapter("badgeText")
fun badgeSetText(view: BadgeTextView, count: Int) {
    view.setBadgeText(count.toString())
}
