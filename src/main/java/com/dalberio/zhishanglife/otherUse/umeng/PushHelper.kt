/*
 * Wraps Umeng setup in two calls that share one app key and channel. preInit only registers the
 * key and channel. init completes setup with the phone device type and the message secret, then
 * registers this device for push.
 */
package com.dalberio.zhishanglife.otherUse.umeng

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import timber.log.Timber

/**
 * 友盟推送：进程启动时预初始化，用户同意隐私政策后正式初始化并注册推送
 */
object PushHelper {

    const val APP_KEY = "YOUR_UMENG_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    const val CHANNEL = "Umeng"

    /**
     * 预初始化，不采集设备信息
     */
    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    /**
     * 正式初始化并注册推送，deviceToken 用于向该设备发消息
     */
    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        // The outcome arrives through the callback; success and failure are only logged through
        // Timber, and the token is kept nowhere here.
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Timber.i("友盟推送注册成功 deviceToken: %s", deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                Timber.e("友盟推送注册失败 code: %s, desc: %s", errCode, errDesc)
            }
        })
    }
}
