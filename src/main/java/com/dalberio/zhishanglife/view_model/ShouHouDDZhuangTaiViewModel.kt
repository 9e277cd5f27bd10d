/*
 * Fetches an after-sale order's detail and cancels it by order sn with GET requests, writing each
 * parsed response into its own observable holder.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**说明：售后订单详情*/
class ShouHouDDZhuangTaiViewModel : BaseViewModel() {
    val b2cOrderAfterSaleDetailData = MutableLiveData<B2cOrderAfterSaleDetail>()
    /**
     * Unlike the detail holder, the cancel result goes into a SingleLiveEvent, so observers treat
     * it as a one-off outcome.
     */
    val b2cOrderAfterSaleCancelData = SingleLiveEvent<Boolean>()

    fun b2cOrderAfterSaleDetail(sn:String){
        rxHttpRequest {
            // The result is set through value, which LiveData allows only on the main thread. If
            // await throws, the previous detail is kept.
            onRequest = {
                b2cOrderAfterSaleDetailData.value = RxHttp.get("/api/b2c/order/after-sale/detail")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<B2cOrderAfterSaleDetail>() {}).await()
            }
            // No loadingType or loadingMessage is set here, unlike the cancel request below.
            requestCode = "/api/b2c/order/after-sale/detail"
        }
    }


    fun b2cOrderAfterSaleCancel(sn:String){
        rxHttpRequest {
            onRequest = {
                b2cOrderAfterSaleCancelData.value = RxHttp.get("/api/b2c/order/after-sale/cancel")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<Boolean>() {}).await()
            }
            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/b2c/order/after-sale/cancel"
        }
    }


}
