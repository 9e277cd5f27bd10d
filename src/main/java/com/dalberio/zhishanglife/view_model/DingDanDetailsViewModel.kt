/*
 * Loads order previews and places orders over HTTP, publishing each parsed result into a LiveData
 * for observers. Each method wraps one RxHttp call in rxHttpRequest, awaits the response parsed by
 * ResponseParser inside onRequest, and assigns it to its field. It then sets requestCode to that
 * call's path string. The buy-now flow pairs b2cOrderBuyNow, which gives a preview, with
 * b2cOrderBuyPlace, which submits; the cart flow pairs b2cOrderInfo with b2cOrderCartPlace.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.ext.SingleLiveEvent
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DingDanDetailsViewModel : OrderPointViewModel() {


    /**
     * Holds the cart order preview returned by b2cOrderInfo.
     */
    val b2cOrderInfoData = MutableLiveData<B2cOrderInfoData>()
    val b2cOrderCartPlaceData = MutableLiveData<String>()
    val b2cOrderBuyNowData = MutableLiveData<B2cOrderBuyNowData>()
    /**
     * Receives the String result of placing a buy-now order, unlike the plain MutableLiveData used
     * for the cart placement result.
     */
    val b2cOrderBuyPlaceData = SingleLiveEvent<String>()

    var title = 0

    /**
     * 立即购买
     */
    fun b2cOrderBuyNow(productId: Int, quantity: Int, addressId: Int = -1,specification:String?) {
        rxHttpRequest {
            onRequest {
                // An addressId of 0 or the default -1 omits the addressId parameter. For example,
                // calling b2cOrderBuyNow(5, 2, specification = null) sends only productId,
                // quantity and specification.
                b2cOrderBuyNowData.value =
                    if (addressId == 0 || addressId == -1) {
                        RxHttp.get("/api/b2c/order/buy-now")
                            .add("productId", productId)
                            .add("quantity", quantity)
                            .add("specification", specification)
                            .toParser(object : ResponseParser<B2cOrderBuyNowData>() {})
                            .await()
                    } else {
                        RxHttp.get("/api/b2c/order/buy-now")
                            .add("productId", productId)
                            .add("quantity", quantity)
                            .add("addressId", addressId)
                            .add("specification", specification)
                            .toParser(object : ResponseParser<B2cOrderBuyNowData>() {})
                            .await()
                    }
            }
            // Tags this request with the same string as its path.
            requestCode = "/api/b2c/order/buy-now"
        }
    }

    /**
     * 立即购买提交订单
     */
    fun b2cOrderBuyPlace(addressId: Int, productId: Int, quantity: Int) {
        rxHttpRequest {
            onRequest {
                // Sends the three values as form fields and stores the parsed String response.
                b2cOrderBuyPlaceData.value =
                    RxHttp.postForm("api/b2c/order/buy/place")
                        .add("addressId", addressId)
                        .add("productId", productId)
                        .add("quantity", quantity)
                        .toParser(object : ResponseParser<String>() {})
                        .await()

            }
            // Copies the path string exactly as it is written, without a leading slash.
            requestCode = "api/b2c/order/buy/place"
        }
    }


    /**
     * 请求订单信息
     */
    fun b2cOrderInfo(addressId: Int = -1) {
        rxHttpRequest {
            onRequest {
                b2cOrderInfoData.value =
                    if (addressId == 0 || addressId == -1) {
                        RxHttp.get("/api/b2c/order/info")
                            .toParser(object : ResponseParser<B2cOrderInfoData>() {})
                            .await()
                    } else {
                        RxHttp.get("/api/b2c/order/info")
                            .add("addressId", addressId)
                            .toParser(object : ResponseParser<B2cOrderInfoData>() {})
                            .await()
                    }
            }
            requestCode = "/api/b2c/order/info"
        }
    }

    /**
     * 提交订单
     */

    fun b2cOrderCartPlace(addressId: Int) {
        rxHttpRequest {
            onRequest {
                // Places the order from the cart for the given address and keeps the parsed String
                // response.
                b2cOrderCartPlaceData.value = RxHttp.postForm("/api/b2c/order/cart/place")
                    .add("addressId", addressId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            requestCode = "/api/b2c/order/cart/place"
        }
    }
}
