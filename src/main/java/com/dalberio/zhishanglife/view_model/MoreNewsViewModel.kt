/*
 * Loads paged news lists, the news category list and a single news article over HTTP GET, and
 * publishes each parsed result into its own observable holder. Each public method hands an RxHttp
 * call to rxHttpRequest, along with a request code and, where set, a loading style; the list call
 * also shares the page number kept in pageIndex.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dalberio.zhishanglife.ui.widget.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MoreNewsViewModel : BaseViewModel() {
    /**
     * Reset to 1 on refresh and otherwise sent unchanged; nothing here advances it, so callers
     * must increment it before loading the next page.
     */
    var pageIndex = 1
    val newsListData: MutableLiveData<ApiPagerResponse<NewsListData>> = MutableLiveData()
    val newsCategoryListData: MutableLiveData<NewsCategoryListData> = MutableLiveData()
    val newsDetailData: SingleLiveEvent<NewsDetailData> = SingleLiveEvent()

    fun newsList(categoryId:Int = 0, isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10){
        pageIndex = if (isRefresh) 1 else pageIndex
        rxHttpRequest {
            onRequest = {
                newsListData.value = getList("/api/news/list", pageIndex, categoryId).await()
            }
            // Chooses loading style 0 by default and 2 when loadingXml is true.
            loadingType = if (!loadingXml) 0 else 2
            requestCode = "/api/news/list"
            refreshRequest = isRefresh
        }
    }


    private fun getList(url:String, pageIndex:Int, categoryId:Int):IAwait<ApiPagerResponse<NewsListData>> {
        // A categoryId of 0 means no filter: categoryId 5 on page 2 sends categoryId=5&pageNum=2,
        // while 0 sends only pageNum=2.
        return if(categoryId != 0) {
            RxHttp.get(url).add("categoryId", categoryId)
                    .add("pageNum", pageIndex).toParser(object : ResponseParser<ApiPagerResponse<NewsListData>>() {})
        }else {
            RxHttp.get(url).add("pageNum", pageIndex)
                    .toParser(object : ResponseParser<ApiPagerResponse<NewsListData>>() {})
        }
    }

    fun newsCategoryList() {
        rxHttpRequest {
            onRequest = {
                newsCategoryListData.value = RxHttp.get("/api/news/category/list").toParser(object : ResponseParser<NewsCategoryListData>() {}).await()
            }
            requestCode = "/api/news/category/list"
        }
    }

    /**
     * Uses loading style 1 with a message, unlike the list call.
     */
    fun newsDetail(id: Int) {
        rxHttpRequest {
            onRequest = {
                newsDetailData.value = RxHttp.get("/api/news/detail")
                        .add("id", id)
                        .toParser(object : ResponseParser<NewsDetailData>() {}).await()
            }
            loadingType = 1
            loadingMessage = "获取新闻详情中..."
            requestCode = "/api/news/detail"
        }
    }
}
