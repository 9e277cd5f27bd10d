/*
 * Loads about or agreement content of a given type from /api/setting/about/info and publishes the
 * parsed SettingAboutInfoData as LiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoginAgreementViewModel:BaseViewModel() {
    val settingAboutInfoData = MutableLiveData<SettingAboutInfoData>()

    fun settingAboutInfo(type:String){
        rxHttpRequest {
            onRequest = {
                settingAboutInfoData.value = RxHttp.get("/api/setting/about/info").add("type",type)
                    .toParser(object : ResponseParser<SettingAboutInfoData>() {})
                    .await()
            }
            // Unlike the other requests in these view models, this one also sets a loading type
            // and loading message, which rxHttpRequest receives with the request.
            loadingType = 1
            loadingMessage = "\u8bf7\u7a0d\u7b49"
            requestCode = "/api/setting/about/info"
        }
    }
}
