/*
 * Loads and updates a shop order through one HTTP endpoint per method and publishes each parsed
 * result in its own observable field. Every method wraps a single RxHttp call in rxHttpRequest and
 * assigns the awaited value to its field inside onRequest. Callers observe the fields rather than
 * reading return values. The order number sn is passed separately to each call, so no state is
 * shared between requests.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import rxhttp.await
import com.dratalio.library.net.parser.toResponse
import rxhttp.wrapper.param.RxHttp
import java.io.File

class ShangChengDDZhuangTaiViewModel : BaseViewModel() {
    //订单详情
    val b2cOrderDetailData = MutableLiveData<B2cOrderDetailData>()

    //预约成功
    val b2cOrderAppointmentData = MutableLiveData<Boolean>()

    //文件上传
    val fileImageUploadData = MutableLiveData<String>()

    //签收成功
    val b2cOrderSignData = MutableLiveData<Boolean>()

    //取消订单
    val b2cOrderCancelData = SingleLiveEvent<Boolean>()

    //订单详情
    fun b2cOrderDetail(sn: String) {
        // The response is parsed by toResponse and awaited before assignment, so if the request
        // throws, b2cOrderDetailData keeps its previous value.
        rxHttpRequest {
            onRequest = {
                b2cOrderDetailData.value = RxHttp.get("/api/b2c/order/detail")
                    .add("sn", sn).toResponse<B2cOrderDetailData>().await()
            }
            // requestCode is set to the same string as the endpoint path in every method here.
            requestCode = "/api/b2c/order/detail"
        }
    }

    //用户预约订单
    fun b2cOrderAppointment(sn: String, time: String) {
        rxHttpRequest {
            onRequest = {
                b2cOrderAppointmentData.value = RxHttp.postForm("/api/b2c/order/appointment")
                    .add("sn", sn).add("time", time).toResponse<Boolean>().await()
            }
            // Appointment, sign and cancel set loadingType 1 with a message; detail and upload set
            // neither.
            loadingType = 1
            loadingMessage = "请稍后"
            requestCode = "/api/b2c/order/appointment"
        }
    }

    //文件上传
    fun fileImageUpload(file: File) {
        rxHttpRequest {
            // The File goes into the form field "file", and the String the server returns is what
            // fileImageUploadData receives.
            onRequest = {
                fileImageUploadData.value = RxHttp.postForm("/common/file/upload")
                    .add("file", file).toResponse<String>().await()
            }
            requestCode = "/common/file/upload"
        }
    }

    //签收
    fun b2cOrderSign(sign: String, sn: String) {
        rxHttpRequest {
            // sign comes before sn in both the parameter list and the form, so callers must not
            // swap them.
            onRequest = {
                b2cOrderSignData.value = RxHttp.postForm("/api/b2c/order/sign")
                    .add("sign", sign).add("sn", sn).toResponse<Boolean>().await()
            }
            loadingType = 1
            loadingMessage = "请稍后"
            requestCode = "/api/b2c/order/sign"
        }
    }

    //用户取消订单
    fun b2cOrderCancel(sn: String) {
        rxHttpRequest {
            // Only the cancel result is held in a SingleLiveEvent; every other result uses
            // MutableLiveData.
            onRequest = {
                b2cOrderCancelData.value = RxHttp.postForm("/api/b2c/order/cancel")
                    .add("sn", sn).toResponse<Boolean>().await()
            }
            loadingType = 1
            loadingMessage = "正在取消订单..."
            requestCode = "/api/b2c/order/cancel"
        }
    }
}
