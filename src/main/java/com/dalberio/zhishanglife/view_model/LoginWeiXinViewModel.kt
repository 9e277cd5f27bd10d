/*
 * Drives binding a phone number to an account: sendAuToCode requests a verification code, and
 * userBindingPhone posts the phone with that code to the bind endpoint. Both hand rxHttpRequest a
 * request block, loading text and a request code, and store the awaited, parsed String reply in
 * their own LiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.toResponse
import rxhttp.wrapper.param.RxHttp

class LoginWeiXinViewModel : BaseViewModel() {

    final val userLoginNickNameAndAvatarData = MutableLiveData<UserLoginNickNameAndAvatarData.Data>()
    var autoCodeCountDown: MutableLiveData<String> = MutableLiveData("获取验证码")
    val sendAuToCodeData = MutableLiveData<String>()
    /**
     * Holds the String reply of the bind call; it is set only after the response is awaited and
     * parsed.
     */
    val userBindingPhoneData = MutableLiveData<String>()

    /**
     * Same GET as LoginViewModel's code request: phone, randstr and ticket go as query parameters.
     */
    fun sendAuToCode(randstr: String, ticket: String, phone: String) {
        rxHttpRequest {
            onRequest = {
                sendAuToCodeData.value = RxHttp.get("/api/user/login/sendCode")
                        .add("phone", phone)
                        .add("randstr", randstr)
                        .add("ticket", ticket)
                        .toResponse<String>()
                        .await()
            }
            loadingType = 1
            loadingMessage = "验证中..."
            requestCode = "/api/user/login/sendCode"
        }
    }


    fun userBindingPhone(phone: String, code: String) {
        rxHttpRequest {
            onRequest = {
                userBindingPhoneData.value = RxHttp.postForm("/api/user/bind/phone")
                        .add("phone", phone)
                        .add("code", code)
                        .toResponse<String>()
                        .await()
            }
            loadingType = 1
            loadingMessage = "绑定手机中..."
            requestCode = "/api/user/bind/phone"
        }
    }
}
