/*
 * Loads pages of reviews for a product and publishes each page through LiveData. A refresh resets
 * the page counter to 1 before the request is built, and the loading style, refresh flag and
 * request code are handed to rxHttpRequest with the request.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AllPingJiaViewModel : BaseViewModel() {

    var id = ""

    /**
     * Sent as pageNum; starts at 1 and is set back to 1 on refresh.
     */
    var b2cPoductReviewListIndex = 1
    val b2cPoductReviewListData = MutableLiveData<ApiPagerResponse<AllB2cPoductReviewListData>>()
    fun b2cPoductReviewList(
        productId: String,
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        // Resetting before the request block runs makes a refresh fetch the first page, so after
        // page 3 a refresh sends pageNum=1.
        if (isRefresh) b2cPoductReviewListIndex = 1
        // The awaited, parsed pager response is assigned to the LiveData, replacing the previous
        // page rather than appending to it.
        rxHttpRequest {
            onRequest = {
                b2cPoductReviewListData.value =
                    RxHttp.get("/api/b2c/poduct/review/list")
                        .add("productId", productId)
                        .add("pageSize", pageSize)
                        .add("pageNum", b2cPoductReviewListIndex)
                        .toParser(object : ResponseParser<ApiPagerResponse<AllB2cPoductReviewListData>>() {})
                        .await()
            }
            loadingType =
                if (loadingXml) 2 else 0
            isRefreshRequest = isRefresh
            requestCode = "/api/b2c/poduct/review/list"
        }
    }
}
