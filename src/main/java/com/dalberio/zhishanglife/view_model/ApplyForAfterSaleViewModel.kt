/*
 * Fetches the after-sale detail for the order identified by sn and exposes the parsed result to
 * observers through LiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ApplyForAfterSaleViewModel : BaseViewModel() {
    /**
     * 获取订单售后详情
     */
    val b2cOrderAfterSaleDetailData = MutableLiveData<B2cOrderAfterSaleDetail>()
    fun b2cOrderAfterSaleDetail(sn: String) {
        rxHttpRequest {
            // Observers get the detail only after the awaited request finishes and its response is
            // parsed.
            onRequest = {
                b2cOrderAfterSaleDetailData.value =
                    RxHttp.get("/api/b2c/order/after-sale/detail")
                        .add("sn", sn)
                        .toParser(object : ResponseParser<B2cOrderAfterSaleDetail>() {})
                        .await()
            }
            // Uses loading type 1 with a wait message, and tags the request with its endpoint
            // path.
            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/b2c/order/after-sale/detail"
        }
    }
}
