/*
 * Fetches fee categories and the fee items of one category over HTTP, publishing each parsed
 * result into LiveData for observers. Both requests go through rxHttpRequest, which runs the
 * onRequest block. The block awaits the GET and assigns the parsed list to the matching LiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RatesViewModel :BaseViewModel() {

    //缴费种类
    val categoryId = MutableLiveData<Int>()

    //缴费类别
    val feeCategoryData = MutableLiveData<ArrayList<FeeCategoryData>>()

    fun feeCategory(){
        rxHttpRequest {
            // The anonymous ResponseParser subclass keeps the generic list type in its class
            // signature so it is available to the parser.
            onRequest = {
                feeCategoryData.value = RxHttp.get("/api/fee/category")
                    .toParser(object : ResponseParser<ArrayList<FeeCategoryData>>() {})
                    .await()
            }
            // The request code is the same path as the URL.
            requestCode = "/api/fee/category"
        }
    }

    //缴费列表
    val feeListData = MutableLiveData<ArrayList<FeeListData>>()

    fun feeList(categoryId: Int){
        rxHttpRequest {
            onRequest = {
                feeListData.value = RxHttp.get("/api/fee/list")
                    .add("categoryId",categoryId)
                    .toParser(object : ResponseParser<ArrayList<FeeListData>>() {})
                    .await()
            }
            requestCode = "/api/fee/list"
        }
    }
}
