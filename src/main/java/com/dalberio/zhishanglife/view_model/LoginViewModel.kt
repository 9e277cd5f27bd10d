/*
 * Drives phone-number login: sendAuToCode asks the server for a verification code, then login
 * posts the phone with that code. Each method gives rxHttpRequest a request block, loading text
 * and a request code, and writes the awaited, parsed reply into a LiveData that observers read.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.toResponse
import rxhttp.wrapper.param.RxHttp

class LoginViewModel : BaseViewModel() {

    var autoCodeCountDown: MutableLiveData<String> = MutableLiveData("获取验证码")
    val sendAuToCodeData = MutableLiveData<String>()
    final val loginData = MutableLiveData<LoginData>()

    /**
     * Sends phone, randstr and ticket as GET query parameters; sendAuToCodeData changes only after
     * the reply is awaited and parsed as a String.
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

    /**
     * Posts phone and code as form fields; loginData is set to the parsed LoginData once the
     * awaited reply arrives.
     */
    fun login(phone: String, code: String) {
        rxHttpRequest {
            onRequest = {
                loginData.value = RxHttp.postForm("/api/user/login")
                        .add("phone", phone)
                        .add("code", code)
                        .toResponse<LoginData>()
                        .await()
            }
            loadingType = 1
            loadingMessage = "正在登录中..."
            requestCode = "/api/user/login"
        }
    }
}
