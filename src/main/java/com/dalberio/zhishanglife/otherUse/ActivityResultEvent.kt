package com.dalberio.zhishanglife.otherUse

import android.content.Intent

/**
 * MainActivity 收到的 Activity 结果，经 EventBus 转给订阅的页面
 */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
