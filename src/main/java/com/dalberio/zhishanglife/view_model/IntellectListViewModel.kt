/*
 * Loads a paged product list for a category and adds products to the cart through HTTP requests
 * run inside rxHttpRequest, then publishes each parsed result to a LiveData holder for observers.
 * The order and direction fields are read when each list request is built, so values set on them
 * before calling b2cPoductList shape that fetch. A refresh resets the page index to 1 before the
 * request starts. The parsed page response goes to b2cPoductListData, and the cart result goes to
 * b2cCartAddData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dalberio.zhishanglife.ui.widget.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class IntellectListViewModel : BaseViewModel() {
    /**
     * Compared against ZONGHE in getb2cPoductList; any other value is sent unchanged as the
     * "order" query parameter.
     */
    var order: String = ZONGHE
    var direction: String = ASC
    var b2cPoductPageIndex = 1
    val b2cPoductListData =
        MutableLiveData<ApiPagerResponse<B2cPoductListData>>()

    fun b2cPoductList(
        isRefresh: Boolean,
        categoryId: Int,
        loadingXml: Boolean = false,
        pageSize:Int =10
    ) {
        // Because this runs before the request is built, a refresh always asks for page 1,
        // whatever page was loaded before.
        if (isRefresh)
            b2cPoductPageIndex = 1
        rxHttpRequest {
            onRequest = {
                b2cPoductListData.value = getb2cPoductList(
                    categoryId,
                    "/api/b2c/poduct/list",
                    b2cPoductPageIndex,
                    pageSize
                )
                    .await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/b2c/poduct/list"
        }
    }

    // The default (ZONGHE) ordering sends no "order" parameter.
    private fun getb2cPoductList(
        categoryId: Int,
        url: String,
        pageIndex: Int,
        pageSize: Int
    ) = if (order==ZONGHE){
        // Example: categoryId 5, direction ASC, page 1 and size 10 send pageSize=10, categoryId=5,
        // direction=ASC and pageNum=1, with no order.
        RxHttp.get(url)
            .add("pageSize", pageSize)
            .add("categoryId", categoryId)
            .add("direction", direction)
            .add("pageNum", pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<B2cPoductListData>>() {})
    }else{
        RxHttp.get(url)
            .add("pageSize", pageSize)
            .add("order", order)
            .add("categoryId", categoryId)
            .add("direction", direction)
            .add("pageNum", pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<B2cPoductListData>>() {})
    }

    val b2cCartAddData = SingleLiveEvent<Boolean>()
    fun ba2CarAdd(productId: Int, quantity: Int) {
        rxHttpRequest {
            onRequest = {
                b2cCartAddData.value =
                    RxHttp.postForm("/api/b2c/cart/add")
                        .add("productId", productId)
                        .add("quantity", quantity)
                        .toParser(object : ResponseParser<Boolean>() {}).await()
            }
            loadingType = 1
            loadingMessage = "正在加入购物车..."
            requestCode = "/api/b2c/cart/add"
        }
    }

    /**
     * String values for order and direction; only ZONGHE gets special handling, and the rest pass
     * through as query values.
     */
    companion object{
        const val ZONGHE = "ZONGHE"
        const val PRICE = "PRICE"
        const val SALES = "SALES"
        const val ASC = "ASC"
        const val DESC = "DESC"
    }
}
