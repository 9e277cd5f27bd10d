/*
 * Builds the "life" home screen: a banner, three category shortcuts, a tabbed store list with
 * pull-to-refresh and load-more, and a city label taken from the device location. initView wires
 * the tabs, list, app bar and refresh layouts, prepares the AMap client, then calls onLoadRetry;
 * onRequestSuccess registers the observers that turn view-model data into views. For a logged-in
 * user (non-empty "mmkv_app" string), a single location fix goes to onLocationChanged, then
 * memberLocation, whose memberLocationData observer reloads stores and starts reverse geocoding
 * that ends in onRegeocodeSearched setting the city text. A logged-out user, or one whose system
 * location is off, gets the store list directly with a fixed district label. The view model's
 * magicIndex, dataMagicIndex and currentLayoutLocation carry state between these steps, and
 * EventBus messages trigger reloads.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.core.AMapException
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.BannerHSLAdapter
import com.dalberio.zhishanglife.ui.adapter.IndicatorAdapter
import com.dalberio.zhishanglife.ui.adapter.LifeAdapter
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarColor
import com.dalberio.zhishanglife.ui.databinding.FragmentLifeBinding
import com.dalberio.zhishanglife.ui.widget.CoordinatorLayoutWidget
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.LifeViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.requestXxPermission
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.showDialogMessage
import com.dratalio.library.common.ext.toast
import com.dratalio.library.common.ext.visible
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Acts as its own AMap location listener and geocode listener, so results of both asynchronous
 * services come back through onLocationChanged and onRegeocodeSearched on this instance.
 */
