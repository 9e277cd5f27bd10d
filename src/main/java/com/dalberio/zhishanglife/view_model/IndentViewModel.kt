/*
 * Fetches pages of B2C orders filtered by the tab held in magicIndex, and cancels single orders by
 * serial number, publishing each result to its own LiveData. b2cOrderList turns the tab into a
 * status string through statusIntChangeString, then getB2cOrderList builds the GET. Cancelling
 * sends a form POST and shows a loading dialog.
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

class IndentViewModel : BaseViewModel() {

    var magicIndex: MutableLiveData<Int> = MutableLiveData() //魔法指示器

    val b2cOrderListData = MutableLiveData<ApiPagerResponse<B2cOrderListData.B2cOrderListDataItem>>()
    /**
     * Page number sent as pageNum. It starts at 1, is reset on refresh and is never advanced here.
     */
    var b2cOrderListIndex = 1

    fun b2cOrderList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        // Posts a fresh timestamp string to the inherited refreshCircle, so each call emits a new
        // value.
        refreshCircle.value = System.currentTimeMillis().toString()
        if (isRefresh) {
            b2cOrderListIndex = 1
        }
        rxHttpRequest {

            // The !! on magicIndex.value throws if no tab was ever set. For example, tab 2 sends
            // status PENDING_APPOINTMENT.
            onRequest = {
                val await = getB2cOrderList(
                    statusIntChangeString(magicIndex.value!!),
                    "/api/b2c/order/list",
                    b2cOrderListIndex,
                    pageSize
                )
                b2cOrderListData.value = await.await()
            }

            // 2: loading view in layout, 0: no loading indicator
            loadingType =
                if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/b2c/order/list"
        }
    }

    private fun getB2cOrderList(
        status: String,
        url: String,
        pageIndex: Int,
        pageSize: Int
    ): IAwait<ApiPagerResponse<B2cOrderListData.B2cOrderListDataItem>> {

        // An empty status means all orders, so the status parameter is left out of the query.
        return if (status == "") {
            RxHttp.get(url)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2cOrderListData.B2cOrderListDataItem>>() {})
        } else {
            RxHttp.get(url)
                .add("status", status)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2cOrderListData.B2cOrderListDataItem>>() {})
        }
    }

    /**
     * Maps the tab index to a server status. For example, DAZ (3) gives PENDING_INSTALLED.
     */
    private fun statusIntChangeString(i: Int): String {
        when (i) {
            ALL -> return ""
            DFK -> return "PENDING_PAYMENT"
            DYY -> return "PENDING_APPOINTMENT"
            DAZ -> return "PENDING_INSTALLED"
            YWC -> return "PENDING_TAKE_OF"
            YQX -> return "CANCELED"
            else -> return ""
        }
    }

    companion object {

        const val ALL = 0
        const val DFK = 1
        const val DYY = 2
        const val DAZ = 3
        const val YWC = 4
        /**
         * No constant has the value 5. It falls to else, as any unlisted value does, and fetches
         * all orders.
         */
        const val YQX = 6
        const val QuXiaoDingDan = 0
    }

    val b2cOrderCancelData = MutableLiveData<Boolean>()
    fun b2cOrderCancel(sn:String){

        // Publishes the server's Boolean for the cancel. This call does not reload the order list.
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.postForm("/api/b2c/order/cancel")
                    .add("sn",sn)
                    .toParser(object : ResponseParser<Boolean>() {})

                b2cOrderCancelData.value = await.await()
            }
            // 1: loading dialog
            loadingType = 1
            loadingMessage = "正在取消订单..."
            requestCode = "/api/b2c/order/cancel"
        }
    }

}
