/*
 * Backs a shopping screen by loading a paged B2C product list, a "STORE" banner and a category
 * index. Each loader runs an RxHttp GET inside rxHttpRequest, awaits it through a ResponseParser
 * and writes the parsed result into its LiveData. Product paging depends on b2cPoductPageIndex,
 * which a refresh resets to 1.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData

import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser

import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ShoppingViewModel : BaseViewModel() {
    var isStatusBarColor = false
    var b2cPoductPageIndex = 1  //页数
    val b2cPoductListData = MutableLiveData<ApiPagerResponse<B2cPoductListData>>()

    /**
     * With isHost true, categoryId is left out of the query and isHost=true is sent instead;
     * otherwise categoryId is sent and isHost is omitted.
     */
    private fun getb2cPoductList(url: String, categoryId: Int, pageIndex: Int, pageSize: Int, isHost: Boolean = false): IAwait<ApiPagerResponse<B2cPoductListData>> {
        return if (isHost)
            RxHttp.get(url)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .add("isHost", isHost)
                .toParser(object : ResponseParser<ApiPagerResponse<B2cPoductListData>>() {})
        else
            RxHttp.get(url)
                .add("categoryId", categoryId)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .toParser(object : ResponseParser<ApiPagerResponse<B2cPoductListData>>() {})

    }

    fun b2cPoductList(
        categoryId: Int,
        refreshRequest: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        // Only a refresh resets the page; otherwise the current b2cPoductPageIndex is requested
        // unchanged.
        if (refreshRequest) b2cPoductPageIndex = 1
        // A categoryId of -1 picks the host query, e.g. with defaults it sends pageSize=10,
        // pageNum=b2cPoductPageIndex, isHost=true.
        val apiService: IAwait<ApiPagerResponse<B2cPoductListData>> =
            if (categoryId == -1) getb2cPoductList("/api/b2c/poduct/list", categoryId, b2cPoductPageIndex, pageSize, true)
            else getb2cPoductList("/api/b2c/poduct/list", categoryId, b2cPoductPageIndex, pageSize, false)
        rxHttpRequest {
            onRequest = {
                b2cPoductListData.value = apiService.await()
            }
            // A loadingXml request uses loading type 2; any other request uses 0.
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest = refreshRequest
            requestCode = "/api/b2c/poduct/list"
        }
    }

    val bannerIndexData = MutableLiveData<BannerIndexData>()
    /**
     * The banner type is fixed to STORE.
     */
    fun bannerIndex() {
        rxHttpRequest {
            onRequest = {
                bannerIndexData.value = RxHttp.get("/api/banner/index")
                    .add("type", "STORE")
                    .toParser(object : ResponseParser<BannerIndexData>() {}).await()
            }
            requestCode = "/api/banner/index"

        }
    }

    /**
     * The list starts with this fixed 精选 entry as its only item.
     */
    val jingxuan = B2cCategoryIndexDataItem("", -1, "", -1, "", "精选", -1)
    val catrgoryIndexList = mutableListOf(jingxuan)
    var dataMagicIndex: Int = 0

    //选种项目的下标
    var magicIndex: Int = 0
    val b2cCategoryIndexData = MutableLiveData<B2cCategoryIndexData>()
    /**
     * The caller's type string is passed straight through as the query parameter.
     */
    fun b2cCategoryIndex(type:String) {
        rxHttpRequest {
            onRequest = {
                b2cCategoryIndexData.value = RxHttp.get("/api/b2c/category/index")
                    .add("type", type)
                    .toParser(object : ResponseParser<B2cCategoryIndexData>() {}).await()
            }
            requestCode = "/api/b2c/category/index"

        }
    }
}