class LifeFragment : BaseDbFragment<LifeViewModel, FragmentLifeBinding>(),
    AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * 创建 AMap 定位客户端
     */
    private val mLocationClient: AMapLocationClient by lazy { AMapLocationClient(requireContext()) }

    /**
     * 创建 AMap 定位服务配置
     */
    private val mLocationOption: AMapLocationClientOption by lazy { AMapLocationClientOption() }

    /**
     * 状态栏
     */
    private var isStatusBarColor = false

    //生活服务适配器
    private val lifeAdapter: LifeAdapter by lazy { LifeAdapter() }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.apply {
            //顶部indicator
            val appzmagic = IndicatorAdapter(requireContext(), 3)
            // The navigator takes its tabs from IndicatorAdapter built with 3, and adjust mode is
            // off so tabs are not forced to split the bar's width evenly.
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = appzmagic
            Magic.navigator = commonNavigator
            // The indicator is moved by hand, here to the first tab with zero scroll offset, and
            // later in the tap listener, since nothing else in this file drives it.
            Magic.onPageSelected(0)
            Magic.onPageScrolled(0, 0.0F, 0)
            // The first value is the literal "SCORE", set before any tap; taps later replace it
            // with one of the two LifeViewModel constants.
            mViewModel.magicIndex.value = "SCORE"
            appzmagic.setOnIndicatorTapClickListener {
                Magic.onPageSelected(it)
                // Index 0 selects ReMenTuiJian and any nonzero index selects LiWoZuiJin.
                mViewModel.magicIndex.value = if (it == 0) LifeViewModel.ReMenTuiJian else LifeViewModel.LiWoZuiJin
                // A tab switch passes true while load-more passes false; on the next page the list
                // observer sees the tab differ from dataMagicIndex and clears the adapter before
                // filling it.
                mViewModel.b2b2cStoreList(mViewModel.magicIndex.value.toString(), true)
            }
            // 列表适配器
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = lifeAdapter
            Recyc.isNestedScrollingEnabled = false
            // totalScrollRange + verticalOffset is 0 exactly when the bar is fully collapsed,
            // since verticalOffset runs from 0 down to minus the range; e.g. range 300 and offset
            // -300 give 0. isStatusBarColor makes each branch act only when the state flips, not
            // on every scroll callback.
            AppBarA.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                //验证透明度
                if (appBarLayout!!.totalScrollRange + verticalOffset == 0) {
                    //修改为浅白色
                    if (!isStatusBarColor) {
                        LinXiangUtil.setStatusBarColor(requireActivity(), R.color.c_F)
                        // The chosen color is stored in MainFiveFragmentStatusBarColor.Life so
                        // onResume can apply it again when this screen comes back.
                        MainFiveFragmentStatusBarColor.Life.rgb = R.color.c_F
                        mDataBind.FenGe1.inVisible()
                        isStatusBarColor = true
                    }
                } else if (appBarLayout.totalScrollRange + verticalOffset != 0) {
                    if (isStatusBarColor) {
                        LinXiangUtil.setStatusBarColor(requireActivity(), R.color.transparent)
                        MainFiveFragmentStatusBarColor.Life.rgb = R.color.transparent
                        mDataBind.FenGe1.visible()
                        isStatusBarColor = false
                    }
                }
            }
        }
        //监听当前界面如果时刷新界面的话
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true && SpUtilsMMKV.getString("mmkv_app").orEmpty() != "") {
                requestLocationA()
            }
        }
        //返回顶部并提交为第一次数据加载
        BaseViewModel.lifeGoTopAndBottomOffsetData.observeInFragment(this) {
            // Scrolls the app bar back to its top offset and passes onLoadRetry as the callback,
            // so the whole screen reloads as a first load.
            CoordinatorLayoutWidget.goTopAndBottomOffset(mDataBind.AppBarA) {
                onLoadRetry()
            }
        }
        //刷新界面
        mDataBind.RefreshLayoutB.refresh {
            onLoadRetry()
        }
        //加载更多：下一页商家
        mDataBind.RefreshLayoutA.loadMore {
            mViewModel.b2b2cStoreList(mViewModel.magicIndex.value.toString(), false)
        }
        //初始化定位服务
        initLocation()
        //请求首页的所有数据
        onLoadRetry()
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this))
            // Guarded by isRegistered so a second run of initView on this instance does not
            // register twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this)
    }

    /**
     * 恢复状态栏颜色
     */
    override fun onResume() {
        super.onResume()
        // Applies the color last stored by the app bar listener, since another screen may have
        // changed the status bar while this one was hidden.
        LinXiangUtil.setStatusBarColor(requireActivity(), MainFiveFragmentStatusBarColor.Life.rgb)
    }

    override fun onDestroy() {
        // Pairs with the registration in initView; after this no more MessageEvent reaches this
        // instance.
        super.onDestroy()
        //注销eventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 按钮
     */
    override fun onBindViewClick() {
        // One handler serves all fourteen views and routes by view id; views sharing a branch,
        // such as an icon and its label, lead to the same screen.
        setOnclickNoRepeat(
            mDataBind.IncludeA.CityName,
            mDataBind.IncludeA.Search,
            mDataBind.IncludeA.XuNiDingDan,
            mDataBind.IncludeA.AiQiYiHuiYuan,
            mDataBind.IncludeA.TengXunHuiYuan,
            mDataBind.IncludeA.HuaFeiChongZhi,
            mDataBind.IncludeA.QiCheFuWu,
            mDataBind.IncludeA.CheckMore,
            mDataBind.IncludeA.MeiShiTeSe,
            mDataBind.IncludeA.XiuXianYuLe,
            mDataBind.IncludeA.TextViewA,
            mDataBind.IncludeA.TextViewB,
            mDataBind.IncludeA.TextViewC,
            mDataBind.IncludeA.TextViewD
        ) {
            when (it.id) {
                //虚拟订单
                R.id.XuNiDingDan -> {
                    animationNav(R.id.action_mainFragment_to_xuNiIndentFragment)
                }
                //会员充值：tag 0 爱奇艺会员，1 腾讯会员，2 话费充值
                R.id.AiQiYiHuiYuan, R.id.TengXunHuiYuan, R.id.HuaFeiChongZhi -> {
                    val bundle = Bundle()
                    // The tag is the clicked id's position in this list, so reordering the list
                    // changes the tag sent to the top-up screen.
                    bundle.putInt("tag", listOf(R.id.AiQiYiHuiYuan, R.id.TengXunHuiYuan, R.id.HuaFeiChongZhi).indexOf(it.id))
                    animationNav(R.id.action_mainFragment_to_menberTopUpFragmen, bundle)
                }
                //查看全部
                R.id.CheckMore, R.id.TextViewD -> {
                    animationNav(R.id.action_mainFragment_to_checkMoreFragment)
                }
                //选择地址
                R.id.CityName -> {
                    // Three cases: logged in with a known location opens the map at
                    // currentLayoutLocation, logged in without one retries the fix, and logged out
                    // opens the login activity through ARouter with a toast.
                    val mmkvApp = SpUtilsMMKV.getString("mmkv_app").orEmpty()
                    if (mmkvApp != "" && mViewModel.currentLayoutLocation != null) {
                        val bundle = Bundle()
                        bundle.putParcelable("latlng", mViewModel.currentLayoutLocation)
                        animationNav(
                            R.id.action_mainFragment_to_lifeMapFragment,
                            bundle
                        )
                    } else if (mmkvApp != "" && mViewModel.currentLayoutLocation == null) {
                        //重新申请位置信息进行定位
                        requestLocationA()
                    } else {
                        ARouter.getInstance().build("/app/loginActivity")
                            .navigation(context, object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) {
                                }

                                override fun onLost(postcard: Postcard?) {
                                }

                                override fun onArrival(postcard: Postcard?) {
                                }

                                override fun onInterrupt(postcard: Postcard?) {
                                }

                            })
                        ToastUtils.show("请登录后再进行该操作")
                    }
                }
                //搜索
                R.id.Search -> {
                    // The search view is paired with the transition name life_search_start so the
                    // navigation can animate it into the search screen, which must use the same
                    // name.
                    val extras = FragmentNavigatorExtras(
                        mDataBind.IncludeA.Search to "life_search_start"
                    )
                    findNavController().navigate(
                        R.id.action_mainFragment_to_searchLifeFragment,
                        null,
                        null,
                        extras
                    )
                }
                //美食特色
                R.id.MeiShiTeSe, R.id.TextViewA -> {
                    val bundle = Bundle()
                    // Id and name come from shopCategory at index 0, falling back to 0 and an
                    // empty name when the data or field is null; the other two category branches
                    // do the same with index 1 and 2.
                    bundle.putInt(
                        "id",
                        mViewModel.b2b2cCatrgoryIndexData.value?.shopCategory?.get(0)?.id ?: 0
                    )
                    bundle.putString(
                        "name",
                        mViewModel.b2b2cCatrgoryIndexData.value?.shopCategory?.get(0)?.name
                            ?: ""
                    )
                    // Same destination as the other two category branches; only the bundle's id
                    // and name tell them apart.
                    animationNav(R.id.action_mainFragment_to_carServiceFragment, bundle)
                }
                //汽车服务
                R.id.QiCheFuWu, R.id.TextViewB -> {
                    val bundle = Bundle()
                    bundle.putInt(
                        "id",
                        mViewModel.b2b2cCatrgoryIndexData.value?.shopCategory?.get(1)?.id ?: 0
                    )
                    bundle.putString(
                        "name",
                        mViewModel.b2b2cCatrgoryIndexData.value?.shopCategory?.get(1)?.name
                            ?: ""
                    )
                    animationNav(R.id.action_mainFragment_to_carServiceFragment, bundle)
                }
                //休闲娱乐
                R.id.XiuXianYuLe, R.id.TextViewC -> {
                    val bundle = Bundle()
                    bundle.putInt(
                        "id",
                        mViewModel.b2b2cCatrgoryIndexData.value?.shopCategory?.get(2)?.id ?: 0
                    )
                    bundle.putString(
                        "name",
                        mViewModel.b2b2cCatrgoryIndexData.value?.shopCategory?.get(2)?.name
                            ?: ""
                    )
                    animationNav(R.id.action_mainFragment_to_carServiceFragment, bundle)
                }

            }
        }
    }

    //请求地理位置进行地址和经纬度的逆转变
    private fun requestGeoNi(latLng: LatLng) {
        // A new GeocodeSearch is built on each call with this fragment as listener; the answer
        // arrives asynchronously in onRegeocodeSearched.
        val offset = GeocodeSearch(
            requireContext()
        )
        offset.setOnGeocodeSearchListener(this)
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // 50 is the search radius around the point and AMAP names the coordinate system the point
        // is given in.
        val query = RegeocodeQuery(latLonPoint, 50f, GeocodeSearch.AMAP)
        offset.getFromLocationAsyn(query)
    }

    /**
     * 界面状态管理者
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the store-list request is handled; errors from other request codes cause no change
        // in this fragment.
        when (loadStatus.requestCode) {
            "/api/b2b2c/store/list" -> {
                lifeAdapter.loadListError(
                    loadStatus,
                    uiStatusManager,
                    mDataBind.RefreshLayoutA
                )
            }
        }
    }

    /**
     * 成功模块
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            //轮播
            bannerIndexData.observerKt {
                // Each banner emission sets a new BannerHSLAdapter and a new CircleIndicator and
                // adds the lifecycle observer once more.
                mDataBind.apply {
                    IncludeA.LifeBanner.run {
                        addBannerLifecycleObserver(mDataBind.lifecycleOwner)
                            .setAdapter(BannerHSLAdapter(it))
                            .indicator = CircleIndicator(requireContext())
                    }
                }
            }
            //商品列表
            b2b2cStoreListData.observerKt {
                // A page with null contents only ends the refresh; a non-null one advances
                // b2b2cStoreListIndex and is shown.
                if ((it?.contents) != null) {
                    ++b2b2cStoreListIndex
                    //查看两者是否一致
                    if (magicIndex.value == dataMagicIndex) {
                        //加载更多
                        lifeAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
                    } else {
                        // On a tab switch, e.g. from ReMenTuiJian to LiWoZuiJin, dataMagicIndex
                        // still holds the old tab, so the old rows are deleted before the new page
                        // is loaded.
                        lifeAdapter.deleteData()
                        lifeAdapter.loadListSuccess(
                            it,
                            mDataBind.RefreshLayoutA
                        )
                    }
                    // Recorded after display so the next page of the same tab takes the append
                    // branch.
                    dataMagicIndex = magicIndex.value.toString()
                }
                //刷新结束
                mDataBind.RefreshLayoutB.finishRefresh()
            }
            //请求后台所给的地点并且切换当前位置
            memberLocationData.observerKt {
                // The store list is reloaded on every member location result, even one without
                // coordinates; currentLayoutLocation and the city label change only when latitude
                // and longitude are both present.
                b2b2cStoreList(magicIndex.value.toString(), true)
                if (it?.latitude != null && it.longitude != null) {
                    // Once set, later onLoadRetry calls ask memberLocation() instead of taking a
                    // new fix, and the CityName click opens the map.
                    currentLayoutLocation = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                    requestGeoNi(
                        LatLng(
                            it.latitude.toDouble(),
                            it.longitude.toDouble()
                        )
                    )
                }
            }
            //设置名字
            memberInfoData.observerKt {
                mDataBind.IncludeA.WelCome.text = it?.nickname + "，欢迎来到智尚生活圈~"
            }
            // 分类模块
            b2b2cCatrgoryIndexData.observerKt {
                mDataBind.IncludeA.apply {
                    // Each of the three slots reads icon and name from shopCategory at index 0, 1
                    // or 2 with getOrNull, and loadImage gets a separate fallback mipmap per slot.
                    TextViewA.loadImage(
                        requireContext(),
                        it?.shopCategory?.getOrNull(0)?.icon.toString(),
                        R.mipmap.ic_life_one
                    )
                    MeiShiTeSe.text = it?.shopCategory?.getOrNull(0)?.name
                    TextViewB.loadImage(
                        requireContext(),
                        it?.shopCategory?.getOrNull(1)?.icon.toString(),
                        R.mipmap.ic_life_two
                    )
                    QiCheFuWu.text = it?.shopCategory?.getOrNull(1)?.name
                    TextViewC.loadImage(
                        requireContext(),
                        it?.shopCategory?.getOrNull(2)?.icon.toString(),
                        R.mipmap.ic_life_three
                    )
                    XiuXianYuLe.text = it?.shopCategory?.getOrNull(2)?.name
                }

            }
        }
    }

    /**
     * 主要请求用户的信息、轮播图、用户地址
     */
    override fun onLoadRetry() {
        // Runs on first load, pull-to-refresh and the go-top event; banner and categories reload
        // in every case, the rest depends on the login check.
        mViewModel.apply {
            bannerIndex()
            //判断用户是否登录
            if (SpUtilsMMKV.getString("mmkv_app").orEmpty() != "") {
                // For a logged-in user, the store list is loaded indirectly via memberLocationData:
                // the first load takes a location fix, later ones (the view rebuilt, a refresh)
                // ask for the member's stored place. A logged-out user gets the list directly and
                // a fixed district label.
                if (currentLayoutLocation == null) requestLocationA() else memberLocation()
                // The member info feeds the greeting text, so it is requested only for a logged-in
                // user.
                memberInfo()
            } else {
                b2b2cStoreList(mViewModel.magicIndex.value.toString(), true)
                mDataBind.IncludeA.CityName.text = "广州市天河区"
            }
            //品类商品
            b2b2cCatrgoryIndex()
        }
    }

    /**
     * This and the next three overrides return false to the base class hooks of the same name;
     * this screen sets the status bar color and runs location itself.
     */
    override fun isSetStatusBarMode(): Boolean {
        return false
    }

    override fun needLocation(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun setNavUp(): Boolean = false

    /**
     * 需要的权限
     */
    companion object {
        /**
         * Requested together in one call; onGranted and onDenied look only at the two location
         * entries to decide what follows.
         */
        internal val LOCATION_PERMISSIONS = arrayOf(
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION,
            Permission.MANAGE_EXTERNAL_STORAGE,
            Permission.READ_PHONE_STATE,
        )
    }

    /**
     * 阿米地图定位结果变化
     */
    override fun onLocationChanged(location: AMapLocation?) {
        Timber.v("定位结果变化")
        if (location != null) {
            // Code 0 is success and 12 is treated as missing location permission; any other code
            // is only logged, so no reload follows from it, and a null location is ignored.
            when (location.errorCode) {
                0 -> {
                    Timber.d(
                        "定位成功：经度 = %f, 纬度 = %f",
                        location.longitude,
                        location.latitude,
                    )
                    mViewModel.apply {
                        // lat and lng are kept on the view model, then sent as strings; the result
                        // reaches the memberLocationData observer, which reloads stores and
                        // reverse-geocodes.
                        lng = location.longitude
                        lat = location.latitude
                        memberLocation(lat.toString(), lng.toString())
                    }
                }
                12 -> {
                    //没有权限
                    toast("请先授权定位权限")
                    // On grant this leads back to requestLocationA, so each new fix that fails
                    // with 12 prompts again.
                    requestLocationPermissionsA()
                }
                else -> {
                    Timber.w(
                        "location Error, ErrCode: %d, errInfo: %s",
                        location.errorCode,
                        location.errorInfo,
                    )
                }
            }
        }
    }

    /**
     * 根据类型进行区分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Runs on the main thread as subscribed; RefreshLayout reloads the greeting and the first
        // store page of the current tab, RefreshLifeLocationStore asks for the stored member
        // location, whose observer reloads stores too, and other types are ignored.
        when (event.type) {
            MessageType.RefreshLayout -> {
                Timber.d("onMessageEvent:  ${event.string}")
                mViewModel.memberInfo()
                mViewModel.b2b2cStoreList(
                    mViewModel.magicIndex.value.toString(),
                    true
                )
            }
            MessageType.RefreshLifeLocationStore -> {
                Timber.d("onMessageEvent:  ${event.string}")
                mViewModel.memberLocation()
            }
            else -> {
            }
        }
    }


    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Any other code than success leaves the current city text unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // City and district are joined with no separator into the CityName label.
            mDataBind.IncludeA.CityName.text =
                result?.regeocodeAddress?.city + result?.regeocodeAddress?.district
        }
    }

    /**
     * Only reverse geocoding is started in this class, so this forward-geocoding callback has
     * nothing to do.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    /**
     * 初始化定位服务
     */
    private fun initLocation() {
        Timber.d("初始化定位服务")
        // Single-shot, high-accuracy mode: each startLocation gives one result,
        // isOnceLocationLatest asks for the most recent fix in that result, and mock locations are
        // not accepted.
        mLocationOption.apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            Timber.d("启动单次定位模式")
            isOnceLocation = true
            isOnceLocationLatest = true
            isMockEnable = false
        }
        // Must run before requestLocationA, which only calls startLocation; initView calls this
        // before onLoadRetry, which may start a fix.
        mLocationClient.apply {
            setLocationOption(mLocationOption)
            setLocationListener(this@LifeFragment)
        }
    }

    /**
     * 请求定位服务
     */
    fun requestLocationA() {
        // With neither GPS nor network provider on, no fix is tried: the store list loads
        // directly, the label gets the fixed district, and a dialog offers the system location
        // settings.
        val getEnable = systemLocationServiceEnable(requireContext())
        Timber.d("请求定位：系统是否开启定位功能 --> %b", getEnable)
        if (getEnable) {
            mLocationClient.startLocation()
        } else {
            mViewModel.b2b2cStoreList(mViewModel.magicIndex.value.toString(), true)
            mDataBind.IncludeA.CityName.text = "广州市天河区"
            Timber.w(
                "location Error, ErrCode: %d, errInfo: %s",
                10,
                "系统未开启定位功能",
            )
            showDialogMessage("请前往系统设置打开定位服务开关",
                "打开定位功能",
                "去设置",
                {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                })
        }
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermissionsA() {
        Timber.v("请求定位权限")
        XXPermissions.setDebugMode(true)
        mActivity.requestXxPermission(
            LOCATION_PERMISSIONS,
            object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    Timber.v("授权成功")
                    if (allGranted) {
                        Timber.i("获取定位权限成功，重新定位")
                        requestLocationA()
                    } else {
                        toast("获取部分权限成功，但部分权限未正常授予")
                        // In onGranted the list holds the granted entries, so finding either
                        // location permission means a fix can be tried.
                        var granted = false
                        for (permission in permissions) {
                            if (permission == Permission.ACCESS_FINE_LOCATION ||
                                permission == Permission.ACCESS_COARSE_LOCATION
                            ) {
                                granted = true
                                break
                            }
                        }
                        // On partial grant, a location permission among those granted leads to a
                        // new fix; otherwise memberLocation() is called without coordinates.
                        if (granted) requestLocationA() else mViewModel.memberLocation()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    Timber.v("拒绝授权")
                    // A permanent denial opens the app's permission settings for the denied
                    // entries; either way a toast reports the outcome.
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(this@LifeFragment, permissions)
                    } else {
                        toast("获取权限失败")
                    }
                    // Here the list holds the denied entries; if a location permission is among
                    // them, the stored member location is requested without coordinates, otherwise
                    // nothing more is asked.
                    var denied = false
                    for (permission in permissions) {
                        if (permission == Permission.ACCESS_FINE_LOCATION ||
                            permission == Permission.ACCESS_COARSE_LOCATION
                        ) {
                            denied = true
                            break
                        }
                    }
                    if (denied) mViewModel.memberLocation()
                }
            })

    }

    /**
     * 判断系统的定位功能是否开启
     */
    private fun systemLocationServiceEnable(context: Context): Boolean {
        // Either provider counts as on; e.g. GPS off with network location on still returns true
        // and lets the fix start.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsSensorEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsSensorEnabled || isNetEnabled
    }
}
