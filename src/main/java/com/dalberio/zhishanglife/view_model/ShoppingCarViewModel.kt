/*
 * Loads and changes a B2C shopping cart over HTTP and publishes each result through LiveData
 * fields. Each method wraps one RxHttp call in rxHttpRequest, awaits a ResponseParser result and
 * assigns it to a LiveData field. Listing and checking both write b2cCartData, so its observers
 * see whichever of those results arrives last. Delete and edit publish only a Boolean into their
 * own fields.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ShoppingCarViewModel:BaseViewModel(){
    /**
     * Filled by both b2cCart and b2cCartCheck, since the check endpoint also returns the whole
     * cart.
     */
    val b2cCartData = MutableLiveData<B2cCartData>()

    val b2cCartDeleteData = MutableLiveData<Boolean>()

    val b2cCartEditData = MutableLiveData<Boolean>()

    /**
     * 购物车列表
     */
    fun b2cCart() {
        rxHttpRequest {
            onRequest = {
                b2cCartData.value =
                    RxHttp.get("/api/b2c/cart")
                        .toParser(object : ResponseParser<B2cCartData>() {})
                        .await()
            }

            // In every method here, requestCode is the same path as the endpoint being called.
            requestCode = "/api/b2c/cart"
        }
    }

    /**
     * 购物车勾选
     */
    fun b2cCartCheck(id: Int = 0) {
        rxHttpRequest {
            onRequest = {
                b2cCartData.value =
                    if (id != 0) {
                        RxHttp.postForm("/api/b2c/cart/check")
                            .add("id", id)
                            .toParser(object : ResponseParser<B2cCartData>() {})
                            .await()
                    } else {
                        RxHttp.postForm("/api/b2c/cart/check")
                            .toParser(object : ResponseParser<B2cCartData>() {})
                            .await()
                    }
            }

            loadingType = 1
            loadingMessage = "请稍等"

            requestCode = "/api/b2c/cart/check"
        }
    }

    /**
     * 购物车删除
     */
    fun b2cCartDelete(ids: String) {
        rxHttpRequest {
            onRequest = {
                b2cCartDeleteData.value =
                    RxHttp.postForm("/api/b2c/cart/delete")
                        .add("ids", ids)
                        .toParser(object : ResponseParser<Boolean>() {})
                        .await()
            }

            loadingType = 1
            loadingMessage = "正在删除商品..."

            requestCode = "/api/b2c/cart/delete"
        }
    }

    /**
     * 购物车编辑
     * @param productId Int 商品id
     * @param quantity Int 商品数量
     */
    fun b2cCartEdit(productId: Int, quantity: Int){
        rxHttpRequest {
            onRequest = {
                b2cCartEditData.value =
                    RxHttp.postForm("/api/b2c/cart/edit")
                        .add("productId", productId)
                        .add("quantity", quantity)
                        .toParser(object : ResponseParser<Boolean>() {})
                        .await()
            }

            loadingType = 1
            loadingMessage = "正在修改商品数量..."

            requestCode = "/api/b2c/cart/edit"
        }
    }
}
