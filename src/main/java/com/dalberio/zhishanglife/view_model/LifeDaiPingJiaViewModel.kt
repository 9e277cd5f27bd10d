/*
 * Fetches an order's review item, posts a review form and uploads an image file, each wrapped in
 * rxHttpRequest with the network call inside setOnRequest. Each response is parsed through a
 * ResponseParser subtype, awaited and assigned to its own LiveData, so observers, not return
 * values, receive results. The three requests share no state; callers pass values such as sn and
 * images between them.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LifeDaiPingJiaViewModel : BaseViewModel() {
    var replaceMap = MutableLiveData<Map<String, String>>()
    val manYiDu:MutableLiveData<Int> = MutableLiveData(4)
    val b2b2cOrderReviewItemData = MutableLiveData<OrderItems>()
    val b2b2cOrderReviewData = MutableLiveData<Boolean>()
    /**
     * Assigning .value replaces any earlier OrderItems; the loading type, message and request code
     * are set in the same rxHttpRequest block.
     */
    fun b2b2cOrderReviewItem(sn: String)=rxHttpRequest{
        setOnRequest {
            b2b2cOrderReviewItemData.value =
                    RxHttp.get("/api/b2b2c/order/review/item")
                        .add("sn",sn)
                        .toParser(object : ResponseParser<OrderItems>() {}).await()
        }
        setLoadingType(1)
        setLoadingMessage("请稍等")
        setRequestCode("/api/b2b2c/order/review/item")
    }
    fun b2b2cOrderReview(
        evaluate: String,
        isAnonymous: Boolean,
        productId: Int,
        score: Int,
        sn: String,
        images: String = ""
    )=rxHttpRequest{
        setOnRequest {
            b2b2cOrderReviewData.value =
                // the "images" field is only sent when there are images
                if (images != ""){
                    // Both branches post the same five fields to the same path, and an empty
                    // images, the default, picks the second. Any other string, even a blank one,
                    // is sent as images.
                    RxHttp.postForm("/api/b2b2c/order/review")
                        .add("sn",sn)
                        .add("evaluate",evaluate)
                        .add("isAnonymous",isAnonymous)
                        .add("productId",productId)
                        .add("score",score)
                        .add("images",images)
                        .toParser(object : ResponseParser<Boolean>() {}).await()
                }else{
                    RxHttp.postForm("/api/b2b2c/order/review")
                        .add("sn",sn)
                        .add("evaluate",evaluate)
                        .add("isAnonymous",isAnonymous)
                        .add("productId",productId)
                        .add("score",score)
                        .toParser(object : ResponseParser<Boolean>() {}).await()
                }
        }
        setLoadingType(1)
        setLoadingMessage("请稍等")
        setRequestCode("/api/b2b2c/order/review")
    }
    val fileImageUploadData:MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Unlike the other two requests, no loading type or message is set here, only the request
     * code; the parsed String replaces fileImageUploadData's value.
     */
    fun fileImageUpload(file: File)=rxHttpRequest{
        setOnRequest {
            fileImageUploadData.value =
                RxHttp.postForm("/common/file/upload")
                    .add("file",file)
                    .toParser(object : ResponseParser<String>() {}).await()
        }
        setRequestCode("/common/file/upload")
    }
}
