/*
 * Loads the data a product-detail screen needs over HTTP and publishes each result into its own
 * observable holder. Each public function wraps one request in rxHttpRequest, where onRequest
 * awaits a parsed response and assigns it to the matching field for the UI to observe. The contact
 * number and cart-add results go into SingleLiveEvent holders, and the others go into
 * MutableLiveData. The calls do not depend on each other and share no state beyond these holders.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dalberio.zhishanglife.ui.widget.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommodityDetailsViewModel : BaseViewModel(){

    /**
     * 客服电话
     */
    val customerServiceContactData = SingleLiveEvent<String>()

    /**
     * Sends a GET request with no parameters and posts the contact string. Like the other
     * functions here, it sets requestCode to the same path it requests.
     */
    fun customerServiceContact(){
        rxHttpRequest {
            onRequest = {
                customerServiceContactData.value = RxHttp.get("/api/customer-service/contact")
                    .toParser(object : ResponseParser<String>() {}).await()
            }
            loadingType = 1
            loadingMessage = "正在获取客服电话..."
            requestCode = "/api/customer-service/contact"
        }
    }

    /**
     * 商品收藏
     */
    val b2cPoductFavoriteData = MutableLiveData<Boolean>()

    /**
     * Sends the id as a form field and stores the Boolean result. Unlike most functions here, it
     * sets no loadingType or loadingMessage.
     */
    fun b2cPoductFavorite(id:String){
        rxHttpRequest {
            onRequest = {
                b2cPoductFavoriteData.value = RxHttp.postForm("/api/b2c/poduct/favorite")
                    .add("id",id)
                    .toParser(object : ResponseParser<Boolean>() {}).await()
            }
            requestCode = "/api/b2c/poduct/favorite"
        }
    }

    /**
     * 商品详情
     */
    val b2cPoductDetailData = MutableLiveData<B2cPoductDetailData>()

    /**
     * Sends productId as a query parameter on a GET request and stores the parsed detail object.
     */
    fun b2cPoductDetail(productId : Int){
        rxHttpRequest {
            onRequest ={
                b2cPoductDetailData.value =
                        RxHttp.get("/api/b2c/poduct/detail")
                            .add("productId",productId)
                            .toParser(object : ResponseParser<B2cPoductDetailData>() {}).await()
            }
            requestCode = "/api/b2c/poduct/detail"
        }
    }

    /**
     * 商品评价列表
     */
    val b2cPoductReviewListData = MutableLiveData<B2cPoductReviewListData>()

    fun b2cPoductReviewList(productId: Int){
        rxHttpRequest {
            onRequest = {
                b2cPoductReviewListData.value = RxHttp.get("/api/b2c/poduct/review/list")
                    .add("productId",productId)
                    .toParser(object : ResponseParser<B2cPoductReviewListData>() {}).await()
            }
            loadingType = 1
            loadingMessage = "获取商品列表中..."
            requestCode = "/api/b2c/poduct/review/list"
        }

    }


    /**
     * 加入购物车
     */
    val b2cCartAddData = SingleLiveEvent<Boolean>()

    /**
     * Posts productId, quantity and specification as form fields. specification is nullable and is
     * passed to add as it is.
     */
    fun ba2CarAdd(productId:Int,quantity:Int,specification:String?){
        rxHttpRequest {
            onRequest = {
                b2cCartAddData.value = RxHttp.postForm("/api/b2c/cart/add")
                    .add("productId",productId)
                    .add("quantity",quantity)
                    .add("specification",specification)
                    .toParser(object : ResponseParser<Boolean>() {}).await()
            }
            loadingType = 1
            loadingMessage = "正在加入购物车..."
            requestCode = "/api/b2c/cart/add"
        }
    }
    /**
     * 我的ID
     */
    val memberGetIdData = MutableLiveData<Int>()

    /**
     * Fetches the member id as an Int, with no parameters.
     */
    fun memberGetId(){
        rxHttpRequest {
            onRequest = {
                memberGetIdData.value = RxHttp.get("/api/member/get/id")
                    .toParser(object : ResponseParser<Int>() {}).await()
            }
            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/member/get/id"
        }
    }

}
