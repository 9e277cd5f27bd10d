/*
 * Sends a form POST with a nickname change request and publishes the Boolean the server returns to
 * memberUpdateInfoData. It uses loadingType 1 with a message shown while the request runs.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class NameViewModel : BaseViewModel() {
    /**
     * 申请更改用户信息
     */
    val memberUpdateInfoData = MutableLiveData<Boolean>()

    /**
     * 申请更改用户信息
     * @param nickname String
     */
    fun memberUpdateInfo(nickname: String) {
        rxHttpRequest {
            // The nickname is passed as given, so an empty string is sent as an empty field.
            onRequest = { memberUpdateInfoData.value = RxHttp.postForm("/api/member/update/info").add("nickname", nickname).toParser(object : ResponseParser<Boolean>() {}).await() }
            loadingType = 1
            loadingMessage = "正在提交用户信息修改申请..."
            requestCode = "/api/member/update/info"
        }
    }
}
