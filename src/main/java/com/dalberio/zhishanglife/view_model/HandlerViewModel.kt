/*
 * Loads pages of the member notification list through rxHttpRequest and publishes each page to
 * memberNotifyListData for observers. memberNotifyList resets the page index on refresh, then
 * sends a GET with pageSize and pageNum. The index is only ever reset here, never advanced.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HandlerViewModel : BaseViewModel() {

    val memberNotifyListData = MutableLiveData<ApiPagerResponse<MemberNotifyListData>>()
    /**
     * Page number sent as pageNum. It starts at 1 and returns to 1 on every refresh.
     */
    var memberNotifyListIndex = 1

    fun memberNotifyList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        isHost: Boolean = true,
        pageSize: Int = 10
    ) {
        if (isRefresh) {
            memberNotifyListIndex = 1
        }
        rxHttpRequest {

            onRequest = {
                val await = RxHttp.get("/api/member/notify/list")
                    .add("pageSize", pageSize)
                    .add("pageNum", memberNotifyListIndex)
                    .toParser(object : ResponseParser<ApiPagerResponse<MemberNotifyListData>>() {})

                memberNotifyListData.value = await.await()
            }

            // 2: loading view in layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/member/notify/list"
        }
    }
}
