/*
 * Fetches product details, reviews, favorite results and the current member id over HTTP,
 * publishing each result into its own LiveData. Each method wraps one RxHttp call in
 * rxHttpRequest, awaits the parsed response inside onRequest and assigns it, tagging the call with
 * a requestCode equal to the endpoint path. Fields share no state, so calls may run in any order;
 * repeating one overwrites its value.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * DLife商品界面VM
 */
class CommodityDLifeViewModel : BaseViewModel() {
    /**
     * Each field is written only after await returns, so a failed request leaves the previous
     * value untouched.
     */
    val b2b2cPoductDetailData = MutableLiveData<B2b2cPoductDetailData>()
    val b2b2cPoductFavoriteData = MutableLiveData<Boolean>()
    val b2b2cPoductReviewListData = MutableLiveData<B2b2cPoductReviewListData>()
    val memberGetIdData = MutableLiveData<Int>()

    // 获取商品详情
    fun b2b2cPoductDetail(productId: Int) {
        rxHttpRequest {
            // Assigning value directly, rather than posting it, means this block must resume on
            // the main thread.
            onRequest = {
                b2b2cPoductDetailData.value =
                    RxHttp.get("/api/b2b2c/poduct/detail")
                        .add("productId", productId)
                        .toParser(object : ResponseParser<B2b2cPoductDetailData>() {})
                        .await()
            }
            // requestCode repeats the URL, so change both together.
            requestCode = "/api/b2b2c/poduct/detail"
        }
    }

    // 添加收藏
    fun b2b2cPoductFavorite(id: String) {
        rxHttpRequest {
            // A form POST with a String id, unlike the Int productId query parameters of the GET
            // calls.
            onRequest = {
                b2b2cPoductFavoriteData.value =
                    RxHttp.postForm("/api/b2b2c/poduct/favorite")
                        .add("id", id)
                        .toParser(object : ResponseParser<Boolean>() {})
                        .await()
            }
            requestCode = "/api/b2b2c/poduct/favorite"
        }
    }

    // 根据商品ID,获取评论列表
    fun b2b2cPoductReviewList(productId: Int) {
        rxHttpRequest {
            onRequest = {
                b2b2cPoductReviewListData.value =
                    RxHttp.get("/api/b2b2c/poduct/review/list")
                        .add("productId", productId)
                        .toParser(object : ResponseParser<B2b2cPoductReviewListData>() {})
                        .await()
            }
            requestCode = "/api/b2b2c/poduct/review/list"
        }
    }

    // 获取当前用户id
    fun memberGetId() {
        rxHttpRequest {
            onRequest = {
                memberGetIdData.value =
                    RxHttp.get("/api/member/get/id")
                        .toParser(object : ResponseParser<Int>() {})
                        .await()
            }

            // Only this request sets a loading type and message.
            loadingType = 1
            loadingMessage = "请稍等"

            requestCode = "/api/member/get/id"
        }
    }
}
