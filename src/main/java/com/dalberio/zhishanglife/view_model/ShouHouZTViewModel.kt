/*
 * Loads an after-sale record's view data and cancels it by order sn. Both are GET requests that
 * show the same waiting message and use their own path as requestCode. The cancel call sends the
 * same endpoint and parameter as the detail view model's cancel, but it keeps its Boolean in a
 * plain MutableLiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**说明：售后状态 ViewModel*/
class ShouHouZTViewModel : BaseViewModel() {
    val b2cOrderAfterSaleViewData = MutableLiveData<B2cOrderAfterSaleDetailData>()
    /**
     * Plain LiveData keeps the last value, so an observer that attaches later still receives the
     * cancel result.
     */
    val b2cOrderAfterSaleCancelData = MutableLiveData<Boolean>()


    /**售后单详情*/
    fun b2cOrderAfterSaleView(sn:String){
        rxHttpRequest {
            // Assigning through value needs the main thread. If await throws, the view data is
            // left unchanged.
            onRequest = {
                b2cOrderAfterSaleViewData.value = RxHttp.get("/api/b2c/order/after-sale/view")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<B2cOrderAfterSaleDetailData>() {}).await()
            }
            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/b2c/order/after-sale/view"
        }
    }

    /**取消售后*/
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
