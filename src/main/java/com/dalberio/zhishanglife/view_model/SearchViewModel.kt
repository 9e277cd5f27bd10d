/*
 * Loads mall search data over HTTP and publishes each response through LiveData for observers.
 * b2cSearchHot fetches the hot keyword list into b2cSearchHotData. b2cSearch fetches one page of
 * results for a keyword into b2cSearchData, using b2cSearchIndex as the page number. Each request
 * runs inside rxHttpRequest with its endpoint path as requestCode.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import rxhttp.IAwait
import com.dratalio.library.net.parser.toResponse
import rxhttp.wrapper.param.RxHttp

class SearchViewModel : BaseViewModel() {

    val searchListData = MutableLiveData<List<String>>()

    //商城 热搜关键词
    val b2cSearchHotData = MutableLiveData<ArrayList<String>>()

    fun b2cSearchHot(){
        rxHttpRequest {
            onRequest = {
                b2cSearchHotData.value =
                    RxHttp.get("/api/b2c/search/hot").toResponse<ArrayList<String>>().await()
            }
            requestCode = "/api/b2c/search/hot"
        }
    }

    //商城搜索 index
    var keyword:String=""
    var b2cSearchIndex=1

    //商城搜索结果
    val b2cSearchData = MutableLiveData<ApiPagerResponse<B2cPoductListData>>()

    fun b2cSearch(
        keyword:String,
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ){
        // A refresh restarts from page 1; otherwise the current b2cSearchIndex is sent unchanged.
        if (isRefresh){
            b2cSearchIndex=1
        }

        rxHttpRequest {
            onRequest = {
                b2cSearchData.value =
                    getB2cSearch(keyword,"/api/b2c/search",b2cSearchIndex).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/b2c/search"
        }
    }

    private fun getB2cSearch(
        keyword: String,
        url: String,
        pageIndex: Int
    ): IAwait<ApiPagerResponse<B2cPoductListData>> {
        // Builds a GET with keyword and pageNum as query parameters and returns an awaitable
        // parsed page.
        return RxHttp.get(url).add("keyword",keyword).add("pageNum", pageIndex).toResponse<ApiPagerResponse<B2cPoductListData>>()
    }

}
