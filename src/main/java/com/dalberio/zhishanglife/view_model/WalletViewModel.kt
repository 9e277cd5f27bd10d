/*
 * Loads a member's paged wallet log and account balance from the backend, then publishes each
 * parsed response through LiveData for observers. Each request runs inside rxHttpRequest, whose
 * onRequest block awaits the RxHttp call. The log's current page number is kept in
 * memberWalletLogIndex between calls.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WalletViewModel : BaseViewModel() {

    val memberWalletLogData = MutableLiveData<ApiPagerResponse<MemberWalletLogData>>()

    /**
     * Page number sent as pageNum with each log request; a refresh resets it to 1 before the
     * request is built.
     */
    var memberWalletLogIndex = 1

    /**
     * 消费记录
     */
    fun memberWalletLog(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        if (isRefresh) {
            memberWalletLogIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                memberWalletLogData.value =
                    getMemberWalletLog("/api/member/wallet/log", memberWalletLogIndex).await()
            }
            loadingType = if (loadingXml) 2 else 0

            refreshRequest = isRefresh

            // The endpoint path doubles as the request code that identifies this call.
            requestCode = "/api/member/wallet/log"

        }

    }

    /**
     * Builds a GET request that adds the page as the pageNum query parameter. The anonymous
     * ResponseParser subclass keeps the full generic ApiPagerResponse type available for parsing.
     */
    private fun getMemberWalletLog(
        url: String,
        pageIndex: Int
    ): IAwait<ApiPagerResponse<MemberWalletLogData>> {
        return RxHttp.get(url)
            .add("pageNum", pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<MemberWalletLogData>>() {})
    }

    val memberInfoBalanceData = MutableLiveData<MemberInfoBalanceData>()

    /**
     * Fetches the balance in a single request and stores the parsed result in
     * memberInfoBalanceData, with no paging or loading options.
     */
    fun memberInfoBalance() {
        rxHttpRequest {
            onRequest = {
                memberInfoBalanceData.value =
                    RxHttp.get("/api/member/info/balance")
                        .toParser(object : ResponseParser<MemberInfoBalanceData>() {})
                        .await()
            }
            requestCode = "/api/member/info/balance"
        }

    }

}
