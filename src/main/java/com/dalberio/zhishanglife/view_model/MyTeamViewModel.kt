/*
 * Holds the state for a team screen: a month/today switch, commission info and a paged member
 * list, each exposed as LiveData. Each request runs inside rxHttpRequest, whose onRequest block
 * fetches with RxHttp, parses through an anonymous ResponseParser subclass and assigns the result
 * to LiveData, with the URL as requestCode. The list's page number lives in memberTeamListIndex,
 * which this class only resets to 1 on refresh.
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

class MyTeamViewModel : BaseViewModel() {
    companion object {
        /**
         * 本月
         */
        const val MONTH = true

        /**
         * 今日
         */
        const val TODAY = false
    }

    /**
     * 切换 true:本月 false:今日
     */
    var magicIndex = MutableLiveData(MONTH)

    /**
     * 佣金信息
     */
    val memberTeamCommissionInfoData = MutableLiveData<MemberTeamCommissionInfoData>()

    /**
     * 佣金信息
     */
    fun memberTeamCommissionInfo() {
        rxHttpRequest {
            // The anonymous subclass keeps the generic type argument available to the parser at
            // runtime.
            onRequest = { memberTeamCommissionInfoData.value = RxHttp.get("/api/member/team/commission/info").toParser(object : ResponseParser<MemberTeamCommissionInfoData>() {}).await() }
            requestCode = "/api/member/team/commission/info"
        }
    }

    /**
     * 我的团队 页号
     */
    var memberTeamListIndex = 1

    /**
     * 我的团队
     */
    val memberTeamListData = MutableLiveData<ApiPagerResponse<MemberTeamListData.MemberTeamListDataItem>>()

    /**
     * 我的团队 带分页
     * @param isRefresh Boolean 是否是刷新
     * @param loadingXml Boolean 刷新是否动态
     */
    fun memberTeamList(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        if (isRefresh) {
            // Reset before the request so a refresh always asks for page 1, e.g. after page 3 it
            // sends pageNum=1.
            memberTeamListIndex = 1
        }
        rxHttpRequest {
            // memberTeamListIndex is read when onRequest runs, so the value at that moment is the
            // page sent.
            onRequest = { memberTeamListData.value = getMemberTeamList("/api/member/team/list", memberTeamListIndex, pageSize).await() }
            // loadingXml true gives loadingType 2, otherwise 0.
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest = isRefresh
            requestCode = "/api/member/team/list"
        }
    }

    /**
     * Builds the GET with pageSize and pageNum query parameters and returns an awaitable, not a
     * result; the caller runs await.
     */
    private fun getMemberTeamList(url: String, pageIndex: Int, loadSize: Int): IAwait<ApiPagerResponse<MemberTeamListData.MemberTeamListDataItem>> {
        val rxNet =  RxHttp.get(url)
            .add("pageSize", loadSize)
            .add("pageNum", pageIndex)
        return rxNet.toParser(object : ResponseParser<ApiPagerResponse<MemberTeamListData.MemberTeamListDataItem>>() {})
    }
}
