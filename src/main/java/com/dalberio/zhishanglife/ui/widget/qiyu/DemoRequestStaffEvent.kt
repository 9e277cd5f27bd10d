/*
 * Handles the Unicorn SDK's RequestStaffEntry event in one of two ways: it shows the entry in a
 * toast, or it opens a dialog whose buttons report the user's choice through the EventCallback.
 */
package com.dalberio.zhishanglife.ui.widget.qiyu

import android.app.AlertDialog
import android.content.Context

import com.hjq.toast.ToastUtils
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry

/**
 * 当用户点击 “转人工” 入口, SDK 发出请求人工的通知事件，开发者可以拦截该事件
 */
class DemoRequestStaffEvent : UnicornEventBase<RequestStaffEntry> {

    /**
     * 无界面时仅提示请求信息；有界面时弹窗让用户选择是否拦截
     */
    override fun onEvent(entry: RequestStaffEntry?, context: Context?, callback: EventCallback<RequestStaffEntry>?) {

        // In this branch only a toast appears, and the callback is not invoked.
        if (context == null) {
            ToastUtils.show("请求客服的信息为：" + entry.toString())
        } else {
            // "是" calls onInterceptEvent, while "否" hands the entry back through
            // onProcessEventSuccess. A null callback means neither button reports anything.
            val alertDialog = AlertDialog.Builder(context)
                    .setMessage("请求客服的信息为" + entry.toString() + "是否拦截")
                    .setPositiveButton("是") { dialog, which -> callback?.onInterceptEvent() }
                    .setNegativeButton("否") { dialog, which -> callback?.onProcessEventSuccess(entry) }.create()
            alertDialog.show()
        }
    }


}
