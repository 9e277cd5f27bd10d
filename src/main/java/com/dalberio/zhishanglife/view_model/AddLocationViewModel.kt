/*
 * Fetches, creates and edits a member's saved address over HTTP, exposing each outcome through its
 * own LiveData for the screen to observe. Each public method builds a request inside an
 * rxHttpRequest block, awaits the parsed response in onRequest and stores it in the matching
 * LiveData. The block also sets a loading style, a loading message and a request code equal to the
 * endpoint path. The three methods share no state, so they can be called in any order.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AddLocationViewModel : BaseViewModel() {

    /**
     * Holds the parsed address detail from memberAddressInfo and stays unset until a fetch
     * completes.
     */
    val memberAddressInfoData = MutableLiveData<MemberAddressInfoData>()
    /**
     * Receives the Boolean that the insert endpoint returns, parsed by ResponseParser.
     */
    val memberAddressInsertData = MutableLiveData<Boolean>()
    val memberAddressUpdateData = MutableLiveData<Boolean>()

    var lat: Double = 0.0
    var lng: Double = 0.0

    fun memberAddressInfo(id: String) {
        rxHttpRequest {
            // Assigns through value rather than postValue, so this block must run on the main
            // thread once await resumes; if await throws, the LiveData keeps its old value.
            onRequest = {
                memberAddressInfoData.value = RxHttp.get("/api/member/address/info")
                    .add("id", id)
                    .toParser(object : ResponseParser<MemberAddressInfoData>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "正在获取地址详情..."
            // The request code repeats the endpoint path, giving each method a distinct code.
            requestCode = "/api/member/address/info"
        }
    }

    fun memberAddressInsert(address: String, addressDetail: String, contacts: String, isDefault: Boolean,
                            phone: String, latitude: String, longitude: String) {
        rxHttpRequest {
            onRequest = {
                memberAddressInsertData.value = RxHttp.postForm("/api/member/address/insert")
                    .add("address", address)
                    .add("addressDetail", addressDetail)
                    .add("contacts", contacts)
                    .add("isDefault", isDefault)
                    .add("phone", phone)
                    .add("latitude", latitude)
                    .add("longitude", longitude)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "新增地址中..."
            requestCode = "/api/member/address/insert"
        }
    }

    /**
     * Sends the same form fields as memberAddressInsert plus id, which selects the address to
     * change; latitude and longitude are sent as strings.
     */
    fun memberAddressUpdate(address: String, addressDetail: String, contacts: String, id: String, isDefault: Boolean,
                            phone: String, latitude: String, longitude: String) {
        rxHttpRequest {
            onRequest = {
                memberAddressUpdateData.value = RxHttp.postForm("/api/member/address/update")
                    .add("address", address)
                    .add("addressDetail", addressDetail)
                    .add("contacts", contacts)
                    .add("id", id)
                    .add("isDefault", isDefault)
                    .add("phone", phone)
                    .add("latitude", latitude)
                    .add("longitude", longitude)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "修改地址中..."
            requestCode = "/api/member/address/update"
        }
    }
}
