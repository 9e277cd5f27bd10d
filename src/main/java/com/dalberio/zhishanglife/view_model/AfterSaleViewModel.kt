/*
 * Sends three after-sale HTTP requests (file upload, item lookup by order sn, after-sale apply)
 * and publishes each parsed result into its own observable holder. Every method wraps its call in
 * rxHttpRequest: the onRequest block performs the request, awaits the ResponseParser result and
 * assigns it, while requestCode, set to the endpoint path, tags the request. The methods share no
 * state and need no call order; observers read the holders.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dalberio.zhishanglife.ui.widget.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.File

class AfterSaleViewModel() : BaseViewModel() {
    var title = 0
    val replaceMap = MutableLiveData<Map<String, String>>()
    val fileImageUploadData = MutableLiveData<String>()
    /**
     * The file goes as a multipart form field named "file", and the parsed String response
     * replaces fileImageUploadData's value.
     */
    fun fileImageUpload(file: File) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/common/file/upload")
                    .add("file", file)
                    .toParser(object : ResponseParser<String>() {})
                    .await().run {
                        fileImageUploadData.value = this
                    }
            }
            requestCode = "/common/file/upload"
        }
    }


    val b2cOrderAfterSaleItemData = MutableLiveData<Order>()


    /**
     * The sn goes as a query parameter, and the parsed Order response is stored in
     * b2cOrderAfterSaleItemData.
     */
    fun b2cOrderAfterSaleItem(sn: String) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/api/b2c/order/after-sale/item")
                    .add("sn", sn)
                    .toParser(object : ResponseParser<Order>() {})
                    .await().run {
                        b2cOrderAfterSaleItemData.value = this
                    }
            }

            requestCode = "/api/b2c/order/after-sale/item"
        }
    }



    /**
     * Apply results go to a SingleLiveEvent rather than the MutableLiveData used for the other two
     * results.
     */
    val b2cOrderAfterSaleApplyData = SingleLiveEvent<String>()
    fun b2cOrderAfterSaleApply(content: String, sn: String, type: String, images: String = "") {
        rxHttpRequest {
            onRequest = {
                val data =
                    if (images != "")
                        RxHttp.postForm("/api/b2c/order/after-sale/apply")
                            .add("content", content)
                            .add("sn", sn)
                            .add("images", images)
                            .add("type", type)
                            .toParser(object : ResponseParser<String>() {})
                            .await()


                    else
                        RxHttp.postForm("/api/b2c/order/after-sale/apply")
                            .add("content", content)
                            .add("sn", sn)
                            .add("type", type)
                            .toParser(object : ResponseParser<String>() {})
                            .await()
                b2cOrderAfterSaleApplyData.value = data

            }
            // Only the apply request sets loadingType and loadingMessage; the other two keep
            // rxHttpRequest's defaults.
            loadingType = 1
            loadingMessage = "请稍等"
            requestCode = "/api/b2c/order/after-sale/apply"
        }
    }

}
