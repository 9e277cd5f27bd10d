/*
 * Loads the member's coupons page by page for a given status and fetches a coupon view string,
 * each through rxHttpRequest, writing results into LiveData. memberCouponListIndex is the page
 * number shared by calls; this class only resets it.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CouponViewModel : BaseViewModel() {

    /**
     * Written only here, exposed read-only through couponViewData.
     */
    private val _couponViewData = MutableLiveData<String>()
    val couponViewData: LiveData<String> get() = _couponViewData

    val memberCouponListData = MutableLiveData<ApiPagerResponse<MemberCouponListData>>()

    var thisIndex: String = "USABLE"    //当前的选项
    var memberCouponListIndex = 1

    fun memberCouponList(
        status: String,  //状态
        isRefresh: Boolean,  //是否是刷新还是「加载更多」
        loadingXml: Boolean = false,  //控制是否使用上部的加载
        pageSize: Int = 10  //每页大小
    ) {
        // A refresh restarts at page 1; otherwise the current index is sent as is, so if it is 3,
        // pageNum=3 is requested.
        if (isRefresh) memberCouponListIndex = 1
        rxHttpRequest {
            onRequest = {
                memberCouponListData.value = RxHttp.get("/api/member/coupon/list")
                    .add("status", status)
                    .add("pageNum", memberCouponListIndex)
                    .add("pageSize", pageSize)
                    .toParser(object : ResponseParser<ApiPagerResponse<MemberCouponListData>>() {})
                    .await()
            }
            // loadingXml true selects loading type 2, false selects 0.
            loadingType = if (loadingXml) 2 else 0
            // Tells the helper whether this is a refresh or a load-more.
            refreshRequest = isRefresh
            requestCode = "/api/member/coupon/list"
        }
    }

    fun couponView() {
        rxHttpRequest {
            onRequest = {
                _couponViewData.value = RxHttp.get("/api/coupon/view")
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            requestCode = "/api/coupon/view"
        }
    }
}
