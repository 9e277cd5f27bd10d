/*
 * Searches points of interest for the typed keyword with AMap's POI search, lists results ten per
 * page, and opens the map screen at a tapped point's coordinates. A text change, pull-to-refresh
 * or load-more each builds a query for currentPage and starts an asynchronous search. The search
 * reports back to onPoiSearched. keyWord, currentPage and query are shared between that request
 * side and the callback. The callback drops results whose query is not the latest one, fills or
 * extends the adapter, and advances currentPage.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.SearchMapAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchMapBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.SearchMapViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.initBack

import timber.log.Timber

class SearchMapFragment :
    BaseDbFragment<SearchMapViewModel, FragmentSearchMapBinding>(),
    PoiSearch.OnPoiSearchListener {

    /**
     * Falls back to "0" without arguments or an "id" key; passed unchanged to the map screen.
     */
    private val id: String by lazy { this.arguments?.getString("id") ?: "0" }
    /**
     * Defaults to an empty FillInData and is forwarded to the map screen with each tapped item.
     */
    val fillInData: FillInData by lazy {
        this.arguments?.getParcelable("fillIn") ?: FillInData("", "")
    }

    /**
     * Page requested by the next query, starting at 1; reset to 1 for a new keyword or a refresh,
     * and raised by onPoiSearched after each accepted page.
     */
    private var currentPage = 1
    /**
     * Stays null until the first edit; until then, refresh and load-more only stop their spinner.
     */
    private var keyWord: String? = null

    /**
     * Latest query sent; onPoiSearched compares each result's query with it.
     */
    private lateinit var query: PoiSearch.Query
    private lateinit var poiSearch: PoiSearch
    private lateinit var searchMapAdapter: SearchMapAdapter

    override fun needLocation() = true

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("地图定位") {}
        // Every edit restarts at page 1 with the whole text, so clearing the field still searches
        // with an empty keyword.
        mDataBind.EditTextA.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                currentPage = 1
                keyWord = s.toString()
                proceedPoiSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        initControl()
    }

    /**
     * 初始化控件
     */
    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        searchMapAdapter = SearchMapAdapter()
        mDataBind.Recyc.adapter = searchMapAdapter
        searchMapAdapter.setOnItemClickListener(object : SearchMapAdapter.OnItemClickListener {
            override fun onItemClick(v: View, item: PoiItem, position: Int) {
                animationNav(
                    R.id.action_searchMapFragment_to_mapFragment,
                    Bundle().apply {
                        putDouble("lat", item.latLonPoint.latitude)
                        putDouble("lng", item.latLonPoint.longitude)
                        putString("id", id)
                        putParcelable("fillIn", fillInData)
                    }
                )
            }

        })
        // Refresh restarts at page 1, while load-more keeps currentPage, which already points past
        // the last page shown.
        mDataBind.RefreshLayoutA.refresh {
            currentPage = 1
            if (keyWord == null) {
                mDataBind.RefreshLayoutA.finishRefresh()
            } else {
                proceedPoiSearch(keyWord!!)
            }
        }.loadMore {
            if (keyWord == null) {
                mDataBind.RefreshLayoutA.finishLoadMore()
            } else {
                proceedPoiSearch(keyWord!!)
            }
        }
    }

    /**
     * Creates a new PoiSearch on each call with this fragment as listener, replacing query so that
     * older results are ignored.
     */
    private fun proceedPoiSearch(keyWord: String) {
        query = initQuery(keyWord, "")

        poiSearch = PoiSearch(requireContext(), query).apply {
            setOnPoiSearchListener(this@SearchMapFragment)
        }
        poiSearch.searchPOIAsyn()
    }


    /**
     * Category and city are empty; for example, with two pages loaded currentPage is 3, so this
     * asks for the third block of 10.
     */
    private fun initQuery(keyWord: String = "", cityCode: String = ""): PoiSearch.Query {
        val query = PoiSearch.Query(keyWord, "", cityCode)
        query.pageSize = 10
        query.pageNum = currentPage
        return query
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // A null result or a non-success code leaves the list and currentPage unchanged and stops
        // both spinners.
        if (poiResult == null || rCode != AMapException.CODE_AMAP_SUCCESS) {
            mDataBind.RefreshLayoutA.finishRefresh()
            mDataBind.RefreshLayoutA.finishLoadMore()
            return
        }
        // A result for a request that a later search has replaced is ignored.
        if (poiResult.query != query) return
        // Page 1 replaces the list, and later pages are appended.
        if (currentPage == 1) {
            searchMapAdapter.setData(poiResult.pois)
            mDataBind.RefreshLayoutA.finishRefresh()
        } else {
            searchMapAdapter.addData(poiResult.pois)
            mDataBind.RefreshLayoutA.finishLoadMore()
        }
        // After page 1 is shown this becomes 2, so the next load-more asks for page 2.
        currentPage++

    }

    override fun showToolBar() = true

}
