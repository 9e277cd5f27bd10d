package com.dratalio.library.net.entity.base

/**
 * loadingType: 1 弹窗, 2 LoadSir 加载页, 3 自定义
 */
data class LoadingDialogEntity(
    val loadingType: Int = 1,
    val loadingMessage: String = "",
    val isShow: Boolean = false,
    val requestCode: String = ""
)
