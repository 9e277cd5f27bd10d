/*
 * Shows the details of one product, identified by the "id" fragment argument. onLoadRetry asks the
 * view model for the product detail, and the observers set up in onRequestSuccess fill the title,
 * price, sales, banner and an HTML description in a WebView. The same observers fill the first
 * review, the favorite state and a member id that triggers a mini program launch. Click handling
 * in onBindViewClick covers a 1 to 99 quantity counter, favoriting, viewing all reviews and buying
 * with the chosen quantity. pingLunImageList is filled by the review observer and read by the
 * three review image clicks, and the WebView is grown to its content height while it loads and
 * torn down in onDestroy.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.draggable.library.extension.ImageViewerHelper
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.BannerLifeSPDetailsAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentCommodityDetailsLifeBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.CommodityDLifeViewModel
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.dp2px
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.util.SpUtilsMMKV
import timber.log.Timber
import java.text.DecimalFormat

/**
 * mViewModel and mDataBind come from BaseDbFragment through these two type arguments.
 */
class CommodityDLifeFragment : BaseDbFragment<CommodityDLifeViewModel, FragmentCommodityDetailsLifeBinding>() {
    /**
     * A value of 0 means no product id was passed, and onLoadRetry then makes no detail request.
     */
    private  var productId = 0
    /**
     * Holds the image URLs of the first review only; its position in the list is the index that
     * the ImageA, ImageB and ImageC clicks open.
     */
    private val pingLunImageList = arrayListOf<ImageViewerHelper.ImageInfo>()
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("商品详情") {}
        // Bundle.getInt returns 0 for a missing "id" key, which leaves productId at its "no
        // product" value.
        arguments?.also {
            productId = it.getInt("id")
        }
        // The chrome client is installed before onLoadRetry starts the fetch, so the HTML loaded
        // later by the detail observer already resizes the view.
        initWebView()
        onLoadRetry()
    }


    private fun initWebView() {
        mDataBind.WebViewB.apply {
            webChromeClient=object :
                WebChromeClient(){
                override fun onProgressChanged(
                    view: WebView,
                    newProgress: Int
                ) {
                    super.onProgressChanged(view, newProgress)
                    // Every progress callback above 50 resizes again, so the height keeps
                    // following the content as more of the page lays out.
                    if (newProgress > 50) {
                        changeWebView(view)
                    }
                }
            }
            settings.apply {
                // With caching off, every load of the description comes from the supplied HTML and
                // never from a stored copy.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportZoom(false) // 不支持缩放
                loadWithOverviewMode = true // 自适应屏幕
                displayZoomControls = false // 隐藏缩放按钮
            }
        }
    }

    private fun changeWebView(webView: WebView?) {
        webView?.also {
            // contentHeight is 0 before the page has laid out; skipping that case keeps the view
            // from collapsing to zero height.
            val h = webView.contentHeight
            if (h > 0) {
                val layoutParams = webView.layoutParams
                // The content height is treated as dp, so a contentHeight of 600 becomes
                // 600.dp2px() pixels on this device.
                layoutParams.height = h.dp2px()
                webView.layoutParams = layoutParams
            }
        }
    }
    private fun destroyWebView() {
        mDataBind.WebViewB.apply {
            // Loads a blank page first so the view drops the product HTML before its history is
            // cleared and it is destroyed.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
        }
    }


    private fun loadXCX() {
        val req = WXLaunchMiniProgram.Req().apply {
            userName = "gh_xxxxxxxxxxxx"
            // The path carries the product id and the "user_id" value that the memberGetIdData
            // observer stores just before it calls this method.
            path = "pages/shop/productDetail?id=${productId}&p=${SpUtilsMMKV.getInt("user_id")}"
            miniprogramType = 0
        }
        // The request goes out through the API object returned by registerToWx on a new App
        // instance.
        App().registerToWx().sendReq(req)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewClick() {
        mDataBind.apply {
            // One handler serves all listed views and branches on the clicked view's id;
            // setOnclickNoRepeat registers each view.
            setOnclickNoRepeat(
                CommodityInclude.IvSubtract,
                CommodityInclude.IvAdd,
                Xing,
                PingJiaNum,More,
                PingLunInclude.ImageA,PingLunInclude.ImageB,PingLunInclude.ImageC,
                LiJiGouMai
            ) {
                when (it.id) {
                    R.id.IvSubtract -> { //减
                        // The quantity lives only in CenterTv's text, so it is parsed back from
                        // the text on each click.
                        val centerTv =CommodityInclude.CenterTv.text.toString().toInt()
                        if (centerTv > 1) {
                            // Going from 2 to 1 greys the minus icon, because 1 is the lowest
                            // quantity allowed.
                            if (centerTv==2){
                                CommodityInclude.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hui)
                            }
                            // Any decrease leaves room to add again, so the plus icon is set back
                            // to its dark state.
                            CommodityInclude.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hei)
                            CommodityInclude.CenterTv.text = "${centerTv-1}"
                        }else{
                            CommodityInclude.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hui)
                            ToastUtils.show("数量不能小于1")
                        }
                    }
                    R.id.IvAdd -> {  //加
                        val centerTv =CommodityInclude.CenterTv.text.toString().toInt()
                        // At 98, one more tap makes it 99 and greys the plus icon; at 99 the count
                        // stays and a toast is shown.
                        if (centerTv < 99) {
                            if (centerTv==98){
                                CommodityInclude.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hui)
                            }
                            CommodityInclude.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hei)
                            CommodityInclude.CenterTv.text = "${centerTv+1}"
                        }else{
                            CommodityInclude.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hui)
                            ToastUtils.show("数量不能大于99")
                        }
                    }
                    R.id.Xing -> {
                        // Favorites the product whose id came back in the loaded detail, not the
                        // productId argument.
                        mViewModel.b2b2cPoductFavorite(mViewModel.b2b2cPoductDetailData.value?.id.toString())
                    }
                    R.id.PingJiaNum,R.id.More -> { //查看全部
                        animationNav(R.id.action_commodityDLifeFragment_to_allPingJiaFragment)
                    }
                    R.id.ImageA -> {
                        // Opens the viewer on the first image of pingLunImageList; ImageB and
                        // ImageC below open positions 1 and 2.
                        ImageViewerHelper.showImages(requireContext(), null, pingLunImageList, 0, false)
                    }
                    R.id.ImageB -> {
                        ImageViewerHelper.showImages(requireContext(), null, pingLunImageList, 1, false)
                    }
                    R.id.ImageC -> {
                        ImageViewerHelper.showImages(requireContext(), null, pingLunImageList, 2, false)
                    }
                    R.id.LiJiGouMai->{ //立即购买
                        // The quantity sent to the order page is whatever the counter currently
                        // shows, between 1 and 99.
                        val quantity=CommodityInclude.CenterTv.text.toString().toInt()
                        val bundle= bundleOf("productId" to productId,"quantity" to quantity,"fromLife" to true)
                        animationNav(R.id.action_commodityDLifeFragment_to_lifeDingDanDetailsFragment,bundle)
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.apply {
            // Runs whenever new detail data arrives, and a null value leaves the screen unchanged.
            b2b2cPoductDetailData.observerKt { it ->
                mDataBind.apply {
                    it?.also {
                        Title.text = it.name
                        // The favorite state from the detail sets the star's look; later changes
                        // come through b2b2cPoductFavoriteData.
                        Xing.isSelected = it.isCollect
                        Xing.text = if (it.isCollect) "已收藏" else "未收藏"
                        Money.text = LinXiangUtil.differentTestSize(it.price.toString(),2)
                        TvYiShou.text = "已售${it.sales}件"
                        // The banner is bound to the lifecycle owner so it follows the fragment's
                        // start and stop, and it shows the product's images or none.
                        CommodityBanner
                            .addBannerLifecycleObserver(lifecycleOwner)//添加生命周期观察者
                            .setAdapter(BannerLifeSPDetailsAdapter(it.images.orEmpty()))
                            .setIndicator(CircleIndicator(requireContext()))
                        //webView商品详情
                        if(it.productDetail!=""){
                            // The HTML is loaded with no base URL; the chrome client then grows
                            // the WebView to fit it.
                            mDataBind.WebViewB.loadDataWithBaseURL(null, it.productDetail.toString(), "text/html", "utf-8", null)
                        }

                    }
                }
            }
            b2b2cPoductReviewListData.observerKt {
                // An existing but empty review list hides the count, the review card, the "more"
                // link and the divider.
                if(it?.contents!=null&&it?.contents!!.size==0){
                    mDataBind.apply {
                        PingJiaNum.visibility = View.GONE
                        PingLunInclude.ConstraintLayoutA.visibility = View.GONE
                        More.visibility = View.GONE
                        FenGe1.visibility = View.GONE
                    }
                }else{
                    // For example, a total of 12345 gives 12345 / 10000.0 = 1.2345, which the
                    // "0.0" pattern formats as 1.2, so the header reads 商品评价（1.2万）.
                    mDataBind.apply {
                        // 超过9999条时以“万”为单位显示
                        if (it!!.total!!>9999){ PingJiaNum.text = "商品评价（${ DecimalFormat("0.0").format(it.total!! / 10000.0)}万）" }
                        else{  PingJiaNum.text = "商品评价（${it.total}）" }
                        PingLunInclude.apply {
                            // Only the first review is shown, and nothing is filled in when the
                            // list has no first entry.
                            it.contents?.get(0)?.also { it1 ->
                                if(it1.avatar==null){
                                    // A null avatar loads an empty path, so the default head image
                                    // is used as the placeholder.
                                    TouXiang.loadImage(requireContext(), "",
                                        R.mipmap.default_head)
                                }else{
                                    TouXiang.loadImage(requireContext(), it1.avatar.toString(),
                                        R.mipmap.default_head)
                                }
                                UserName.text= it1.nickname
                                Date.text= it1.reviewDate
                                PingJiaText.text= it1.evaluate
                                // A missing score shows as zero stars.
                                PingJiaRating.rating=it1.score?.toFloat() ?: 0f

                                // With 1 to 3 images, that many image views are filled and the
                                // rest are hidden. With null or any other count, all three are
                                // hidden and pingLunImageList is not refreshed.
                                when(it1.images?.size){
                                    1->{
                                        ImageA.loadImage(requireContext(),it1.images!![0]?.url.toString(),R.mipmap.default_head)
                                        ImageB.visibility = View.GONE
                                        ImageC.visibility = View.GONE
                                        // The list is cleared before it is refilled, so the viewer
                                        // indexes match the images of this review.
                                        pingLunImageList.clear()
                                        it1.images!!.forEach { imagesBean ->
                                            pingLunImageList.add(
                                                ImageViewerHelper.ImageInfo(imagesBean?.url.toString()))
                                        }
                                    }
                                    2->{
                                        ImageA.loadImage(requireContext(),it1.images!![0]?.url.toString(),R.mipmap.default_head)
                                        ImageB.loadImage(requireContext(),it1.images!![1]?.url.toString(),R.mipmap.default_head)
                                        ImageC.visibility = View.GONE
                                        pingLunImageList.clear()
                                        it1.images!!.forEach { imagesBean ->
                                            pingLunImageList.add(
                                                ImageViewerHelper.ImageInfo(imagesBean?.url.toString()))
                                        }
                                    }
                                    3->{
                                        ImageA.loadImage(requireContext(),it1.images!![0]?.url.toString(),R.mipmap.default_head)
                                        ImageB.loadImage(requireContext(),it1.images!![1]?.url.toString(),R.mipmap.default_head)
                                        ImageC.loadImage(requireContext(),it1.images!![2]?.url.toString(),R.mipmap.default_head)
                                        pingLunImageList.clear()
                                        it1.images!!.forEach { imagesBean ->
                                            pingLunImageList.add(
                                                ImageViewerHelper.ImageInfo(imagesBean?.url.toString()))
                                        }
                                    }
                                    else->{
                                        ImageA.visibility = View.GONE
                                        ImageB.visibility = View.GONE
                                        ImageC.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }}

            // The favorite call's result sets the star: true means favorited, while false or null
            // means not favorited.
            b2b2cPoductFavoriteData.observerKt {
                mDataBind.Xing.apply {
                    if (it==true){
                        isSelected = true
                        text = "已收藏"
                    }else{
                        isSelected = false
                        text = "未收藏"
                    }
                }

            }
            // The received member id is saved as "user_id" before loadXCX runs, because loadXCX
            // reads it back from storage.
            memberGetIdData.observerKt {
                it?.also {
                    SpUtilsMMKV.put("user_id",it.toInt())
                    loadXCX()
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down after the base class has finished its own teardown.
        destroyWebView()
    }

    override fun onLoadRetry() {
        mViewModel.apply {
            // The detail request is made only when a product id was passed in the arguments.
            if(productId != 0){
                b2b2cPoductDetail(productId)
            }
        }
    }

    /**
     * The toolbar must be shown for the back button and title set up in initView to appear.
     */
    override fun showToolBar(): Boolean {
        return true
    }

}
