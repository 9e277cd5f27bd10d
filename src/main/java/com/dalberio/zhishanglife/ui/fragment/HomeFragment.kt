/*
 * Shows the home tab: a banner, a two-slot news preview, shortcut buttons, and one of two paged
 * lists picked by an indicator tab (HomeAdapter items in a two-column grid, LifeAdapter items in a
 * linear list). HomeViewModel.magicIndex records the chosen tab, and the refresh, load-more,
 * location and event paths read it to decide which list request to send. Requests start from
 * initView through onLoadRetry, and results return through LiveData observers registered in
 * onRequestSuccess, which update adapters, page indexes and refresh state. Failures of the two
 * list requests come back through onRequestError. The status bar color follows the app bar's
 * collapse state and is kept in a shared holder so onResume can restore it.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.google.android.material.appbar.AppBarLayout
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.BannerHSLAdapter
import com.dalberio.zhishanglife.ui.adapter.HomeAdapter
import com.dalberio.zhishanglife.ui.adapter.IndicatorAdapter
import com.dalberio.zhishanglife.ui.adapter.LifeAdapter
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarColor
import com.dalberio.zhishanglife.ui.databinding.FragmentHomeBinding
import com.dalberio.zhishanglife.ui.widget.CoordinatorLayoutWidget
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.HomeViewModel
import com.dalberio.zhishanglife.view_model.NewsListData
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.base.GoNavMenuViewData
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.toast
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.visible
import com.dratalio.library.common.ext.visibleOrGone
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class HomeFragment : BaseDbFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * True once the collapsed color has been applied; the app bar listener uses it so the color
     * switches once per transition rather than on every offset callback.
     */
    private var isStatusBarColor: Boolean = false
    /**
     * Lazy so the same adapter instance is used by the span lookup, the list and the success and
     * error handlers.
     */
    private val homeAdapter: HomeAdapter by lazy { HomeAdapter() }
    private val lifeAdapter: LifeAdapter by lazy { LifeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // The navigator has no pager attached, so the indicator position is driven by hand through
        // onPageSelected and onPageScrolled, both here at start and on each tab tap.
        val indicatorAdapter = IndicatorAdapter(requireContext(), 1)
        mDataBind.Magic.navigator = CommonNavigator(requireContext()).apply {
            setAdjustMode(false)
            setAdapter(indicatorAdapter)
        }
        // Marks tab 0 as selected at startup to match the default list, Recyc, being the visible
        // one.
        mDataBind.Magic.onPageSelected(0)
        mDataBind.Magic.onPageScrolled(0, 0f, 0)
        indicatorAdapter.setOnIndicatorTapClickListener(object : IndicatorAdapter.OnIndicatorTapClickListener {
            override fun onTabClick(index: Int) {
                mDataBind.Magic.onPageSelected(index)
                mDataBind.Magic.onPageScrolled(index, 0f, 0)
                // switch between the product list and the nearby store list
                if (index == 0) {
                    // Both branches request page one (argument true) after switching, so a tab
                    // change restarts that list instead of continuing its old paging.
                    mViewModel.magicIndex.value = HomeViewModel.HomeMagicIndex.JING_MEI_HAO_WU
                    mDataBind.Recyc.visibility = View.VISIBLE
                    mDataBind.Recyc1.visibility = View.GONE
                    mViewModel.b2cPoductList(true)
                } else {
                    mViewModel.magicIndex.value = HomeViewModel.HomeMagicIndex.Fu_Jin_Shang_Jia
                    mDataBind.Recyc.visibility = View.GONE
                    mDataBind.Recyc1.visibility = View.VISIBLE
                    mViewModel.b2b2cStoreList(true)
                }
            }
        })

        mDataBind.Recyc.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Any position spans both columns while the adapter has no items, and one
                    // column otherwise; with two items each takes half a row.
                    return if (homeAdapter.items.isEmpty()) 2 else 1
                }
            }
        }
        mDataBind.Recyc.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = 40,
                includeEdge = false
            )
        )
        mDataBind.Recyc.adapter = homeAdapter
        mDataBind.Recyc.isNestedScrollingEnabled = false

        mDataBind.Recyc1.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc1.adapter = lifeAdapter
        mDataBind.Recyc1.isNestedScrollingEnabled = false

        with(mDataBind.RefreshLayoutA) {
            // Load-more asks for the next page of whichever list magicIndex names, passing false,
            // unlike the true passed on tab switches and refresh.
            loadMore {
                if (mViewModel.magicIndex.value == HomeViewModel.HomeMagicIndex.JING_MEI_HAO_WU) {
                    mViewModel.b2cPoductList(false)
                } else {
                    mViewModel.b2b2cStoreList(false)
                }
            }
        }

        mDataBind.Recyc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // reached the end of the list: ask for the next page
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // Drives the load-more handler registered on RefreshLayoutA above, since
                    // nested scrolling is turned off for both lists.
                    mDataBind.RefreshLayoutA.autoLoadMore()
                }
            }
        })
        mDataBind.Recyc1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // reached the end of the list: ask for the next page
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    mDataBind.RefreshLayoutA.autoLoadMore()
                }
            }
        })

        mDataBind.AppBarA.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                // verticalOffset runs from 0 down to minus totalScrollRange, so a zero sum means
                // fully collapsed; with a range of 300, an offset of -300 takes this branch.
                appBarLayout.totalScrollRange + verticalOffset == 0 && !isStatusBarColor -> {
                    LinXiangUtil.setStatusBarColor(requireActivity(), R.color.c_F)
                    // Stored in the shared holder so onResume can reapply the last color chosen
                    // here.
                    MainFiveFragmentStatusBarColor.Home.rgb = R.color.c_F
                    mDataBind.FenGe3.inVisible()
                    isStatusBarColor = true
                }
                // Any offset short of full collapse, such as -299 with a range of 300, restores
                // the transparent bar, but only if the collapsed color is currently set.
                verticalOffset + appBarLayout.totalScrollRange != 0 && isStatusBarColor -> {
                    LinXiangUtil.setStatusBarColor(requireActivity(), R.color.transparent)
                    MainFiveFragmentStatusBarColor.Home.rgb = R.color.transparent
                    mDataBind.FenGe3.visible()
                    isStatusBarColor = false
                }
            }
        })

        // Reacts to a shared BaseViewModel signal by handing the app bar to
        // CoordinatorLayoutWidget and scrolling both lists back to their first item in its
        // callback.
        BaseViewModel.homeGoTopAndBottomOffsetData.observeInFragment(this) {
            CoordinatorLayoutWidget.goTopAndBottomOffset(mDataBind.AppBarA) {
                mDataBind.Recyc.scrollToPosition(0)
                mDataBind.Recyc1.scrollToPosition(0)
            }
        }

        with(mDataBind.RefreshLayoutB) {
            // Pull-to-refresh on the outer layout reloads everything; the success observers call
            // finishRefresh to end the spinner.
            refresh { onLoadRetry() }
        }
        onLoadRetry()

        // The guard stops a second registration when initView runs again for the same instance,
        // which EventBus would reject; unregistering is paired in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the color the app bar listener last stored, so returning to this fragment
        // shows the state matching the app bar.
        LinXiangUtil.setStatusBarColor(requireActivity(), MainFiveFragmentStatusBarColor.Home.rgb)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showToolBar(): Boolean = false

    override fun isSetStatusBarMode(): Boolean = false

    override fun onBindViewClick() {
        // All of these views share one debounced click handler that dispatches on the view id.
        arrayOf(
            mDataBind.IncludeA.Login,
            mDataBind.IncludeA.JinDuChaXun,
            mDataBind.IncludeA.ZaiXianKeFu,
            mDataBind.IncludeA.FuWuPingJia,
            mDataBind.IncludeA.ChangJianWenTi,
            mDataBind.IncludeA.ShouFeiBiaoZhun,
            mDataBind.IncludeA.MoreNews,
            mDataBind.IncludeA.ImageXinWen1,
            mDataBind.IncludeA.ImageXinWen2,
            mDataBind.IncludeA.HomeAdd
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.HomeAdd -> {
                    //检查是否登陆
                    val learn = SpUtilsMMKV.getString("mmkv_app") ?: ""
                    // A missing or empty stored value sends the user to the login route; any other
                    // value posts GoNavMenuViewData to the shared LiveData, with the current time
                    // as its second field.
                    if (learn == "") ARouter.getInstance().build("/app/loginActivity")
                        .navigation(context, object : NavigationCallback {
                            override fun onFound(postcard: Postcard?) {}
                            override fun onLost(postcard: Postcard?) {}
                            override fun onArrival(postcard: Postcard?) {}
                            override fun onInterrupt(postcard: Postcard?) {}
                        })
                    else BaseViewModel.goNavMenuViewData.value =
                        GoNavMenuViewData(1, System.currentTimeMillis().toString())
                }
                R.id.JinDuChaXun -> {
                    // JinDuChaXun and FuWuPingJia open the same destination and differ only in the
                    // tag value, 3 here and 4 below.
                    val bundle = Bundle().apply {
                        putInt("tag", 3)
                        putInt("title", 0)
                    }
                    animationNav(R.id.action_mainFragment_to_indentFragment, bundle)
                }

                R.id.ZaiXianKeFu -> {
                    val wXapi = App().registerToWx()
                    // The customer service request is sent only when the installed client's
                    // reported API level reaches this threshold; otherwise the click does nothing.
                    if (wXapi.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = "YOUR_WECHAT_CORP_ID"
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        wXapi.sendReq(req)
                    }
                }
                R.id.FuWuPingJia -> {
                    val bundle = Bundle().apply {
                        putInt("tag", 4)
                        putInt("title", 0)
                    }
                    animationNav(R.id.action_mainFragment_to_indentFragment, bundle)
                }
                R.id.ChangJianWenTi -> {
                    animationNav(R.id.action_mainFragment_to_questionFragment)
                }
                R.id.ShouFeiBiaoZhun -> {
                    animationNav(R.id.action_mainFragment_to_ratesFragment)
                }
                R.id.MoreNews -> {
                    animationNav(R.id.action_mainFragment_to_moreNewsFragment)
                }
                R.id.ImageXinWen1 -> {
                    imageTextOrVideo(0)
                }
                R.id.ImageXinWen2 -> {
                    imageTextOrVideo(1)
                }
                R.id.Login -> {
                    // Navigation happens only while the button still shows this exact prompt text;
                    // the memberInfoData observer replaces the text, which turns this branch off.
                    if (mDataBind.IncludeA.Login.text == "你好，请登录")
                        ARouter.getInstance().build("/app/loginActivity")
                            .navigation(context, object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) {}
                                override fun onLost(postcard: Postcard?) {}
                                override fun onArrival(postcard: Postcard?) {}
                                override fun onInterrupt(postcard: Postcard?) {}
                            })
                }
            }
        }
    }

    /**
     * Called only for slots 0 and 1; the news observer hides a slot's image when no item exists at
     * that index, so the matching click cannot arrive. The publishType literal picks the details
     * screen, and any other type opens the video screen, each with the item id.
     */
    private fun imageTextOrVideo(i: Int) {
        val newsListData: ApiPagerResponse<NewsListData>? = mViewModel.newsListData.value
        if (newsListData != null) {
            if (newsListData.contents[i].publishType == "图文") {
                val bundle = Bundle().apply {
                    putInt("id", newsListData.contents[i].id)
                }
                animationNav(R.id.action_mainFragment_to_newsDetailsFragment, bundle)
            } else {
                val bundle = Bundle().apply {
                    putInt("id", newsListData.contents[i].id)
                }
                animationNav(R.id.action_mainFragment_to_videoFragment, bundle)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The error is routed by request path to the adapter that owns that list; errors from
        // other requests, such as banner or news, are not handled here.
        when (loadStatus.requestCode) {
            "/api/b2c/poduct/list" -> {
                homeAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
            }
            "/api/b2b2c/store/list" -> {
                lifeAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
            }
        }
    }

    override fun onRequestSuccess() {
        with(mViewModel) {
            // Each banner emission builds a new BannerHSLAdapter and indicator, bound to the
            // view's lifecycle owner.
            observerKt(bannerIndexData) {
                mDataBind.IncludeA.HomeBanner
                    .addBannerLifecycleObserver(mDataBind.lifecycleOwner)
                    .setAdapter(BannerHSLAdapter(it))
                    .setIndicator(CircleIndicator(requireContext()))
            }
            observerKt(newsListData) {
                mDataBind.RefreshLayoutB.finishRefresh()
                with(mDataBind.IncludeA) {
                    // NoNew shows only when the news page has no items; the two fixed slots are
                    // then filled from items 0 and 1.
                    NoNew.visibleOrGone(it.contents.isEmpty())
                    listOf(
                        Triple(ImageXinWen1, TextXinWen1, listOf(ZheZhao1, PlayBtn1)),
                        Triple(ImageXinWen2, TextXinWen2, listOf(ZheZhao2, PlayBtn2))
                    ).forEachIndexed { i, (image, title, videoMark) ->
                        val news = it.contents.getOrNull(i)
                        image.visibleOrGone(news != null)
                        title.visibleOrGone(news != null)
                        title.text = news?.title
                        // The video marks show only for items whose publishType differs from the
                        // literal checked in imageTextOrVideo.
                        videoMark.forEach { mark -> mark.visibleOrGone(news != null && news.publishType != "图文") }
                        if (news != null) glideDefaultA(requireContext(), news.coverImage, image)
                    }
                }
            }
            observerKt(b2cPoductListData) {
                // Stores the page after the one just received, so page 1 arriving sets the index
                // to 2.
                b2cPoductPageIndex = it.pageNum + 1
                mDataBind.RefreshLayoutB.finishRefresh()
                // The adapter extension receives RefreshLayoutA, which holds the load-more state
                // for both lists.
                homeAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            }
            observerKt(b2b2cStoreListData) {
                b2b2cStoreListIndex = it.pageNum + 1
                mDataBind.RefreshLayoutB.finishRefresh()
                lifeAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            }
            observerKt(memberLocationData) {
                // A non-null location result reloads the store list from page 1, but only while
                // the store tab is selected; on the product tab it is ignored.
                if (it != null
                    && mViewModel.magicIndex.value == HomeViewModel.HomeMagicIndex.Fu_Jin_Shang_Jia
                ) {
                    mViewModel.b2b2cStoreListIndex = 1
                    b2b2cStoreList(true)
                }
            }
            observerKt(memberInfoData) {
                // Replacing the prompt text here is what stops the Login click from opening the
                // login route.
                mDataBind.IncludeA.Login.text = "你好，${it?.nickname}"
            }
        }
    }

    /**
     * Returns true, opting this fragment into location updates, which arrive in onLocationChanged.
     */
    override fun needLocation(): Boolean = true

    override fun setNavUp(): Boolean = false

    override fun onLocationChanged(location: AMapLocation?) {
        Timber.v("定位结果变化")
        // Null locations are ignored.
        if (null != location) {
            when (location.errorCode) {
                0 -> {
                    Timber.d("定位成功：经度 = %f, 纬度 = %f", location.longitude, location.latitude)
                    // Coordinates are kept on the view model, then sent as strings with latitude
                    // first; the memberLocationData observer handles the reply.
                    mViewModel.lng = location.longitude
                    mViewModel.lat = location.latitude

                    mViewModel.run { memberLocation(lat.toString(), lng.toString()) }
                }
                // Error code 12 is answered by asking for location permission again; any other
                // non-zero code is only logged.
                12 -> {
                    "请先授权定位权限".toast()
                    requestLocationPermissions()
                }
                else -> {
                    Timber.w(
                        "location Error, ErrCode: %d, errInfo: %s",
                        location.errorCode,
                        location.errorInfo
                    )
                }
            }
        }
    }

    /**
     * Reloads every section: the banner, news page one, page one of the list for the current tab,
     * and member info only when the stored app value is non-empty.
     */
    override fun onLoadRetry() {
        with(mViewModel) {
            bannerIndex()
            newsList(true)
            if (magicIndex.value == HomeViewModel.HomeMagicIndex.JING_MEI_HAO_WU) {
                b2cPoductList(true)
            } else {
                b2b2cStoreList(true)
            }
            val learn = SpUtilsMMKV.getString("mmkv_app") ?: ""
            if (learn != "") memberInfo()
        }
    }

    /**
     * Delivered on the main thread so the view model calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            // A RefreshLayout event refetches member info and reloads the store list from page one
            // only when the store tab is selected. Other event types are ignored.
            MessageType.RefreshLayout -> {
                Timber.d("onMessageEvent:  ${event.string}")
                mViewModel.memberInfo()
                if (mViewModel.magicIndex.value == HomeViewModel.HomeMagicIndex.Fu_Jin_Shang_Jia) {
                    mViewModel.b2b2cStoreList(true)
                }
            }
            else -> {
            }
        }
    }
}
