/*
 * Searches points of interest by keyword with AMap PoiSearch and pages the results into a list.
 * Tapping a result opens the map destination at that item's coordinates. Each text change resets
 * currentPage to 1, stores keyWord and starts a search. Pull-to-refresh repeats page 1, and
 * load-more requests currentPage with the same keyword. onPoiSearched receives each answer
 * asynchronously, then replaces or appends rows, closes the indicator and advances currentPage.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dalberio.zhishanglife.ui.adapter.SearchMapAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchMapBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.SearchMapViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dalberio.zhishanglife.ui.R
import timber.log.Timber

class LifeSearchMapFragment : BaseDbFragment<SearchMapViewModel, FragmentSearchMapBinding>(), PoiSearch.OnPoiSearchListener {

    /**
     * The next page to request, starting at 1 and raised only after a successful result: the first
     * search asks for page 1 and moves this to 2, so the next load-more asks for page 2.
     */
    private var currentPage = 1
    private lateinit var poiSearch: PoiSearch
    private var query: PoiSearch.Query? = null
    private lateinit var searchMapAdapter: SearchMapAdapter
    /**
     * Null until the first text change; while it is null, refresh and load-more only close their
     * indicator.
     */
    private var keyWord: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        initBack(mToolbar, "地图定位") {}
        mDataBind.EditTextA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the field, restarts the search from page 1 with the
            // full current text.
            override fun afterTextChanged(s: Editable?) {
                currentPage = 1
                keyWord = s.toString()
                proceedPoiSearch(s.toString())
            }

        })
        initControl()
    }

    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        searchMapAdapter = SearchMapAdapter()
        mDataBind.Recyc.adapter = searchMapAdapter
        searchMapAdapter.setOnItemClickListener(object : SearchMapAdapter.OnItemClickListener {
            override fun onItemClick(v: View, item: PoiItem, position: Int) {
                val bundle = Bundle()
                // The coordinates are passed under "latlng" as a LatLng built from the item's
                // LatLonPoint.
                bundle.putParcelable("latlng", LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
                nav(this@LifeSearchMapFragment).navigate(R.id.action_lifeSearchMapFragment_to_lifeMapFragment, bundle)
            }
        })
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

    private fun proceedPoiSearch(keyWord: String) {
        // The new query is stored before the search starts, so onPoiSearched can match each answer
        // against the latest request by identity.
        query = initQuery(keyWord, "")
        poiSearch = PoiSearch(requireContext(), query)
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.searchPOIAsyn()
    }

    /**
     * Builds pages of 10 items; the page number is captured from currentPage at build time, so
     * currentPage 3 requests items 21 to 30.
     */
    private fun initQuery(keyWord: String = "", cityCode: String = ""): PoiSearch.Query {
        val query = PoiSearch.Query(keyWord, "", cityCode)
        query.pageSize = 10
        query.pageNum = currentPage
        return query
    }

    override fun onPoiItemSearched(item: PoiItem?, rcode: Int) {
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        if (result != null && rcode == AMapException.CODE_AMAP_SUCCESS) {
            // A result for a request that a later search has replaced is ignored.
            if (result.query != query) return
            // Page 1 replaces the rows, and any later page appends to them.
            if (currentPage == 1) {
                searchMapAdapter.setData(result.pois)
                mDataBind.RefreshLayoutA.finishRefresh()
            } else {
                searchMapAdapter.addData(result.pois)
                mDataBind.RefreshLayoutA.finishLoadMore()
            }
            // Advanced for both branches, so the page just shown is never requested again by
            // load-more.
            currentPage++
        } else {
            // On a null result or an error code both indicators are closed; the rows and
            // currentPage stay as they were, so a retry asks for the same page.
            mDataBind.RefreshLayoutA.finishRefresh()
            mDataBind.RefreshLayoutA.finishLoadMore()
        }
    }

    override fun needLocation() = true

    override fun showToolBar() = true
}
