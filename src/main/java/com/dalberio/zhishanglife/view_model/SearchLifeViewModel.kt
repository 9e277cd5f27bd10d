/*
 * Loads hot search terms and paged store search results, publishing each into LiveData.
 * b2b2cSearch picks the page number from b2b2cSearchIndex, resetting it to 1 on refresh. It hands
 * keyword and page to getB2b2cSearch, which builds the GET request and parser. The request runs
 * inside rxHttpRequest, with loading and refresh flags set alongside.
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

class SearchLifeViewModel : BaseViewModel() {

    //综合搜索列表
    val searchListData = MutableLiveData<List<String>>()

    //综合搜索热搜列表
    val b2b2cSearchHotData = MutableLiveData<ArrayList<String>>()

    var keyword: String = ""

    fun b2b2cSearchHot(){
        rxHttpRequest {
            onRequest = {
                b2b2cSearchHotData.value = RxHttp.get("/api/b2b2c/search/hot")
                    .toParser(object : ResponseParser<ArrayList<String>>() {})
                    .await()
            }
            requestCode = "/api/b2c/search/hot"
        }
    }

    //搜索入口页搜索
    var b2b2cSearchIndex = 1

    /**
     * Holds only the latest page response; each completed search overwrites it.
     */
    val b2b2cSearchData = MutableLiveData<ApiPagerResponse<B2b2cStoreListData>>()


    /**
     * 综合搜索 店铺列表
     * @param keyword String
     */
    fun b2b2cSearch(keyword: String,isRefresh: Boolean,loadingXml: Boolean = false, pageSize : Int = 10) {

        // A refresh restarts at page 1, so getB2b2cSearch sends pageNum=1. Otherwise the current
        // b2b2cSearchIndex is reused unchanged.
        if(isRefresh) {
            b2b2cSearchIndex = 1
        }

        rxHttpRequest {

            onRequest = {
                b2b2cSearchData.value = getB2b2cSearch(keyword,"/api/b2b2c/search",b2b2cSearchIndex).await()
            }


            // 2: 布局内加载, 0: 默认加载
            loadingType = if (loadingXml) 2 else 0
            // Passes the refresh flag through so the request helper can tell a reload from a
            // next-page load.
            refreshRequest = isRefresh
            requestCode = "/api/b2b2c/search"
        }
    }

    /**
     * Returns the unawaited request, leaving the caller to await it inside its own coroutine
     * block.
     */
    private fun getB2b2cSearch(keyword: String, url: String, pageIndex: Int): IAwait<ApiPagerResponse<B2b2cStoreListData>> {
        return RxHttp.get(url)
            .add("keyword",keyword)
            .add("pageNum",pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<B2b2cStoreListData>>() {})
    }
}
