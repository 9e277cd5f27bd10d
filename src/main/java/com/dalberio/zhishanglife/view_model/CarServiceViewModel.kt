/*
 * Loads a paged list of stores for one category over HTTP and publishes each page through
 * b2b2cStoreListData. b2b2cStoreList resets the page index on refresh, then runs getb2b2cStoreList
 * inside rxHttpRequest. Which query is sent depends on the current value of order, so order should
 * be set before a load starts.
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

class CarServiceViewModel:BaseViewModel() {
    companion object {
        const val ALL = "ALL"
        const val SALES = "SALES"
        const val SCORE = "SCORE"
    }
    /**
     * Sort key for the store list: holding ALL sends no order parameter, and any other value is
     * sent as the order parameter.
     */
    val order = MutableLiveData<String>()
    /**
     * 获取商品商铺列表
     * @param categoryId Int
     * @param isRefresh Boolean
     * @param loadingXml Boolean
     * @param pageSize Int
     */
    var b2b2cStoreListIndex = 1
    val b2b2cStoreListData = MutableLiveData<ApiPagerResponse<B2b2cStoreListData>>()
    /**
     * A refresh restarts at page 1; otherwise the current b2b2cStoreListIndex is sent as it
     * stands, so an index of 3 requests page 3.
     */
    fun b2b2cStoreList(categoryId: Int,isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        if (isRefresh)
            b2b2cStoreListIndex = 1
        rxHttpRequest {
            onRequest = {
                b2b2cStoreListData.value = getb2b2cStoreList(categoryId,"/api/b2b2c/store/list",b2b2cStoreListIndex,pageSize) .await()
            }
            // Passing loadingXml as true selects loading type 2, and false selects 0.
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest = isRefresh
            requestCode = "/api/b2b2c/store/list"
        }
    }

    private fun getb2b2cStoreList(categoryId: Int, url: String, pageIndex: Int, pageSize: Int): IAwait<ApiPagerResponse<B2b2cStoreListData>> =
        if (order.value == "ALL")
            RxHttp.get(url)
                .add("categoryId",categoryId)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2b2cStoreListData>>() {})
        else
            RxHttp.get(url)
                .add("order",order.value)
                .add("pageSize", pageSize)
                .add("categoryId",categoryId)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2b2cStoreListData>>() {})
}
