/*
 * Loads a paged order list filtered by status and cancels orders by serial number, posting each
 * result into LiveData fields. b2b2cOrderList reads magicIndex, maps it through
 * statusIntChangeString to a status string, and passes that with the page counter to
 * getB2b2cOrderList, whose awaited response is stored in b2b2cOrderListData. Cancelling posts the
 * serial to its own endpoint and publishes the Boolean reply through a SingleLiveEvent. Both
 * requests go through rxHttpRequest, each with a requestCode equal to its URL.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LifeIndentViewModel : BaseViewModel() {
    /**
     * Selected status code, one of the companion constants; it starts at 1 (SH_DFK) and is
     * force-unwrapped when the list is requested, so it must never hold null.
     */
    var magicIndex = MutableLiveData(1)

    //订单列表 分页
    var b2b2cOrderListIndex = 1
    fun b2b2cOrderList(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        // Stores the current time as a string, so each call writes a value that differs from the
        // previous one.
        BaseViewModel.refreshCircle.value = System.currentTimeMillis().toString()
        // Only a refresh resets paging to page 1; otherwise the current counter value is sent
        // unchanged.
        if (isRefresh) b2b2cOrderListIndex = 1
        rxHttpRequest {
            onRequest = {
                b2b2cOrderListData.value = getB2b2cOrderList(
                    statusIntChangeString(magicIndex.value!!), "/api/b2b2c/order/list",
                    b2b2cOrderListIndex, pageSize
                ).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/b2b2c/order/list"
        }
    }

    private fun getB2b2cOrderList(
        status: String,
        url: String,
        pageIndex: Int,
        pageSize: Int
    ): IAwait<ApiPagerResponse<B2b2cOrderListData.B2b2cOrderListDataItem>> {
        // An empty status means no filter (SH_ALL or an unknown code), so the status parameter is
        // left out of the query entirely.
        return if (status == "") {
            RxHttp.get(url)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2b2cOrderListData.B2b2cOrderListDataItem>>() {})
        } else {
            RxHttp.get(url)
                .add("status", status)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2b2cOrderListData.B2b2cOrderListDataItem>>() {})
        }
    }

    val b2b2cOrderListData = MutableLiveData<ApiPagerResponse<B2b2cOrderListData.B2b2cOrderListDataItem>>()

    //取消订单
    fun b2b2cOrderCancel(sn: String) {
        rxHttpRequest {
            onRequest = {
                b2b2cOrderCancelData.value = RxHttp.postForm("/api/b2b2c/order/cancel")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<Boolean>() {}).await()
            }
            loadingType = 1
            loadingMessage = "正在取消订单..."
            requestCode = "/api/b2b2c/order/cancel"
        }
    }

    val b2b2cOrderCancelData = SingleLiveEvent<Boolean>()

    /**
     * For example, 2 (SH_DSY) gives TO_BE_USED, and any code outside 0..5 falls back to the
     * unfiltered empty string.
     */
    private fun statusIntChangeString(status: Int): String {
        return when (status) {
            SH_ALL -> ""
            SH_DFK -> "PENDING_PAYMENT"
            SH_DSY -> "TO_BE_USED"
            // The orders that wait for their review are among the taken ones.
            SH_DPJ, SH_YWC -> "PENDING_TAKE_OF"
            SH_TKZ -> "PENDING_REFUND"
            else -> ""
        }
    }

    companion object {
        const val SH_ALL = 0
        const val SH_DFK = 1
        const val SH_DSY = 2
        const val SH_DPJ = 3
        const val SH_YWC = 4
        const val SH_TKZ = 5
    }
}
