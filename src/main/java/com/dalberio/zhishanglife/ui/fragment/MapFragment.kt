/*
 * Shows an AMap map with a draggable pin and a paged list of points of interest (POIs) within 10
 * km of the map's current centre. Start-up works from passed-in coordinates or, when either is
 * 0.0, from a device location fix. Either source writes the view model's latLng. The latLng
 * observer moves the camera or the pin and starts a nearby search, whose callback fills or extends
 * the list. Ending a camera drag writes latLng again, so each pan repeats the search from page
 * one. Tapping a result or the search button passes the fillIn and id arguments on to another
 * screen.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.core.AMapException
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.MapAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentMapBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.MapViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.toast
import timber.log.Timber

class MapFragment : BaseDbFragment<MapViewModel, FragmentMapBinding>(), PoiSearch.OnPoiSearchListener {
    /**
     * 地图对象
     */
    private lateinit var aMap: AMap

    /**
     * mapView的适配器
     */
    private lateinit var mapAdapter: MapAdapter

    /**
     * 箭头 图标
     */
    private lateinit var marker: Marker

    /**
     * poi 关键词 异步查询 类
     */
    private lateinit var poiSearch: PoiSearch

    /**
     * poi关键词 异步查询 bean
     */
    private var query: PoiSearch.Query? = null


    //传入的经纬度
    private val lat by lazy { arguments?.getDouble("lat") ?: 0.0 }
    /**
     * A missing or zero coordinate makes initView ask for a location fix instead of using these.
     */
    private val lng by lazy { arguments?.getDouble("lng") ?: 0.0 }

    /**
     * 填写资料的bundle
     */
    private val argId by lazy { arguments?.getString("id") ?: "0" }
    /**
     * Carried unchanged into whichever screen this one navigates to, so that screen keeps its form
     * data.
     */
    val fillInData by lazy {
        arguments?.getParcelable<FillInData>("fillIn") ?: FillInData("", "")
    }

    /**
     * markerOption 绘制的箭头 对象
     */
    private val markerOption by lazy { MarkerOptions() }

    /**
     *  fragment 只初始化一次
     */
    private var isFirst = false

    /**
     * 当前页面
     */
    private var currentPage = 1

    override fun showToolBar(): Boolean = true

    override fun needLocation(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // Reset so that the first latLng value after the view is recreated builds the marker again
        // instead of moving a marker that is no longer on the cleared map.
        isFirst = false
        mToolbar.initBack("地图定位") {}
        initControl(savedInstanceState)
        // Observers must exist before latLng is written in the branch below, or the first position
        // would not reach the map.
        resultMutableLive()
        if (lat == 0.0 || lng == 0.0) {
            //没有传入经纬度 请求定位
            requestLocation()
        }else{
            mViewModel.latLng.value = LatLng(lat,lng)
        }
    }

    private fun resultMutableLive() {
        mViewModel.run {
            // Every new centre ends in a fresh nearby search, whether it came from arguments, a
            // location fix or a finished camera move.
            latLng.observerKt { lng ->
                Timber.d("当前经纬度 $lng")
                //地图仅初始化一次 否则会反复 刷新
                if (!isFirst) {
                    isFirst = true
                    // initMarker reads latLng.value, and the camera uses the same value, so both
                    // match the first position.
                    initMarker()
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mViewModel.latLng.value, 18.146776f))
                } else {
                    marker.position = lng
                }
                onPoiSearched()
            }

            poiLatLng.observerKt {
                // Only the first POI of a reverse-geocode result is used; its text becomes the
                // keyword of a city-limited keyword search.
                it?.let { it1 ->
                    it1.regeocodeAddress.pois.firstOrNull()?.let { poi ->
                        proceedPoiSearch(poi.toString(),
                                it1.regeocodeAddress.cityCode)
                    }
                }
            }
        }
    }

    private fun initControl(savedInstanceState: Bundle?) {
        mDataBind.run {
            //高德初始化
            GdMap.onCreate(savedInstanceState)
            aMap = GdMap.map
            //初始化 地点列表
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            mapAdapter = MapAdapter()
            Recyc.adapter = mapAdapter
            mapAdapter.setOnItemClickListener(object : MapAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, item: PoiItem, position: Int) {
                    val bundle = Bundle()
                    //填写资料的bundle
                    bundle.putDouble("lat", item.latLonPoint.latitude)
                    bundle.putDouble("lng", item.latLonPoint.longitude)
                    // For example, a snippet of "No. 5 Road" and a title of "Park" give "No. 5
                    // Road Park".
                    bundle.putString("title", "${item.snippet} ${item.title}")
                    bundle.putString("fuWuLocation", "${item.provinceName} ${item.cityName} ${item.adName}")
                    bundle.putParcelable("fillIn", fillInData)
                    bundle.putString("id", argId)
                    this@MapFragment.animationNav(R.id.action_mapFragment_to_addLocationFragment, bundle)
                }

            })
            RefreshLayoutA.refresh {
                // Refresh restarts at page 1, which makes the result callback replace the list;
                // load-more keeps the page already advanced by the last success.
                currentPage = 1
                onPoiSearched()
            }.loadMore {
                onPoiSearched()
            }
            //地图移动停止监听
            aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(p0: CameraPosition?) {
                }

                override fun onCameraChangeFinish(p0: CameraPosition?) {
                    // Resetting the page here makes the search started by the latLng observer
                    // replace the list rather than append to it.
                    currentPage = 1
                    mViewModel.latLng.value = p0?.target
                }

            })
        }
    }

    /**
     * 绑定控件点击
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.Search) {
            if (it.id == R.id.Search) {
                val bundle = Bundle()
                bundle.putString("id", argId)
                bundle.putParcelable("fillIn", fillInData)
                animationNav(R.id.action_mapFragment_to_searchMapFragment, bundle)
            }
        }
    }


    /**
     * 查询的入口
     */
    private fun proceedPoiSearch(keyWord: String, cityCode: String) {
        query = initQuery(keyWord, cityCode)
        // Unlike initPoiSearch, no search bound is set, so this search is limited only by keyword
        // and city code.
        poiSearch = PoiSearch(requireContext(), query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()

    }

    /**
     * Page numbers follow currentPage, 10 items each, with an empty category.
     */
    private fun initQuery(keyWord: String = "", cityCode: String = ""): PoiSearch.Query {
        // poi 异步查询 类
        val query = PoiSearch.Query(keyWord, "", cityCode)
        query.pageSize = 10
        query.pageNum = currentPage
        return query
    }

    // 通过地图坐标点
    private fun initPoiSearch(longitude: Double, latitude: Double): PoiSearch {
        //构建 PoiSearch 对象，并设置监听
        val search = PoiSearch(requireContext(), query)
        search.setOnPoiSearchListener(this)
        // Callers pass latitude first, and that value reaches LatLonPoint's first (latitude)
        // argument. The radius is 10 * 1000 = 10,000 metres.
        search.bound = PoiSearch.SearchBound(
                LatLonPoint(longitude, latitude), 10 * 1000)
        return search
    }

    private fun onPoiSearched() {
        mViewModel.latLng.value?.let {
            Timber.d("回调数据为 发起请求 $it")
            val cityCode = mViewModel.cityCode
            // No keyword is set, so the search relies on the bound set in initPoiSearch around the
            // current centre.
            query = initQuery(cityCode = cityCode)
            poiSearch = initPoiSearch(it.latitude, it.longitude)
            poiSearch.searchPOIAsyn()
        }
    }


    //取定位图标样式 和经纬度
    private fun initMarker() {
        // Clears any earlier overlays so that only one pin exists; the marker field then holds the
        // only reference to it.
        aMap.clear()
        markerOption.draggable(true)
        markerOption.icon(
                BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        // Centres the icon on the coordinate rather than on its bottom edge.
        markerOption.anchor(0.5f, 0.5f)
        markerOption.position(mViewModel.latLng.value)
        marker = aMap.addMarker(markerOption)
    }

    private fun initLocationListener() {
        val client = AMapLocationClient(requireContext())
        val listener = AMapLocationListener {
            if (it != null) {
                if (it.errorCode == 0) {
                    mViewModel.latLng.value = LatLng(it.latitude, it.longitude)
                } else {
                    ToastUtils.show("定位失败")
                }
            }
        }
        val locationClientOption = AMapLocationClientOption()
        locationClientOption.isOnceLocation = true
        client.setLocationOption(locationClientOption)
        client.setLocationListener(listener)
        client.startLocation()
    }

    private fun initLocationStyle() {
    }

    override fun onLocationChanged(p0: AMapLocation?) {
        Timber.v("定位结果变化")
        p0?.let {
            when (it.errorCode) {
                // The city code stored here is used as the city for later nearby searches.
                0 -> {
                    Timber.d("定位成功：经度 = %f, 纬度 = %f", it.longitude, it.latitude)
                    mViewModel.latLng.value = LatLng(it.latitude, it.longitude)
                    mViewModel.cityCode = it.cityCode
                }
                // Error code 12 is handled as missing location permission: the user is told and
                // permission is requested again.
                12 -> {
                    toast("请先授权定位权限")
                    requestLocationPermissions()
                }
                else -> {
                    Timber.w("location Error, ErrCode: %d, errInfo: %s", it.errorCode, it.errorInfo)
                    // Any other failure leaves the screen, since there is no position to show.
                    nav().navigateUp()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBind.GdMap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mDataBind.GdMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBind.GdMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBind.GdMap.onSaveInstanceState(outState)
    }
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // A null result or any other code than success leaves the list and currentPage unchanged
        // and only ends the refresh or load-more.
        if (result != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Page 1 replaces the list and ends a refresh; later pages append and end a load-more.
            // After a success the page always advances, so a refresh that loads page 1 makes the
            // next load-more ask for page 2.
            if (currentPage == 1) {
                mapAdapter.setData(result.pois)
                mDataBind.RefreshLayoutA.finishRefresh()
            } else {
                mapAdapter.addData(result.pois)
                mDataBind.RefreshLayoutA.finishLoadMore()
            }
            currentPage++
            result.pois.firstOrNull()?.let {
                // The city label follows the first result; an empty result leaves the label as it
                // was.
                mDataBind.tvCityname.text = it.cityName
            }
        } else {
            // Both are ended because this branch cannot tell whether a refresh or a load-more
            // failed.
            mDataBind.RefreshLayoutA.finishRefresh()
            mDataBind.RefreshLayoutA.finishLoadMore()
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rcode: Int) {
        // Results for a single POI are only logged, and nothing in the list changes.
        if (item != null && rcode == AMapException.CODE_AMAP_SUCCESS) {
            Timber.d("回调数据为2 posi:$item")
        }
    }

}
