package com.dalberio.zhishanglife.ui.widget

import com.tencent.mmkv.MMKV

/**
 * 保存隐私政策同意状态的 MMKV 实例
 */
fun getPrivacyMMKV(): MMKV? = MMKV.mmkvWithID("privacy")
