/*
 * Holds the state of the life screen and loads it from the server: member info, a paged store
 * list, banners, member location and categories. Each loader wraps an RxHttp GET in rxHttpRequest,
 * tags it with the endpoint path as requestCode, and writes the parsed response into a LiveData or
 * SingleLiveEvent that the views observe. The store list reads its page number from
 * b2b2cStoreListIndex, which a refresh resets to 1.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.tuya.smart.family.vmlib.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LifeViewModel : BaseViewModel() {

    companion object {
        /**
         * Values sent as the store list's order parameter; dataMagicIndex starts with the score
         * ordering.
         */
        const val ReMenTuiJian="SCORE"
        const val LiWoZuiJin="DISTANCE"
    }

    var currentLayoutLocation:LatLng?=null

    var lat: Double? = null
    var lng: Double? = null
    var dataMagicIndex: String = ReMenTuiJian
    val memberInfoData = MutableLiveData<MemberInfoData>()

    // 获取用户信息
    fun memberInfo() {
        rxHttpRequest {
            requestCode= "/api/member/info"
            onRequest = {
                memberInfoData.value = RxHttp.get("/api/member/info")
                    .toParser(object : ResponseParser<MemberInfoData>() {}).await()
            }
        }
    }




    var b2b2cStoreListIndex = 1
    /**
     * Each page is delivered as a one-shot event, so an observer that attaches again does not get
     * an old page replayed.
     */
    val b2b2cStoreListData =
        SingleLiveEvent<ApiPagerResponse<B2b2cStoreListData>>()

    fun b2b2cStoreList(
        order:String,
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int = 10
    ) {
        // A refresh always restarts paging, so for example a pull-to-refresh sends pageNum=1
        // whatever page was loaded before.
        if (isRefresh) {
            b2b2cStoreListIndex = 1
        }
        rxHttpRequest {
            requestCode= "/api/b2b2c/store/list"
            // 2: loading shown in the layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            onRequest = {
                b2b2cStoreListData.value = getb2b2cStoreList(order,"/api/b2b2c/store/list",b2b2cStoreListIndex,pageSize).await()
            }
        }
    }

    /**
     * Adds order, pageSize and pageNum as query parameters and returns the request without
     * awaiting it, so the caller decides when to suspend for the result.
     */
    fun getb2b2cStoreList(order: String, url: String, pageIndex: Int, pageSize: Int): IAwait<ApiPagerResponse<B2b2cStoreListData>> {
        return  RxHttp.get(url)
            .add("order", order)
            .add("pageSize", pageSize)
            .add("pageNum", pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<B2b2cStoreListData>>() {})
    }
    val bannerIndexData = MutableLiveData<BannerIndexData>()
    fun bannerIndex() {
        rxHttpRequest {
            requestCode = "/api/banner/index"
            onRequest = {
                bannerIndexData.value =
                    RxHttp.get("/api/banner/index").add("type", "LIFE")
                        .toParser(object : ResponseParser<BannerIndexData>() {}).await()
            }
        }
    }

    val memberLocationData = SingleLiveEvent<MemberLocationData>()

    /**
     * Both coordinates default to empty strings. If only one of them is given, the request is
     * still sent without parameters, just as when neither is given.
     */
    fun memberLocation(lat: String = "", lng: String = "") {
        rxHttpRequest {
            requestCode= "/api/member/location"
            onRequest = {
                // Without both coordinates the server resolves the location itself
                memberLocationData.value = if (lat == "" || lng == "") {
                    RxHttp.get("/api/member/location")
                        .toParser(object : ResponseParser<MemberLocationData>() {}).await()
                } else {
                    RxHttp.get("/api/member/location")
                        .add("latitude", lat)
                        .add("longitude", lng)
                        .toParser(object : ResponseParser<MemberLocationData>() {}).await()
                }

            }
        }
    }

    val b2b2cCatrgoryIndexData = MutableLiveData<B2b2cCatrgoryIndexData>()

    fun b2b2cCatrgoryIndex() {
        rxHttpRequest {
            requestCode= "/api/b2b2c/category/index"
            onRequest = {
                b2b2cCatrgoryIndexData.value = RxHttp.get("/api/b2b2c/category/index")
                    .toParser(object : ResponseParser<B2b2cCatrgoryIndexData>() {}).await()
            }
        }
    }



    var magicIndex: MutableLiveData<String> = MutableLiveData()


}
