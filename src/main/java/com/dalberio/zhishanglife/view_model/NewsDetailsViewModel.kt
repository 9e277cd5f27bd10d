/*
 * Loads a news item's details and sends like and favorite requests for an item id, each through
 * rxHttpRequest. Parsed results go into LiveData for screens to observe. The three calls are
 * independent. Only like and favorite set a loading type and message.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class NewsDetailsViewModel : BaseViewModel() {

    val newsDetailData = MutableLiveData<NewsDetailData>()

    val newsLikeData = MutableLiveData<String>()

    val newsFavoriteData = MutableLiveData<String>()

    fun newsDetail(id: Int) {
        rxHttpRequest {
            // ResponseParser turns the response body into NewsDetailData, and await suspends until
            // the request finishes before the value is assigned.
            onRequest = {newsDetailData.value = RxHttp.get("/api/news/detail")
                    .add("id", id)
                    .toParser(object : ResponseParser<NewsDetailData>() {})
                    .await() }
            // The endpoint path is used as the request code, here and in the other two methods.
            requestCode = "/api/news/detail"
        }
    }

    fun newsLike(id: Int) {
        rxHttpRequest {
            // postForm sends id as a form field, unlike the query parameter in the detail GET.
            onRequest = {newsLikeData.value = RxHttp.postForm("/api/news/like")
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await() }
            loadingType = 1
            loadingMessage = "点赞中..."
            requestCode = "/api/news/like"
        }
    }

    fun newsFavorite(id: Int) {
        rxHttpRequest {
            onRequest = { newsFavoriteData.value = RxHttp.postForm("/api/news/favorite")
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await() }
            loadingType = 1
            loadingMessage = "收藏中..."
            requestCode = "/api/news/favorite"
        }
    }
}
