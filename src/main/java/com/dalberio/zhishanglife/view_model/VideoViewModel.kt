/*
 * Loads one news item's detail and sends favorite and like actions for it, each through
 * rxHttpRequest, sending only the id and writing the parsed response into its own LiveData for
 * observers.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class VideoViewModel: BaseViewModel(){

    val newsDetailData = MutableLiveData<NewsDetailData>()
    val newsFavoriteData = MutableLiveData<String>()
    val newsLikeData = MutableLiveData<String>()

    /**
     * Uses a GET with the id as a query parameter and sets no loading type or message, unlike the
     * two POST actions below.
     */
    fun newsDetail(id: Int){
        rxHttpRequest {
            // The LiveData is assigned only after await returns a parsed body, so a thrown failure
            // leaves it unchanged.
            onRequest = {
                newsDetailData.value = RxHttp.get("/api/news/detail")
                        .add("id", id)
                        .toParser(object : ResponseParser<NewsDetailData>() {})
                        .await()
            }
            requestCode = "/api/news/detail"
        }
    }

    /**
     * Sends the id as a form field; newsLike follows the same shape with its own endpoint, message
     * and LiveData.
     */
    fun newsFavorite(id: Int){
        rxHttpRequest {
            onRequest = {
                newsFavoriteData.value = RxHttp.postForm("/api/news/favorite")
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/news/favorite"
        }
    }

    fun newsLike(id: Int){
        rxHttpRequest {
            onRequest = {
                newsLikeData.value = RxHttp.postForm("/api/news/like")
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "点赞中..."
            requestCode = "/api/news/like"
        }
    }

}
