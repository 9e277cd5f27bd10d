package com.dratalio.library.common.base

import com.kingja.loadsir.core.LoadSir
import com.dratalio.library.net.entity.base.LoadStatusEntity
import com.dratalio.library.net.entity.base.LoadingDialogEntity

/**
 * 页面对请求状态与登录状态的处理
 */
interface BaseIView {
    fun onLoadRetry()
    fun onRequestSuccess()
    fun refreshLoginData()
    fun onRequestEmpty(loadStatus: LoadStatusEntity)
    fun onRequestError(loadStatus: LoadStatusEntity)
    fun showSuccessUi()
    fun showErrorUi(errMessage: String)
    fun showEmptyUi()
    fun showLoadingUi()
    fun showCustomLoading(setting: LoadingDialogEntity)
    fun dismissCustomLoading(setting: LoadingDialogEntity)
    fun loadSirCallBackInit(): LoadSir
    fun goLoginOrPhone(loginChange: LoginChangeData)
}
