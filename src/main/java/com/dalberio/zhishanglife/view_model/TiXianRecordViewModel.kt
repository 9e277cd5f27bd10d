/*
 * Fetches a paged withdrawal log for the member wallet and posts each page to
 * memberWalletWithdrawalLogData. memberWalletWithdrawalIndex is the page sent as pageNum. A
 * refresh resets it to 1, and any later page number has to be set by the caller before loading
 * more.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TiXianRecordViewModel : BaseViewModel() {
    val memberWalletWithdrawalLogData = MutableLiveData<ApiPagerResponse<MemberWalletWithdrawalLogData>>()
    var memberWalletWithdrawalIndex = 1

    /**
     *提现记录
     */
    fun memberWalletWithdrawalLog(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        if (isRefresh) {
            // With isRefresh true, the request always asks for page 1 whatever index was stored
            // before.
            memberWalletWithdrawalIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                getMemberWalletWithdrawalLog("/api/member/wallet/withdrawal/log", memberWalletWithdrawalIndex)
                    .await().let {
                        memberWalletWithdrawalLogData.value = it
                    }
            }
            // Loading type code: 2 when the XML loading view is requested, otherwise 0
            if (loadingXml) {
                loadingType = 2
            } else {
                loadingType = 0
            }
            refreshRequest = isRefresh
            requestCode = "/api/member/wallet/withdrawal/log"
        }
    }

    /**
     * Builds a GET request whose only query parameter is pageNum, parsed as a paged list of
     * MemberWalletWithdrawalLogData.
     */
    private fun getMemberWalletWithdrawalLog(
        url: String,
        pageIndex: Int,
    ) = RxHttp.get(url)
        .add("pageNum", pageIndex)
        .toParser(object : ResponseParser<ApiPagerResponse<MemberWalletWithdrawalLogData>>() {})
}
