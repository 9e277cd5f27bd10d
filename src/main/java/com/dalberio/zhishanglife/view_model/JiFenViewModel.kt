/*
 * Fetches a member's paged point log and account balance over HTTP, and publishes each parsed
 * response into its own LiveData for observers. Each public method sets up an rxHttpRequest block
 * whose onRequest awaits an RxHttp call parsed by ResponseParser. Results therefore arrive only
 * through the LiveData fields, never as return values.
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

class JiFenViewModel :BaseViewModel() {
    var memberPointLogIndex = 1
    val memberPointLogData = MutableLiveData<ApiPagerResponse<MemberPointLogData>>()
    fun memberPointLog(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        // A refresh restarts from page 1; otherwise the current memberPointLogIndex is sent
        // unchanged as pageNum.
        if (isRefresh) {
            memberPointLogIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                memberPointLogData.value =
                    getMemberPointLog("/api/member/point/log", memberPointLogIndex).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/member/point/log"
        }
    }

    private fun getMemberPointLog(
        url: String,
        pageIndex: Int
    ): IAwait<ApiPagerResponse<MemberPointLogData>> {
        return RxHttp.get(url)
            .add("pageNum",pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<MemberPointLogData>>() {});
    }


    val memberInfoBalanceData = MutableLiveData<MemberInfoBalanceData>()

    fun memberInfoBalance() {
        rxHttpRequest {
            requestCode = "/api/member/info/balance"
            onRequest = {
                memberInfoBalanceData.value = RxHttp.get("/api/member/info/balance")
                    .toParser(object : ResponseParser<MemberInfoBalanceData>() {}).await()
            }
        }
    }
}
