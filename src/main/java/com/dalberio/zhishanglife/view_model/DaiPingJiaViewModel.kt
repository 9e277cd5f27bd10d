/*
 * Handles an order item's review: it loads an existing review, submits a new one and uploads a
 * single image file. Each call runs its request inside rxHttpRequest and then stores the parsed
 * response in one of the observable fields below, which the UI reads.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.File

class DaiPingJiaViewModel : BaseViewModel() {

    var replaceMap: MutableLiveData<Map<String, String>> = MutableLiveData()
    val manYiDu = MutableLiveData<Int>(4)
    /**
     * Set with the parsed result of b2cOrderReviewItem; b2cOrderReviewData gets the Boolean
     * returned by a submit.
     */
    val b2cOrderReviewItemData = SingleLiveEvent<B2cOrderReviewItemData>()
    val b2cOrderReviewData = SingleLiveEvent<Boolean>()
    val fileImageUploadData = MutableLiveData<String>()

    //获取评价
    fun b2cOrderReviewItem(sn: String, productId: Int) {
        // The value is assigned only after await returns.
        rxHttpRequest {
            onRequest = {
                b2cOrderReviewItemData.value = RxHttp.get("/api/b2c/order/review/item")
                    .add("sn", sn)
                    .add("productId", productId)
                    .toParser(object : ResponseParser<B2cOrderReviewItemData>() {}).await()
            }

            // The fetch and the submit share these loading settings; the upload sets none of them.
            loadingType = 1
            loadingMessage = "请稍等"
            // The request code is the endpoint path, so each call can be told apart by it.
            requestCode = "/api/b2c/order/review/item"
        }
    }

    //提交评价
    fun b2cOrderReview(
        evaluate: String,
        score: Int,
        sn: String,
        productId: Int,
        isAnonymous: Boolean,
        images: String = ""
    ) {
        rxHttpRequest {
            onRequest = {
                b2cOrderReviewData.value = if (images != "") {
                    RxHttp.postForm("/api/b2c/order/review").add("images", images)
                        .add("evaluate", evaluate)
                        .add("score", score)
                        .add("isAnonymous", isAnonymous)
                        .add("sn", sn)
                        .add("productId", productId)
                        .toParser(object : ResponseParser<Boolean>() {}).await()
                } else {
                    RxHttp.postForm("/api/b2c/order/review")
                        .add("evaluate", evaluate)
                        .add("score", score)
                        .add("isAnonymous", isAnonymous)
                        .add("sn", sn)
                        .add("productId", productId)
                        .toParser(object : ResponseParser<Boolean>() {}).await()
                }
            }

            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/b2c/order/review"
        }
    }

    //单个上传图片
    fun fileImageUpload(file: File) {
        rxHttpRequest {
            onRequest = {
                fileImageUploadData.value =
                    RxHttp.postForm("/common/file/upload").add("file", file)
                        .toParser(object : ResponseParser<String>() {}).await()
            }

            // The upload result string lands in fileImageUploadData.
            requestCode = "/common/file/upload"
        }
    }
}
