/*
 * Fetches team share data with a GET request run inside rxHttpRequest and posts the parsed result
 * to memberTeamShareData for observers. Each call to memberTeamShare sends a new request, tagged
 * with its endpoint path as the request code.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class InviteViewModel : BaseViewModel() {
    val memberTeamShareData = MutableLiveData<MemberTeamShareData>()
    fun memberTeamShare() {
        rxHttpRequest {
            onRequest = {
                memberTeamShareData.value =
                    RxHttp.get("/api/member/team/share").toParser(object : ResponseParser<MemberTeamShareData>() {}).await()
            }
            requestCode = "/api/member/team/share"
        }
    }
}
