/*
 * Fetches the B2C category tree via rxHttpRequest and sets the parsed result on an event field,
 * with loading type 1 and a message; it also keeps scroll state for a right-hand list.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.SingleLiveEvent
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommodityFenLeiViewModel : BaseViewModel() {

    val b2cCatrgoryTreeData: SingleLiveEvent<B2cCatrgoryTreeData> = SingleLiveEvent()

    /**
     * Has an initial value, so an observer gets PositionData(SmartData.NotHave, 0) as soon as it
     * attaches.
     */
    val rightRecyclerPosition = MutableLiveData(PositionData(SmartData.NotHave, 0))
    var rightScroll: Boolean = false
    var rightRecyclerDataSize: Int = 0

    fun b2cCatrgoryTree() {
        rxHttpRequest {
            onRequest = {
                b2cCatrgoryTreeData.value = RxHttp.get("/api/b2c/category/tree")
                    .toParser(object : ResponseParser<B2cCatrgoryTreeData>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "正在获取商品分类..."
            requestCode = "/api/b2c/category/tree"
        }
    }
}
