/*
 * Loads a member's favourites as three paged lists and toggles the favourite state of products in
 * two catalogues, publishing each result through its own MutableLiveData for observers. Each list
 * call resets its page counter to 1 on refresh. It then runs an rxHttpRequest whose onRequest
 * awaits a GET built by a private helper and assigns the decoded page to the matching LiveData.
 * The store, life and news lists share one endpoint and request code, and differ only in the type
 * query value and, for news, the item type. The two product calls post the product id as a form
 * field and store the Boolean the server returns.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData

import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.parser.toResponse

import rxhttp.IAwait
import rxhttp.wrapper.param.RxHttp

class CollectViewModel : BaseViewModel() {

    var magicIndex: CollectMagic = CollectMagic.STORE

    /** 门店服务 - 当前页数 */
    var memberFavoriteListStoreIndex = 1

    /** 门店服务 - LiveData */
    val memberFavoriteListStoreData = MutableLiveData<ApiPagerResponse<MemberFavoriteListDataItem>>()

    /** 获取收藏列表:门店服务 */
    fun memberFavoriteListStore(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        // 如果是【刷新】则页数置1
        if (isRefresh) memberFavoriteListStoreIndex = 1
        rxHttpRequest {
            onRequest = {
                memberFavoriteListStoreData.value = getmemberFavoriteList(
                    "STORE",
                    "/api/member/favorite/list",
                    memberFavoriteListStoreIndex,
                    pageSize
                ).await()
            }
            // loadingXml true selects loading type 2, otherwise 0; what each number displays is
            // decided inside rxHttpRequest.
            loadingType = if (loadingXml) 2 else 0
            // Marks the request as a refresh exactly when the page index was just reset to 1.
            refreshRequest = isRefresh
            // All three list calls use this same request code, so it alone does not tell the
            // store, life and news requests apart.
            requestCode = "/api/member/favorite/list"
        }
    }

    /**
     * Page number for the life list. Like the other counters it is only reset in this class and
     * never advanced, so loading a later page needs the counter raised from outside before the
     * call.
     */
    var memberFavoriteListLifeIndex = 1

    /** 生活方式 - LiveData */
    val memberFavoriteListLifeData = MutableLiveData<ApiPagerResponse<MemberFavoriteListDataItem>>()

    /** 获取收藏列表:生活方式 */
    fun memberFavoriteListLife(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        // 如果是【刷新】则页数置1
        if (isRefresh) memberFavoriteListLifeIndex = 1
        rxHttpRequest {
            onRequest = {
                memberFavoriteListLifeData.value = getmemberFavoriteList(
                    "LIFE",
                    "/api/member/favorite/list",
                    memberFavoriteListLifeIndex,
                    pageSize
                ).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/member/favorite/list"
        }
    }

    /**
     * 获取收藏列表
     */
    private fun getmemberFavoriteList(type: String, url: String, pageIndex: Int, pageSize: Int):IAwait<ApiPagerResponse<MemberFavoriteListDataItem>>{
        // Builds a GET with type, pageSize and pageNum as query parameters. For example, type
        // STORE, index 2 and size 10 asks for the second page of ten store favourites. The request
        // is sent when the returned IAwait is awaited.
        return RxHttp.get(url).add("type",type)
            .add("pageSize",pageSize)
            .add("pageNum",pageIndex)
            .toResponse<ApiPagerResponse<MemberFavoriteListDataItem>>()
    }

    /** 资讯 - 当前页数 */
    var memberFavoriteListNewsIndex = 1

    /** 资讯 - LiveData */
    val memberFavoriteListNewsData = MutableLiveData<ApiPagerResponse<NewsListData>>()

    /** 获取收藏列表:资讯 */
    fun memberFavoriteListNews(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int = 10) {
        // 如果是【刷新】则页数置1
        if (isRefresh) memberFavoriteListNewsIndex = 1
        rxHttpRequest {
            onRequest = {
                memberFavoriteListNewsData.value = getmemberFavoriteNews(
                    "NEWS",
                    "/api/member/favorite/list",
                    memberFavoriteListNewsIndex,
                    pageSize
                ).await()
            }
            loadingType = if (loadingXml) 2 else 0
            refreshRequest = isRefresh
            requestCode = "/api/member/favorite/list"
        }
    }

    /**
     * 获取收藏列表
     */
    private fun getmemberFavoriteNews(type: String, url: String, pageIndex: Int, pageSize: Int):IAwait<ApiPagerResponse<NewsListData>>{
        // Same query as the list helper, but the items are decoded as NewsListData.
        return RxHttp.get(url).add("type",type)
            .add("pageSize",pageSize)
            .add("pageNum",pageIndex)
            .toResponse<ApiPagerResponse<NewsListData>>()
    }

    var favoritePosition = 0


    /** 全球购 - 是否已收藏当前商品  */
    val b2b2cPoductFavoriteData = MutableLiveData<Boolean>()

    /** 收藏/取消收藏商品(全球购) */
    fun b2b2cPoductFavorite(id: String) {
        // Sends the product id as a form field and stores the Boolean the server returns,
        // unchanged, in b2b2cPoductFavoriteData.
        rxHttpRequest {
            onRequest = {
                b2b2cPoductFavoriteData.value =
                    RxHttp.postForm("/api/b2b2c/poduct/favorite").add("id", id)
                        .toResponse<Boolean>().await()
            }
            // Loading type 1 goes with the loadingMessage set on the next line.
            loadingType = 1
            loadingMessage = "取消收藏中..."
            requestCode = "/api/b2b2c/poduct/favorite"
        }
    }

    /** 甄选好物 - 是否已收藏当前商品  */
    val b2cPoductFavoriteData = MutableLiveData<Boolean>()

    /** 收藏/取消收藏商品(甄选好物) */
    fun b2cPoductFavorite(id: String) {
        // Same toggle as the global-buy call, but against the b2c endpoint, with the result stored
        // in b2cPoductFavoriteData.
        rxHttpRequest {
            onRequest = {
                b2cPoductFavoriteData.value =
                    RxHttp.postForm("/api/b2c/poduct/favorite").add("id", id)
                        .toResponse<Boolean>().await()
            }
            loadingType = 1
            loadingMessage = "取消收藏中..."
            requestCode = "/api/b2c/poduct/favorite"
        }
    }

}
