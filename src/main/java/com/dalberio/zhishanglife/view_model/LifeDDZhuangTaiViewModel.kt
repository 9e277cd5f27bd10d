/*
 * Loads a B2B2C order's detail and cancels an order, both keyed by the order sn, through
 * rxHttpRequest blocks that await RxHttp calls. The detail result goes to a MutableLiveData, which
 * keeps the latest value for observers. The cancel result goes to a SingleLiveEvent, so it is
 * treated as a one-off event.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LifeDDZhuangTaiViewModel : BaseViewModel() {


    val b2b2cOrderDetailData = MutableLiveData<B2b2cOrderDetailData>()

    fun b2b2cOrderDetailData(
        sn: String
    ) {
        rxHttpRequest {
            requestCode = "/api/b2b2c/order/detail"
            onRequest = {
                b2b2cOrderDetailData.value = RxHttp.get("/api/b2b2c/order/detail")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<B2b2cOrderDetailData>() {}).await()
            }
        }
    }

    val b2b2cOrderCancelData = SingleLiveEvent<Boolean>()

    fun b2b2cOrderCancel(
        sn: String
    ) {
        rxHttpRequest {
            requestCode = "/api/b2b2c/order/cancel"
            loadingType = 1
            loadingMessage = "正在取消订单..."
            // Unlike the detail GET, cancel sends sn as a form body field and parses the reply as
            // a Boolean.
            onRequest = {
                b2b2cOrderCancelData.value = RxHttp.postForm("/api/b2b2c/order/cancel")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<Boolean>() {}).await()
            }
        }
    }

}
