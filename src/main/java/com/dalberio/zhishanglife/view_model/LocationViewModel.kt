/*
 * Fetches the member's saved address list from the server and exposes the parsed response as
 * LiveData for observers.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LocationViewModel : BaseViewModel() {

    val memberAddressListData = MutableLiveData<MemberAddressListData>()

    fun memberAddressList() {
        rxHttpRequest {
            onRequest = {
                memberAddressListData.value = RxHttp.get("/api/member/address/list")
                    .toParser(object : ResponseParser<MemberAddressListData>() {})
                    .await()
            }
            // The request code repeats the endpoint path, as every rxHttpRequest block in these
            // view models does.
            requestCode = "/api/member/address/list"
        }
    }
}
