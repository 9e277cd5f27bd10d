/*
 * Backs an after-sale order list screen with a selected status tab, a page counter, and observable
 * results for list loads and cancellations. b2cOrderAfterSaleList turns the tab index into a
 * status string through statusIntChangeString. It then builds a paged GET with
 * getb2cOrderAfterSaleList and publishes the parsed page to b2cOrderAfterSaleListData.
 * b2cOrderAfterSaleCancel publishes its Boolean result to b2cOrderAfterSaleCancelData. The list
 * load reads magicIndex with !!, so it must never be set to null.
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

class ShouHouDDViewModel : BaseViewModel() {
    /**
     * Holds one of the SHOUHOU_* constants and starts on SHOUHOU_ALL.
     */
    var magicIndex = MutableLiveData(SHOUHOU_ALL)

    companion object {
        const val SHOUHOU_ALL = 0
        const val SHOUHOU_CLZ = 1
        const val SHOUHOU_YWC = 2
        const val SHOUHOU_YJJ = 3
        const val SHOUHOU_YQX = 4
    }

    /**
     * One-based page number sent as pageNum; it is reset to 1 only when a refresh is requested.
     */
    var b2cOrderAfterSaleListIndex = 1
    val b2cOrderAfterSaleListData = SingleLiveEvent<ApiPagerResponse<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem>>()


    fun b2cOrderAfterSaleList(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        // Writing the current time gives observers of the shared refreshCircle a new value on
        // every load.
        BaseViewModel.refreshCircle.value = System.currentTimeMillis().toString()
        if (isRefresh) {
            b2cOrderAfterSaleListIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                b2cOrderAfterSaleListData.value = getb2cOrderAfterSaleList(statusIntChangeString(magicIndex.value!!), "/api/b2c/order/after-sale/list", b2cOrderAfterSaleListIndex, pageSize).await()
            }
            refreshRequest = isRefresh
            requestCode = "/api/b2c/order/after-sale/list"
            loadingType = if (loadingXml) 2 else 0
        }
    }

    internal fun getb2cOrderAfterSaleList(status: String, url: String, pageIndex: Int, pageSize: Int): IAwait<ApiPagerResponse<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem>> {
        // An empty status sends only pageSize and pageNum; for example, index 0 with the defaults
        // sends pageSize=10 and pageNum=1.
        return if (status == "") {
            RxHttp.get(url)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem>>() {})
        } else {
            RxHttp.get(url)
                .add("status", status)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem>>() {})
        }
    }

    /**
     * The record to cancel is named by sn, and the parsed Boolean goes to
     * b2cOrderAfterSaleCancelData.
     */
    fun b2cOrderAfterSaleCancel(sn: String) {
        rxHttpRequest {
            onRequest = {
                b2cOrderAfterSaleCancelData.value = RxHttp.get("/api/b2c/order/after-sale/cancel")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
            }
            loadingMessage = "请稍等"
            loadingType = 1
            requestCode = "/api/b2c/order/after-sale/cancel"
        }
    }

    val b2cOrderAfterSaleCancelData = MutableLiveData<Boolean>()

    /**
     * For example, index 2 maps to "COMPLETED", and any index outside 0 to 4 falls back to "" like
     * SHOUHOU_ALL.
     */
    internal fun statusIntChangeString(index: Int) = when (index) {
        SHOUHOU_ALL -> {
            ""
        }
        SHOUHOU_CLZ -> {
            "PROCESSING"
        }
        SHOUHOU_YWC -> {
            "COMPLETED"
        }
        SHOUHOU_YJJ -> {
            "REJECTED"
        }
        SHOUHOU_YQX -> {
            "CANCELED"
        }
        else -> ""
    }
}
