package com.dratalio.library.net.entity.base

/**
 * 一次请求失败或为空时的状态
 */
data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable?,
    val errorCode: Int,
    val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int
)
