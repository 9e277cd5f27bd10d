/*
 * Loads a store's detail and its paged product list over HTTP, and publishes each parsed result
 * through LiveData. Both calls run inside rxHttpRequest, which gets the suspending request body
 * and a request code equal to the endpoint path. The product list keeps its own page counter. A
 * refresh resets the counter to 1, and nothing here advances it, so callers set the next page
 * before loading more.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class StoreViewModel : BaseViewModel() {
    val b2b2cStoreDetailData = MutableLiveData<B2b2cStoreDetailData>()
    var lng: Double? = null
    var lat: Double? = null
    var b2b2cPoductPageIndex = 1
    val b2b2cPoductListData = MutableLiveData<ApiPagerResponse<B2B2cPoductListData>>()


    fun b2b2cStoreDetail(id: Int) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/api/b2b2c/store/detail")
                    .add("id", id)
                    .toParser(object : ResponseParser<B2b2cStoreDetailData>() {})
                    .await().let {
                        b2b2cStoreDetailData.value = it
                    }
            }
            requestCode = "/api/b2b2c/store/detail"
        }
    }

    /**
     * 店铺商品列表
     */
    fun b2b2cPoductList(
        shopId: Int,
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        if (isRefresh) {
            // A refresh always starts from page 1; otherwise the current b2b2cPoductPageIndex is
            // sent as is, for example 3 if a caller set it to 3.
            b2b2cPoductPageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                getb2b2cPoductList("/api/b2b2c/poduct/list", shopId, b2b2cPoductPageIndex, pageSize)
                    .await().let {
                        b2b2cPoductListData.value = it
                    }
            }
            // Loading type code: 2 when the XML loading view is requested, otherwise 0
            if (loadingXml) {
                loadingType = 2
            } else {
                loadingType = 0
            }
            refreshRequest = isRefresh
            requestCode = "/api/b2b2c/poduct/list"
        }
    }

    /**
     * Builds a GET request with shopId, pageSize and pageNum query parameters, parsed into a paged
     * list of B2B2cPoductListData when awaited.
     */
    private fun getb2b2cPoductList(
        url: String,
        shopId: Int,
        pageIndex: Int,
        pageSize: Int
    ) = RxHttp.get(url)
        .add("shopId", shopId)
        .add("pageSize", pageSize)
        .add("pageNum", pageIndex)
        .toParser(object : ResponseParser<ApiPagerResponse<B2B2cPoductListData>>() {})
}
