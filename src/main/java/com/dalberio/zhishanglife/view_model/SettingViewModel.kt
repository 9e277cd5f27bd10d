/*
 * Backs the settings screen with a single logout call, which posts to the logout endpoint and puts
 * the parsed Boolean result into userLoginOutData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 功能描述  设置页面的viewModel
 * 单独的viewModel就一个功能
 */
class SettingViewModel : BaseViewModel() {

    /**
    退出登录
     */
    val userLoginOutData = MutableLiveData<Boolean>()

    /**
     * 退出登录
     */
    fun userLoginOut() {
        rxHttpRequest {
            onRequest = {
                userLoginOutData.value = RxHttp.postForm("/api/user/login/out")
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
            }
            //loading的配置
            loadingType = 1
            //loading的文字显示
            loadingMessage = "退出登录中..."
            // The request code reuses the endpoint path, like the other view models here.
            requestCode = "/api/user/login/out"
        }
    }

}
