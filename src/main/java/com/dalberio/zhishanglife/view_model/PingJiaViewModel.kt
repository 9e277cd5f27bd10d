/*
 * Fetches a review detail for one order item and publishes it through LiveData. A GET request
 * carries sn and productId, and the awaited, parsed body is assigned inside the rxHttpRequest
 * block.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PingJiaViewModel : BaseViewModel(){

    val b2cOrderReviewDetailData = MutableLiveData<B2cOrderReviewDetailData>()

    fun b2cOrderReviewDetail(sn:String,productId: Int)
    {
        rxHttpRequest {
            // An anonymous ResponseParser subclass keeps the generic type, so the body parses as
            // B2cOrderReviewDetailData.
            onRequest = {
                b2cOrderReviewDetailData.value = RxHttp.get("/api/b2c/order/review/detail")
                        .add("sn",sn)
                        .add("productId",productId)
                        .toParser(object : ResponseParser<B2cOrderReviewDetailData>() {}).await()
            }
            loadingType = 1
            loadingMessage = "请稍等"
            // The request code repeats the endpoint path.
            requestCode = "/api/b2c/order/review/detail"
        }
    }

}
