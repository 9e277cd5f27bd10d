package com.dalberio.zhishanglife.wxapi

/**
 * 绑定手机号的返回：code 为 0 时成功，其它 code 时 message 说明原因
 */
data class UserBindingPhonePostData(
    val code: Int,
    val `data`: Boolean?,
    val message: String?
)
