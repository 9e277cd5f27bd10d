/*
 * Drives the home screen by loading member info, banners, B2C products, B2B2C stores, news and the
 * member's location over HTTP, then publishing each result to its own MutableLiveData for
 * observers. Every public loader wraps its call in rxHttpRequest, which runs an onRequest block
 * that awaits a parsed response and tags it with a requestCode equal to the endpoint path. The
 * three paged lists each keep a separate page counter. A refresh resets that counter to 1 before
 * sending, and nothing in this class advances it, so the caller must change it between loads.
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

class HomeViewModel : BaseViewModel() {

    //纬度
    var lat: Double? = null
    //经度
    var lng: Double? = null

    val ss = MutableLiveData<String>()
    val memberInfoData = MutableLiveData<MemberInfoData>()
    /**
     * Sent as pageNum for the B2C product list; starts at 1 and is reset only by a refreshing
     * b2cPoductList call.
     */
    var b2cPoductPageIndex = 1
    val b2cPoductListData = MutableLiveData<ApiPagerResponse<B2cPoductListData>>()
    var b2b2cStoreListIndex = 1
    val b2b2cStoreListData = MutableLiveData<ApiPagerResponse<B2b2cStoreListData>>()
    val bannerIndexData = MutableLiveData<BannerIndexData>()
    /**
     * Page counter used only by newsList, despite its generic name.
     */
    var pageIndex = 1
    val newsListData = MutableLiveData<ApiPagerResponse<NewsListData>>()
    var magicIndex = MutableLiveData<HomeMagicIndex>(HomeMagicIndex.JING_MEI_HAO_WU)
    val memberLocationData = MutableLiveData<MemberLocationData>()


    /**
     * The index argument is not kept as a property; it matches each constant's ordinal, 0 and 1.
     */
    enum class HomeMagicIndex(index: Int) {
        JING_MEI_HAO_WU(0),
        Fu_Jin_Shang_Jia(1)
    }

    /**
     * No loadingType is set here, so whatever default rxHttpRequest uses applies; the LiveData
     * changes only after the awaited parse succeeds.
     */
    fun memberInfo() {
        rxHttpRequest {
            onRequest = {
                memberInfoData.value = RxHttp.get("/api/member/info")
                    .toParser(object : ResponseParser<MemberInfoData>() {})
                    .await()
            }
            requestCode = "/api/member/info"
        }
    }

    /**
     * Reads the counter inside onRequest, so the value sent is the one current when the request
     * runs. For example, with the counter at 3 and isRefresh false, pageNum=3 is sent; with
     * isRefresh true, pageNum=1 is sent.
     */
    fun b2cPoductList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        isHost: Boolean = true,
        pageSize: Int = 10
    ) {
        // A refresh restarts at page 1. Otherwise the stored index is requested; HomeFragment moves
        // it on when a page arrives.
        if (isRefresh) {
            b2cPoductPageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                b2cPoductListData.value = getb2cPoductList(
                    "/api/b2c/poduct/list",
                    isHost,
                    b2cPoductPageIndex,
                    pageSize
                )
                    .await()
            }
            // 2 shows the loading layout, 0 shows no loading
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/b2c/poduct/list"
        }
    }

    /**
     * Only builds the GET request and its parser; nothing is sent until the returned IAwait is
     * awaited. Its pageIndex parameter shadows the class field, and b2cPoductList passes
     * b2cPoductPageIndex here.
     */
    fun getb2cPoductList(
        url: String,
        isHost: Boolean,
        pageIndex: Int,
        pageSize: Int
    ): IAwait<ApiPagerResponse<B2cPoductListData>> {
        return RxHttp.get(url)
            .add("isHost", isHost)
            .add("pageSize", pageSize)
            .add("pageNum", pageIndex)
            .toParser(object :
                ResponseParser<ApiPagerResponse<B2cPoductListData>>() {})
    }
    /**
     * Follows the same refresh, counter and loading rules as b2cPoductList, but sends no isHost
     * flag.
     */
    fun b2b2cStoreList(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        if (isRefresh) {
            b2b2cStoreListIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                b2b2cStoreListData.value =
                    getb2b2cStoreList(
                        "/api/b2b2c/store/list",
                        b2b2cStoreListIndex,
                        pageSize
                    ).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/b2b2c/store/list"
        }
    }

    private fun getb2b2cStoreList(
        url: String,
        pageIndex: Int,
        pageSize: Int
    ): IAwait<ApiPagerResponse<B2b2cStoreListData>> {
        return RxHttp.get(url)
            .add("pageSize", pageSize)
            .add("pageNum", pageIndex)
            .toParser(object :
                ResponseParser<ApiPagerResponse<B2b2cStoreListData>>() {})
    }

    /**
     * Always asks for banners with type INDEX; there is no paging or loading layout.
     */
    fun bannerIndex() {
        rxHttpRequest {
            onRequest = {
                bannerIndexData.value = RxHttp.get("/api/banner/index")
                    .add("type", "INDEX")
                    .toParser(object : ResponseParser<BannerIndexData>() {})
                    .await()
            }
            requestCode = "/api/banner/index"
        }
    }

    fun newsList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        categoryId: String = "",
        pageSize: Int = 10
    ) {
        // Resetting here affects only newsList, because the product and store lists keep their own
        // counters.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                newsListData.value =
                    getList(
                        "/api/news/list",
                        pageIndex,
                        categoryId,
                    ).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/news/list"
        }
    }

    private fun getList(url: String, pageIndex: Int, categoryId: String): IAwait<ApiPagerResponse<NewsListData>> {
        // An empty categoryId means no category filter. For example, "" sends only pageNum, while
        // "7" sends categoryId=7 together with pageNum.
        return if (categoryId != "") {
            RxHttp.get(url)
                .add("categoryId", categoryId)
                .add("pageNum", pageIndex)
                .toParser(object :
                    ResponseParser<ApiPagerResponse<NewsListData>>() {})

        } else {
            RxHttp.get(url)
                .add("pageNum", pageIndex)
                .toParser(object :
                    ResponseParser<ApiPagerResponse<NewsListData>>() {})
        }
    }

    /**
     * Takes the coordinates as strings from the caller. The lat and lng fields are shadowed by
     * these parameters and are not read here.
     */
    fun memberLocation(lat: String, lng: String) {
        rxHttpRequest {
            onRequest = {
                memberLocationData.value = RxHttp.get("/api/member/location")
                    .add("latitude", lat)
                    .add("longitude", lng)
                    .toParser(object : ResponseParser<MemberLocationData>() {})
                    .await()
            }
            requestCode = "/api/member/location"
        }
    }

}
