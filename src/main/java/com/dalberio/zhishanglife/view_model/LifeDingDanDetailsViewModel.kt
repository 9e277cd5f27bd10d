/*
 * Fetches a B2B2C order preview and then places the order, each as a form POST run through
 * rxHttpRequest. The preview result goes into b2b2cOrderInfoData, and the point choice is recorded
 * with setUsePointChecked. Placing the order reads usePointChecked, so the choice from the last
 * preview is sent unless it changes in between.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.toResponse
import rxhttp.wrapper.param.RxHttp

class LifeDingDanDetailsViewModel : OrderPointViewModel(){
    val b2b2cOrderInfoData=MutableLiveData<B2b2cOrderInfoData>()

    /**
     * A null isUsePoint is sent as false and also recorded as unchecked.
     */
    fun b2b2cOrderInfo(productId: Int,quantity:Int,isUsePoint: Boolean?,showLoading: Boolean=false) {
        rxHttpRequest {
            onRequest = {
                b2b2cOrderInfoData.value=RxHttp.postForm("/api/b2b2c/order/info")
                    .add("productId",productId)
                    .add("quantity",quantity)
                    .add("isUsePoint",isUsePoint?:false)
                    .toResponse<B2b2cOrderInfoData>().await()
                setUsePointChecked(isUsePoint?:false)
            }

            // The loading settings apply only when the caller asks, while placing an order always
            // sets them.
            if (showLoading){
                loadingType=1
                loadingMessage="请稍候"
            }

            requestCode= "/api/b2b2c/order/info"
        }
    }

    val b2b2cOrderPlaceData=SingleLiveEvent<String>()
    /**
     * If usePointChecked holds null, false is submitted.
     */
    fun b2b2cOrderPlace(phone:String,realname:String,productId: Int,quantity: Int) {
        rxHttpRequest {
            onRequest = {
                b2b2cOrderPlaceData.value=RxHttp.postForm("/api/b2b2c/order/place")
                    .add("productId",productId)
                    .add("quantity",quantity)
                    .add("phone",phone)
                    .add("realname",realname)
                    .add("isUsePoint",usePointChecked.value?:false)
                    .toResponse<String>().await()
            }
            loadingType=1
            loadingMessage="请稍等"
            requestCode= "/api/b2b2c/order/place"
        }
    }
}
