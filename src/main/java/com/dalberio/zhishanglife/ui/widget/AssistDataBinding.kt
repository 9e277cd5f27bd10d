/*
 * Static helpers for data binding: one builds the countdown popup text, and one hides a view when
 * a list is null or empty.
 */
package com.dalberio.zhishanglife.ui.widget

import android.view.View
import kotlin.jvm.JvmStatic

object AssistDataBinding{
    @JvmStatic
    fun popupString(count:Int): String {
        return "您的提现申请我们已经受理，我们会尽快处理！(${count})秒后自动消失"
    }

    /**
     * 空数组：隐藏按钮，否则显示
     */
    @JvmStatic
    fun <T> btnIsVisibility(data:List<T>?) = if (data?.size ?: 0 == 0) View.GONE else View.VISIBLE


}
