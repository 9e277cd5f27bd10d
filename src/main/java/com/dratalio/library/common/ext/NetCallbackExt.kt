/*
 * Runs a request block in viewModelScope and reports the outcome through the view model's
 * LiveData. HttpRequestDsl gathers the block and its settings, and rxHttpRequest shows loading
 * around the block. If the block throws, it either asks for login or posts the error, and a throw
 * is the only way it learns of a failure.
 */
package com.dratalio.library.common.ext

import androidx.lifecycle.viewModelScope
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.base.LoginChangeData
import com.dratalio.library.net.NetConstant
import com.dratalio.library.net.entity.base.LoadStatusEntity
import com.dratalio.library.net.entity.base.LoadingDialogEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException
import timber.log.Timber

/**
 * 一次网络请求的设置。loadingType: 0 不显示, 1 加载弹窗, 2 LoadSir 加载页, 3 自定义
 */
class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var requestCode: String = ""
    var loadingType: Int = 0
    var loadingMessage: String = "请求网络中..."
    var isRefreshRequest: Boolean = false

    /** 与 isRefreshRequest 相同 */
    var refreshRequest: Boolean
        get() = isRefreshRequest
        /**
         * Renamed on the JVM because the setter of isRefreshRequest already compiles to
         * setRefreshRequest.
         */
        @JvmName("setRefreshRequestAlias") set(value) {
            isRefreshRequest = value
        }

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /** The settings in Java's setter form, as some view models write them inside the block. */
    @JvmName("onRequestOf")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /**
     * This and the other setter-style functions here are renamed on the JVM because their plain
     * names would clash with the properties' generated setters.
     */
    @JvmName("requestCodeOf")
    fun setRequestCode(code: String) {
        requestCode = code
    }

    @JvmName("loadingTypeOf")
    fun setLoadingType(type: Int) {
        loadingType = type
    }

    @JvmName("loadingMessageOf")
    fun setLoadingMessage(message: String) {
        loadingMessage = message
    }
}

/**
 * 在 viewModelScope 中执行请求，把加载、成功、失败与登录状态交给 BaseViewModel 的 LiveData
 */
fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(block)
    // Numbers this request in start order, and the login check below compares that number with
    // loginHandedAt.
    val started = ++requestsStarted
    // Does nothing when loadingType is 0, so a silent request posts no loading events.
    val loading = { show: Boolean ->
        if (dsl.loadingType != 0) {
            loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, show, dsl.requestCode)
        }
    }
    viewModelScope.launch {
        loading(true)
        try {
            dsl.onRequest(this)
            loading(false)
            if (dsl.loadingType == 2) loadingChange.showSuccess.value = true
        } catch (e: Throwable) {
            loading(false)
            Timber.w(e, "请求失败 %s", dsl.requestCode)
            // A server code that is not numeric, or any throwable other than ParseException, falls
            // back to ERROR_UNKNOWN.
            val code = (e as? ParseException)?.errorCode?.toIntOrNull() ?: NetConstant.ERROR_UNKNOWN
            val message = if (e is ParseException) e.message.orEmpty() else "网络连接失败，请稍后重试"
            when (code) {
                // The requests started before login was handed on (a screen's batch) open no
                // second login screen.
                NetConstant.ERROR_USER_NOT_LOGIN -> if (started > loginHandedAt) {
                    // Example: with loginHandedAt at 0, requests 1 to 3 start. Request 1 fails as
                    // not logged in, emits and moves loginHandedAt to 3, so the same failure in
                    // requests 2 and 3 stays silent while a later request 4 may emit again.
                    loginHandedAt = requestsStarted
                    loginChange.value = LoginChangeData(0, message)
                }
                NetConstant.ERROR_NOT_PHONE -> loginChange.value = LoginChangeData(1, message)
                NetConstant.ERROR_USER_FORBIDDEN -> loginChange.value = LoginChangeData(2, message)
                else -> loadingChange.showError.value =
                    LoadStatusEntity(dsl.requestCode, e, code, message, dsl.isRefreshRequest, dsl.loadingType)
            }
        }
    }
}
