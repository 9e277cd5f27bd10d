/*
 * Fetches a settings text from the about-info endpoint and publishes its parsed title and content
 * in settingAboutInfoData for observers.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.toResponse
import rxhttp.wrapper.param.RxHttp

class SettingAgreeMentViewModel : BaseViewModel() {


    //协议
    val settingAboutInfoData = MutableLiveData<SettingAboutInfoData>()

    /**
     * The type argument is sent unchanged as a query parameter, so each type value selects which
     * text is returned.
     */
    fun settingAboutInfo(type:String) {
        rxHttpRequest {
            onRequest = {
                settingAboutInfoData.value =
                    RxHttp.get("/api/setting/about/info").add("type", type)
                        .toResponse<SettingAboutInfoData>().await()
            }
            requestCode = "/api/setting/about/info"
        }
    }
}
