/*
 * Shows a map with a draggable pin and a paged list of nearby points of interest, from which the
 * user picks a location. The view model's latLng drives the flow: its observer places or moves the
 * pin and starts a nearby search, and each finished camera move writes the map centre back into
 * it. Results arrive in onPoiSearched(PoiResult, Int), which replaces or appends list rows based
 * on currentPage and then advances it. A tapped row goes to the view model, and when
 * memberLocationData emits, the fragment posts a refresh event and navigates back.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.LifeMapViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class LifeMapFragment : BaseDbFragment<LifeMapViewModel, FragmentMapBinding>(),
    PoiSearch.OnPoiSearchListener {
    override fun showToolBar() = true

    private lateinit var aMap: AMap

    // 传入的经纬度
    private var latLng: LatLng? = null

    /**
     * False until the first position is observed; the first position adds the marker and moves the
     * camera, and later ones only move the existing marker.
     */
    private var isFirst = false

    private val markerOption: MarkerOptions by lazy { MarkerOptions() }

    // PoiSearch 对象
    private lateinit var poiSearch: PoiSearch

    private var query: PoiSearch.Query? = null

    /**
     * Next page to request, starting at 1. Each successful search increments it, so after page 1
     * loads, a load-more asks for page 2; refresh and camera moves reset it to 1.
     */
    private var currentPage = 1
    private lateinit var marker: Marker
    private lateinit var mapAdapter: MapAdapter

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("地图定位") {
        }
        // Must run first: it creates the map view and assigns aMap, which the latLng observer
        // registered next uses for the marker and camera.
        initControl(savedInstanceState)
        resultMutableLive()
        // A missing argument becomes (0, 0), which counts as no position, so the view model's
        // position is not set here and no pin or search appears until a camera move finishes.
        latLng = arguments?.getParcelable<LatLng>("latlng") ?: LatLng(0.0, 0.0)
        if (latLng != LatLng(0.0, 0.0)) {
            mViewModel.latLng.value = latLng
        }
        // EventBus throws when the same subscriber registers twice, hence the check; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 数据改变监听
    private fun resultMutableLive() {
        mViewModel.run {
            observerKt(latLng) {
                Timber.d("当前经纬度 $it")
                if (!isFirst) {
                    isFirst = true
                    // 初始化 marker 对象
                    initMarker()
                    // 设置地图拖动地方
                    aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            mViewModel.latLng.value,
                            18.146776f
                        )
                    )
                } else {
                    // 拖动marker标记
                    marker.position = it
                }
                // Runs for every observed position, so each finished camera move ends in a fresh
                // nearby search.
                onPoiSearched()
            }
            observerKt(poiLatLng) {
                if (it != null) {
                    // The text of the first reverse-geocoded POI becomes the keyword for a search
                    // in that city, without the distance bound that onPoiSearched() adds.
                    val keyWord = it.regeocodeAddress.pois[0].toString()
                    val cityCode = it.regeocodeAddress.cityCode
                    proceedPoiSearch(keyWord, cityCode)
                }
            }
            observerKt(memberLocationData) {
                // 保存选中地址后，通知刷新当前地址
                EventBus.getDefault()
                    .post(
                        MessageEvent(MessageType.RefreshLifeLocationStore).put(
                            "RefreshLife"
                        )
                    )
                // 返回上一面
                nav(this@LifeMapFragment).navigateUp()

            }
        }
    }

    private fun initControl(savedInstanceState: Bundle?) {
        mDataBind.run {
            // 必须要写
            GdMap.onCreate(savedInstanceState)
            // 初始化地图控制器对象
            aMap = GdMap.map

            Recyc.layoutManager = LinearLayoutManager(requireContext())
            mapAdapter = MapAdapter()
            Recyc.adapter = mapAdapter
            mapAdapter.setOnItemClickListener(object : MapAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, item: PoiItem, position: Int) {
                    mViewModel.memberLocation(
                        item.latLonPoint.latitude.toString(),
                        item.latLonPoint.longitude.toString()
                    )

                }

            })
            RefreshLayoutA
                .refresh {
                    // Refresh restarts at page 1 so that the callback replaces the list; load-more
                    // keeps currentPage, which the last success already advanced.
                    currentPage = 1
                    onPoiSearched()
                }
                .loadMore {
                    onPoiSearched()
                }

            // 设置地图拖动事件
            aMap.setOnCameraChangeListener(object :
                AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {
                }

                // The page is reset before the position changes, so the search started by the
                // latLng observer replaces the list rather than appending to it.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    // 移动结束后 当前经纬度
                    // 判断页数
                    currentPage = 1
                    mViewModel.latLng.value = cameraPosition?.target
                }
            })
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.Search) {
            when (it.id) {
                R.id.Search -> {
                    nav(this@LifeMapFragment).navigate(R.id.action_lifeMapFragment_to_lifeSearchMapFragment)
                }
            }
        }
    }

    /**
     * 调用 搜索接口
     */
    private fun proceedPoiSearch(keyWord: String, cityCode: String) {
        query = initQuery(keyWord, cityCode)
        poiSearch = PoiSearch(requireContext(), query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }


    private fun initQuery(keyWord: String = "", cityCode: String = ""): PoiSearch.Query {
        val query =
            PoiSearch.Query(keyWord, "", cityCode)
        query.pageSize = 10
        query.pageNum = currentPage
        return query
    }

    /**
     * Uses the query already stored in the field, so query must be assigned first. Callers pass
     * latitude first, so LatLonPoint gets latitude then longitude, and 10000 is the radius around
     * that point.
     */
    private fun initPoiSearch(longitude: Double, latitude: Double): PoiSearch {
        val poiSearch = PoiSearch(requireContext(), query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.bound =
            PoiSearch.SearchBound(LatLonPoint(longitude, latitude), 10000)

        return poiSearch
    }

    // 拖动完成执行 查找地点，拖动地图查询
    private fun onPoiSearched() {
        // With no position yet, nothing is requested and no callback follows.
        mViewModel.latLng.value?.let {
            Timber.d("回调数据为 发起请求 $it")
            val cityCode = mViewModel.cityCode
            query = initQuery(cityCode)
            poiSearch = initPoiSearch(it.latitude, it.longitude)
            // 异步请求
            poiSearch.searchPOIAsyn()


        }
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        // The map view needs the fragment's lifecycle forwarded to it; its onCreate is forwarded
        // in initControl.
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

    override fun onDestroy() {
        super.onDestroy()
        mDataBind.GdMap.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears everything on the map, then adds one draggable pin, with its icon centred on the view
     * model's current position; the returned marker is kept for later moves.
     */
    private fun initMarker() {
        // 清空地图
        aMap.clear()
        // 设置Marker可拖动
        markerOption.draggable(true)
        // 设置marker图标
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        // 设置marker中心点
        markerOption.anchor(0.5f, 0.5f)
        // 设置marker位置
        markerOption.position(mViewModel.latLng.value)
        // 向地图添加 marker 标记并且返回该对象
        marker = aMap.addMarker(markerOption)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }

    /**
     * 回调方法
     */
    // 描   述：POI 查询回调结果
    override fun onPoiSearched(result: PoiResult?, rCodes: Int) {
        // Only successful results are shown; anything else leaves the list as it was and
        // ends the refresh or load-more.
        if (result != null && rCodes == AMapException.CODE_AMAP_SUCCESS) {
            // 判断页数
            if (currentPage == 1) {
                // 加载
                mapAdapter.setData(result.pois)
                mDataBind.RefreshLayoutA.finishRefresh()
            } else {
                // Later pages are appended; currentPage then moves on, so loading page 2 leaves it
                // at 3.
                mapAdapter.addData(result.pois)
                mDataBind.RefreshLayoutA.finishLoadMore()
            }
            // 页面自增
            currentPage++
            result.pois.firstOrNull()?.let {
                // The city label follows the first result only; an empty page leaves it unchanged.
                mDataBind.tvCityname.text = it.cityName
            }
        } else {
            // Both are finished because a failed reply may belong to either a refresh or a
            // load-more.
            mDataBind.RefreshLayoutA.finishRefresh()
            mDataBind.RefreshLayoutA.finishLoadMore()
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
        if (item != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
            // 得到锁查询poi对象，可以拿到PoiItem对象中的经纬度对象。
            Timber.d("回调数据为2 posi:$item")
        }
    }


    private fun initLocationStyle() {
    }

    override fun needLocation(): Boolean {
        return false
    }
}
