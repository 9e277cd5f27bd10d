/*
 * Shows the shopping tab: a banner, a horizontal strip of product categories and a two-column grid
 * of products for the selected category. initView wires the grid, app bar and refresh layouts,
 * then calls onLoadRetry, which requests the banner and the categories. The category response
 * rebuilds the strip and requests products, and the product response fills the grid. The view
 * model holds the shared state: magicIndex is the tapped category, dataMagicIndex the category the
 * grid shows, and b2cPoductPageIndex the page to fetch next.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.BannerHSLAdapter
import com.dalberio.zhishanglife.ui.adapter.HomeAdapter
import com.dalberio.zhishanglife.ui.adapter.IndicatorAdapter
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarColor
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarContentColor
import com.dalberio.zhishanglife.ui.databinding.FragmentShoppingBinding
import com.dalberio.zhishanglife.ui.databinding.ItemImageTextBinding
import com.dalberio.zhishanglife.ui.widget.CoordinatorLayoutWidget
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.MyLinePagerIndicator
import com.dalberio.zhishanglife.ui.widget.ScaleTransitionPagerTitleView
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.B2cPoductListData
import com.dalberio.zhishanglife.view_model.ShoppingViewModel
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.net.entity.base.LoadStatusEntity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import timber.log.Timber

class ShoppingFragment : BaseDbFragment<ShoppingViewModel, FragmentShoppingBinding>() {

    var mListener: IndicatorAdapter.OnIndicatorTapClickListener? = null


    /**
     * Opts out of the base status bar mode, because this fragment sets the bar itself in
     * changeStateBar as the app bar moves.
     */
    override fun isSetStatusBarMode(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.apply {
            // Grey shadow on More, blurred by 10 px and offset 5 px right and down.
            val ShadowColor = Color.parseColor("#CCCCCC")
            More.setShadowLayer(10F,5F, 5F, ShadowColor)
            // With no items, every position spans both columns, so a status view fills the row.
            // Otherwise each product takes one of the two columns.
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return if (homeAdapter.items.isEmpty()) 2 else 1
                }
            }
            val gridLayoutManager = GridLayoutManager(requireContext(),2)
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            Recyc.layoutManager = gridLayoutManager
            // Spacing decoration built for the same two columns as the layout manager.
            Recyc.addItemDecoration(GridSpacingItemDecoration(2, 40, false))
            Recyc.adapter = homeAdapter
            // The grid sits inside NestedScrollViewA, so the outer view does the scrolling.
            Recyc.isNestedScrollingEnabled = false
            Recyc.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            // verticalOffset is zero when expanded and falls to minus totalScrollRange when fully
            // collapsed. With a range of 300, an offset of -300 gives 0 and selects the collapsed
            // branch. The isStatusBarColor flag makes each branch run once per change instead of
            // on every offset event.
            AppBarA.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset + appBarLayout.totalScrollRange == 0){
                   if (!mViewModel.isStatusBarColor){
                       changeStateBar()
                       mViewModel.isStatusBarColor = true
                   }
                }else if (verticalOffset + appBarLayout.totalScrollRange != 0 && mViewModel.isStatusBarColor ){
                    changeStateBar(false)
                    mViewModel.isStatusBarColor = false
                }
            }

            // A go-top event from anywhere in the app resets the app bar through the widget
            // helper, then scrolls the inner content back to its top.
            BaseViewModel.shoppingGoTopAndBottomOffsetData.observeInFragment(this@ShoppingFragment){
                CoordinatorLayoutWidget.goTopAndBottomOffset(mDataBind.AppBarA) {
                    NestedScrollViewA.scrollTo(0, 0)
                }
            }

                // Pull-to-refresh reloads the banner and the categories. The products follow from
                // the category observer, and the product observer ends this refresh.
                RefreshLayoutB.refresh {
                    onLoadRetry()
                }

                // Load-more asks for the next page of the selected category. The false flag keeps
                // the current items, and the page index has already been moved on by the previous
                // response.
                RefreshLayoutA.loadMore {
                    mViewModel.b2cPoductList(mViewModel.catrgoryIndexList[mViewModel.magicIndex].id, false)
                }

            // Requests are sent before initMagic sets the navigator. Categories arrive
            // asynchronously, and their observer then calls notifyDataSetChanged on the same
            // navigator.
            onLoadRetry()
            initMagic()


        }
    }

    // Collapsed app bar: white bar with dark text; expanded: transparent bar with light text
    private fun changeStateBar(isTop: Boolean = true) {
        // The chosen colour and font darkness are stored in the Shopping entries before
        // ImmersionBar applies them.
        if (isTop) {
            MainFiveFragmentStatusBarColor.Shopping.rgb = R.color.c_F
            MainFiveFragmentStatusBarContentColor.Shopping.isDark = 1
        } else {
            MainFiveFragmentStatusBarColor.Shopping.rgb = R.color.transparent
            MainFiveFragmentStatusBarContentColor.Shopping.isDark = 0
        }
        ImmersionBar.with(this).apply {
            statusBarColor(MainFiveFragmentStatusBarColor.Shopping.rgb)
            statusBarDarkFont(isTop)
            init()
        }
    }

    /**
     * Reassigned for every title the navigator builds, so it only ever points at the most recent
     * one.
     */
    private lateinit var colorTransitionPagerTitleView: ScaleTransitionPagerTitleView
    private fun initMagic() {
        mDataBind.apply {

            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                // The strip has one title per entry in catrgoryIndexList, including the fixed
                // entry kept by the category observer.
                override fun getCount() = mViewModel.catrgoryIndexList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.apply {
                        textSize = 15F
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        normalColor  = ContextCompat.getColor(context, R.color.c_90939A)
                        selectedColor  = ContextCompat.getColor(context, R.color.c_010203 )
                        text  =   mViewModel.catrgoryIndexList[index].name
                        // No pager is attached, so a tap drives the indicator's selection and
                        // scroll itself. Products are reloaded from page 1 only when the tapped
                        // category differs from the one the grid shows. Tapping the shown category
                        // only scrolls to the top.
                        setOnClickListener {
                            Magic.onPageSelected(index)
                            Magic.onPageScrolled(index, 0f, 0)
                            NestedScrollViewA.scrollTo(0,0 )
                            mViewModel.magicIndex= index

                            if ( mViewModel.magicIndex !=  mViewModel.dataMagicIndex){
                                mViewModel.b2cPoductPageIndex = 1
                                mViewModel.b2cPoductList(mViewModel.catrgoryIndexList[mViewModel.magicIndex].id,true)
                            }

                        }

                    }
                    return colorTransitionPagerTitleView
                }


                // Blue rounded underline, one pixel thicker than the indicator's default line
                // height.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = MyLinePagerIndicator(requireContext())
                    linePagerIndicator.apply {
                        mode = 3
                        roundRadius = 8F
                        lineHeight += 1
                        setColors(ContextCompat.getColor(context,R.color.c_1C91E9))
                    }
                    return linePagerIndicator
                }

            }

            // Adjust mode is off, so titles keep their own width and the strip scrolls, instead of
            // sharing the width equally.
            commonNavigator.isAdjustMode = false

            // The lazy navigator lives as long as the fragment, so it can still be attached to a
            // previous view's indicator. Adding a view that already has a parent throws, so it is
            // detached first.
            commonNavigator.parent?.let {
                if (it is ViewGroup) {
                    it.removeView(commonNavigator)
                }
            }
            Magic.navigator = commonNavigator
        }

    }
    /**
     * Tied to the fragment instance rather than the view, so items survive view recreation.
     */
    private val homeAdapter by lazy { HomeAdapter() }

    private val commonNavigator by lazy { CommonNavigator(requireContext()) }

    override fun onBindViewClick() {
       mDataBind.apply {
           setOnclickNoRepeat(IncludeA.KeFu,IncludeA.Search,ShoppingCar,More){
               when(it.id){
                   R.id.KeFu ->{
                       // The customer service chat opens only when the installed client's
                       // supported API level reaches the threshold. Otherwise the tap does
                       // nothing.
                       val api = App().registerToWx()
                       if (api.wxAppSupportAPI >= 671090490) {
                           val req = WXOpenCustomerServiceChat.Req()
                           req.corpId = "YOUR_CORP_ID" // 企业ID
                           req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服URL
                           api.sendReq(req)
                       }
                   }
                   R.id.More ->{
                       animationNav(R.id.action_mainFragment_to_commodityFenLeiFragment)
                   }
                   R.id.Search ->{
                       // The search box is passed as a shared element named
                       // "shopping_search_start" for the transition into the search screen.
                       val extras = FragmentNavigatorExtras(IncludeA.Search to "shopping_search_start")
                       findNavController().navigate(R.id.action_mainFragment_to_searchFragment, null, null, extras)

                   }
                   R.id.ShoppingCar -> {
                       findNavController().navigate(R.id.action_mainFragment_to_shoppingCarFragment)
                   }
               }
           }
       }
    }

    /**
     * Errors are matched by request path. A banner failure only shows a toast. A product list
     * failure also updates the list status and the load-more state. Other paths are ignored.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when(loadStatus.requestCode){
            "/api/banner/index" ->{
                ToastUtils.show(loadStatus.errorMessage)
            }
            "/api/b2c/poduct/list" ->{
                homeAdapter.loadListError(loadStatus,uiStatusManager,mDataBind.RefreshLayoutA)
                ToastUtils.show(loadStatus.errorMessage)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {

            // Each banner response sets a new adapter, with the banner bound to the view lifecycle
            // and a circle indicator.
            observerKt(bannerIndexData) {
                mDataBind.apply {
                    IncludeA.ShoppingBanner.addBannerLifecycleObserver(lifecycleOwner).setAdapter(BannerHSLAdapter(it)).setIndicator(CircleIndicator(requireContext()))
                }
            }
            // Each product response increments b2cPoductPageIndex, so the next load-more fetches
            // the following page. The span lookup is then installed again on the existing layout
            // manager. If the response is for a category other than the shown one, the adapter is
            // cleared before loading. The category is then recorded as shown, and the
            // pull-to-refresh ends.
            observerKt(b2cPoductListData){ response ->
                b2cPoductPageIndex++
                mDataBind.apply {
                    // The existing layout manager is kept for each response. An empty adapter makes
                    // the status view span the full width.
                    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (homeAdapter.items.isEmpty()) 2 else 1
                        }
                    }
                    (Recyc.layoutManager as GridLayoutManager).spanSizeLookup = spanSizeLookup
                    if (magicIndex == dataMagicIndex){
                        homeAdapter.loadListSuccess(response,RefreshLayoutA)
                    }else{
                        homeAdapter.deleteData()
                        homeAdapter.loadListSuccess(response,RefreshLayoutA)
                    }
                    dataMagicIndex = magicIndex
                    RefreshLayoutB.finishRefresh()
                }
            }

            // A null category response changes nothing.
            observerKt(b2cCategoryIndexData){
                it?.let {
                    // Categories replace the ones after the fixed "精选" entry.
                    catrgoryIndexList.retainAll { it === jingxuan }
                    it.forEach {
                        catrgoryIndexList.add(it)
                    }
                    // Rebuilds the strip titles from the updated list.
                    commonNavigator.notifyDataSetChanged()
                    // 初始化默认
                    if (isFirst){
                        mDataBind.apply {
                            Magic.onPageSelected(0)
                            Magic.onPageScrolled(0, 0f, 0)
                            isFirst = false
                        }
                    }
                    // Every category load refreshes the products of the selected index. Because
                    // the fixed entry stays at the front, index 0 stays valid.
                    mViewModel.b2cPoductList(catrgoryIndexList[magicIndex].id,true)
                }
            }
        }
    }

    /**
     * Requests the banner and the "PRODUCT" categories. Products are requested only after the
     * categories arrive.
     */
    override fun onLoadRetry() {
        mViewModel.bannerIndex()
        mViewModel.b2cCategoryIndex("PRODUCT")
    }

    /**
     * No toolbar and no up navigation, since this is a main tab page.
     */
    override fun showToolBar() = false

    override fun setNavUp() = false

    /**
     * Set to false after the first category response has selected the initial title.
     */
    private var isFirst = true

}
