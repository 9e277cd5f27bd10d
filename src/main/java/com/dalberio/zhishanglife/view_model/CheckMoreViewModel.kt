/*
 * Keeps scroll state for a right-hand list and fetches the store category tree on request. The
 * parsed tree is published through b2b2cCatrgoryTreeData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CheckMoreViewModel:BaseViewModel() {

    /**
     * Starts at SmartData.NotHave with position 0 until a position is set.
     */
    val rightRecyclerPosition = MutableLiveData(PositionData(SmartData.NotHave,0))

    var rightRecyclerDataSize = 0
    var rightScroll = false



    /**
     * 获取 b2b2cStore列表的类型
     */
    val b2b2cCatrgoryTreeData = MutableLiveData<B2b2cCatrgoryTreeData>()
    fun b2b2cCatrgoryTree() {
        rxHttpRequest {
            onRequest = {
                b2b2cCatrgoryTreeData.value =
                RxHttp.get("/api/b2b2c/category/tree")
                    .toParser(object : ResponseParser<B2b2cCatrgoryTreeData>() {})
                    .await()
            }
            // Loading type 1 is paired with the message below, and the URL path doubles as the
            // request code.
            loadingType = 1
            loadingMessage = "正在获取商家分类..."
            requestCode = "/api/b2b2c/category/tree"
        }
    }
}
