/*
 * Shows one product's details screen. initView reads the product id from the arguments, sets up
 * the share dialog and the WebView, then calls onLoadRetry, which asks the view model for the
 * product detail and its reviews. onRequestSuccess registers observers that fill in the title,
 * price, banner, HTML description, first review and favourite state as the view model's data
 * arrive, and that open the follow-up dialogs for the customer-service phone, cart add and member
 * id. The click handlers read the quantity from CenterTv and the latest product detail value, so
 * the cart and buy actions do nothing until the detail has loaded. Sharing to WeChat needs a
 * stored user_id; without one, a member-id request runs first, and its observer stores the id and
 * retries the share.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.draggable.library.extension.ImageViewerHelper
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.BannerSPDetailsAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentCommodityDetailsBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.dialog.SpecificationDialog
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.CommodityDetailsViewModel
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.dp2px
import com.dratalio.library.common.ext.gone
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.util.SpUtilsMMKV
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

class CommodityDetailsFragment : BaseDbFragment<CommodityDetailsViewModel, FragmentCommodityDetailsBinding>() {
    /**
     * A value of 0 means no product was passed in; onLoadRetry skips both requests while it stays
     * 0, and the value is also used by the cart-add and share paths.
     */
    private var productId = 0
    /**
     * The last specification chosen from the add-to-cart dialog; it is passed back to
     * SpecificationDialog as the preselected value. The buy-now path neither reads nor updates it.
     */
    var specification = ""
    /**
     * Holds the pictures of the first review shown. It is rebuilt whenever reviews arrive with one
     * to three images, and ImageA, ImageB and ImageC open the viewer at index 0, 1 and 2 of this
     * list.
     */
    private val pingLunImageList = arrayListOf<ImageViewerHelper.ImageInfo>()

    companion object {
        const val KeFu_title = "在线客服"
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // The empty lambda leaves the share icon's click to the listener set below. productId is
        // read here so that onLoadRetry, at the end of initView, can use it; a missing "id"
        // argument gives 0.
        mToolbar.initBack("商品详情", R.mipmap.ic_fenxiang) {
        }.apply {
            productId = arguments?.getInt("id") ?: 0
        }
        // This first divider is hidden up front; the review observer decides what else in the
        // review section is shown.
        mDataBind.PingLunInclude.FenGe1.visibility = View.GONE

        mToolbar.findViewById<TextView>(R.id.toolbarImage).setOnClickListener {
            // Opens a bottom sheet with share options. Only the WeChat friend option stays active,
            // because onInitialize hides the friend-circle option before the sheet is shown.
            AnyLayer.dialog(requireContext())
                .contentView(R.layout.view_dialog_share)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)

                .onClickToDismiss({ layer, view ->
                    if ((SpUtilsMMKV.getInt("user_id") ?: 0) != 0) {
                        shareAppletFriend()
                    } else {
                        // 没有user_id 就先请求获取
                        mViewModel.memberGetId()
                    }
                }, R.id.WeiXinFriend)
                .onClickToDismiss({ layer, view ->
                }, R.id.tv_dialog_no)
                .onInitialize { layer ->
                    layer.getView<View>(R.id.WeiXinFriendCircle).gone()
                }
                .show()
        }
        // The WebView must be set up before onLoadRetry, because the detail observer loads the
        // product HTML into it and relies on the progress callback below to size it.
        initWebView()
        onLoadRetry()
    }


    /**
     * 初始化 WebView
     */
    private fun initWebView() {
        val webView = mDataBind.WebViewA
        // Sizes the WebView from load progress. Below 11 it is held at a fixed 120 dp, and above
        // 50 it is resized to the page content height; from 11 to 50 the height is left alone. For
        // example, progress 5 gives 120 dp, while progress 80 with contentHeight 600 gives
        // dp2px(600).
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress < 11) {
                    heightFixationWebView(view)
                } else if (newProgress > 50) {
                    changeWebView(view)
                }
            }
        }
        webView.settings.apply {
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
            webView.settings.setSupportZoom(false) //不支持缩放
            // loadWithOverviewMode zooms the page out so that its width fits the view, and the
            // zoom settings around it keep the user from changing that.
            webView.settings.loadWithOverviewMode = true
            webView.settings.setDisplayZoomControls(false) //隐藏webview缩放按钮
        }
    }

    /**
     * 计算 webView页面的高度
     */
    private fun changeWebView(webView: WebView?) {
        webView?.run {
            // contentHeight is treated as dp and converted to pixels. A value of 0 means nothing
            // has been laid out yet, so the current height is kept rather than collapsing the view
            // to zero.
            val webViewContentHeight = webView.contentHeight
            if (webViewContentHeight > 0) {
                val layoutParams = webView.layoutParams
                layoutParams.height = dp2px(webViewContentHeight)
                webView.layoutParams = layoutParams
            }
        }
    }

    /**
     * 固定 webView页面的高度
     */
    private fun heightFixationWebView(webView: WebView?) {
        webView?.run {
            val layoutParams = webView.layoutParams
            // A fixed 120 dp height keeps a small placeholder area while the description starts
            // loading, until changeWebView takes over after progress 50.
            layoutParams.height = dp2px(120f)
            webView.layoutParams = layoutParams
        }
    }

    /**
     * 销毁WebView
     */
    private fun destroyWebView() {
        val webView = mDataBind.WebViewA
        // Replaces the description with an empty page and clears the history before destroy, so
        // the WebView is torn down without the product page loaded.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        webView.destroy()
    }

    private fun loadXCX() {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/shop/productDetail" + "?id=" + productId + "&p=" + SpUtilsMMKV.getInt("user_id") // 拉起小程序页面的可带参路径
        req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
        App().registerToWx().sendReq(req)
    }

    /**
     * 分享给好友
     */
    private fun shareAppletFriend() {
        // The cover image is turned into thumbnail bytes inside this block, so the whole message
        // is built and sent on Dispatchers.IO rather than on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val miniPro = WXMiniProgramObject()
            miniPro.webpageUrl = "https://app.mall.example/"
            miniPro.miniprogramType = 0// 可选打开 开发版，体验版和正式版
            miniPro.userName = "YOUR_MINI_PROGRAM_ID"    //小程序原始id
            // The mini program page gets the product id and the stored user id as query
            // parameters; for example, product 42 and user 7 give
            // "pages/shop/productDetail?id=42&p=7".
            miniPro.path = "pages/shop/productDetail" + "?id=" + productId + "&p=" + SpUtilsMMKV.getInt("user_id") //小程序页面路径
            val msg = WXMediaMessage(miniPro)
            // Uses whatever detail value is current; if the detail has not loaded yet, the message
            // goes out without a title, description or thumbnail.
            val poductDetailData = mViewModel.b2cPoductDetailData.value
            poductDetailData?.run {
                msg.title = name ?: ""
                msg.description = name ?: ""
                //小程序消息封面图片
                msg.thumbData = coverImage?.let { LinXiangUtil.getNetWorkUriToCompress(it) }
            }
            //发送请求
            val req = SendMessageToWX.Req().apply {
                transaction = "miniProgram"
                message = msg
                // WXSceneSession sends the card to a single chat, which matches the only share
                // option left in the dialog.
                scene = SendMessageToWX.Req.WXSceneSession
            }
            App().registerToWx().sendReq(req)
        }
    }

    override fun onBindViewClick() {
        // One handler serves all these views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDataBind.CommodityInclude.IvSubtract, mDataBind.CommodityInclude.IvAdd,
            mDataBind.Xing, mDataBind.KeFu, mDataBind.PingJiaNum, mDataBind.More, mDataBind.PingLunInclude.ImageA,
            mDataBind.PingLunInclude.ImageB, mDataBind.PingLunInclude.ImageC, mDataBind.AddGouWuChe,
            mDataBind.LiJiGouMai
        ) {
            when (it.id) {
                R.id.IvSubtract -> {
                    // 点击购物车减法
                    val num = mDataBind.CommodityInclude.CenterTv.text.toString().toInt()
                    // Keeps the quantity between 1 and 99 and greys out the subtract icon at the
                    // lower bound. Tracing it: at 2, a tap greys subtract and shows 1; at 1, a tap
                    // only shows the toast.
                    if (num > 1) {
                        if (num == 2) {
                            mDataBind.CommodityInclude.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hui)
                        }
                        mDataBind.CommodityInclude.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hei)
                        mDataBind.CommodityInclude.CenterTv.text = (num - 1).toString()
                    } else {
                        mDataBind.CommodityInclude.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hui)
                        ToastUtils.show("数量不能小于1")
                    }
                }
                R.id.IvAdd -> {
                    // 点击购物车添加按钮
                    val num = mDataBind.CommodityInclude.CenterTv.text.toString().toInt()
                    // Mirrors the subtract branch at the top of the range: at 98, a tap greys the
                    // add icon and shows 99; at 99, a tap only shows the toast.
                    if (num < 99) {
                        if (num == 98) {
                            mDataBind.CommodityInclude.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hui)
                        }
                        mDataBind.CommodityInclude.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hei)
                        mDataBind.CommodityInclude.CenterTv.text = (num + 1).toString()
                    } else {
                        mDataBind.CommodityInclude.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hui)
                        ToastUtils.show("数量不能大于99")
                    }
                }
                // Sends the detail's id as a string. The result arrives through
                // b2cPoductFavoriteData, whose observer updates the Xing label and selected state.
                R.id.Xing -> {
                    // 点击收藏
                    mViewModel.b2cPoductFavorite((mViewModel.b2cPoductDetailData.value?.id).toString())
                }
                // Both the More link and the review-count header open the full review list with
                // the same id bundle.
                R.id.More -> {
                    // 点击更多 评论

                    val bundle = Bundle()
                    bundle.putString("id", (mViewModel.b2cPoductDetailData.value?.id).toString())
                    animationNav(R.id.action_commodityDetailsFragment_to_allPingJiaFragment, bundle)
                }
                R.id.PingJiaNum -> {
                    // 点击评论条目
                    val bundle = Bundle()
                    bundle.putString("id", (mViewModel.b2cPoductDetailData.value?.id).toString())
                    animationNav(R.id.action_commodityDetailsFragment_to_allPingJiaFragment, bundle)
                }
                R.id.KeFu -> {
                    // 点击客服
                    val iwxApi: IWXAPI = App().registerToWx()
                    // Only WeChat clients that report an API level at or above this threshold get
                    // the customer-service chat request; on older clients the tap does nothing.
                    val supportsWXCustomerServiceFeature =
                        iwxApi.wxAppSupportAPI >= 671090490
                    if (supportsWXCustomerServiceFeature) {
                        val req = WXOpenCustomerServiceChat.Req().apply {
                            corpId = "YOUR_CORP_ID" //需要打开的客服企业 ID
                            url = "https://work.weixin.qq.com/kfid/YOUR_KFID" //需要打开的客服会话 URL
                        }
                        iwxApi.sendReq(req)
                    }
                }
                R.id.ImageA -> {
                    // The index passed matches the thumbnail's position. The list is filled only
                    // when the first review has one to three images.
                    ImageViewerHelper.showImages(requireContext(), null, pingLunImageList, 0, false)
                }
                R.id.ImageB -> {
                    ImageViewerHelper.showImages(requireContext(), null, pingLunImageList, 1, false)
                }
                R.id.ImageC -> {
                    ImageViewerHelper.showImages(requireContext(), null, pingLunImageList, 2, false)
                }
                R.id.AddGouWuChe -> {
                    // 点击添加购物车
                    val productDetailData = mViewModel.b2cPoductDetailData.value ?: return@setOnclickNoRepeat
                    val specificationList = productDetailData.specificationList
                    // Products without specifications go straight to the cart. Otherwise the
                    // dialog opens with the previous choice preselected, and the new choice is
                    // stored before the cart request is sent.
                    if (specificationList.isNullOrEmpty()) {
                        addToCart(null)
                    } else {
                        SpecificationDialog.showDialog(childFragmentManager, specificationList, specification) { s ->
                            Timber.d("choose spec: $s")
                            specification = s
                            addToCart(s)
                        }
                    }
                }
                R.id.LiJiGouMai -> {
                    // 点击立即购买
                    val productDetailData = mViewModel.b2cPoductDetailData.value ?: return@setOnclickNoRepeat
                    val specificationList = productDetailData.specificationList
                    if (specificationList.isNullOrEmpty()) {
                        buyNow(null)
                    } else {
                        // Unlike the cart path, no preselected specification is passed here and
                        // the choice is not stored, so each buy-now tap starts without a
                        // selection.
                        SpecificationDialog.showDialog(childFragmentManager, specificationList) { s ->
                            Timber.d("choose spec: $s")
                            buyNow(s)
                        }
                    }
                }
            }
        }

    }


    private fun addToCart(specification: String?) {
        // Uses the quantity currently shown in CenterTv. The server's reply comes back through
        // b2cCartAddData, whose observer opens the added-to-cart dialog.
        val num = mDataBind.CommodityInclude.CenterTv.text.toString().toInt()
        mViewModel.ba2CarAdd(productId, num, specification)
    }

    private fun buyNow(specification: String?) {
        val bundle = Bundle()
        mViewModel.b2cPoductDetailData.value?.run {
            // The product id comes from the loaded detail rather than from the productId field; if
            // the detail is missing, the bundle has no "productId" entry.
            bundle.putInt("productId", id)
        }
        bundle.putInt("quantity", mDataBind.CommodityInclude.CenterTv.text.toString().toInt())
        bundle.putString("specification", specification)
        bundle.putInt("addressId", -1)
        animationNav(R.id.action_commodityDetailsFragment_to_dingDanDetailsFragment, bundle)
    }

    /**
     * Each observer reacts to one view-model stream independently, so the order they are
     * registered in does not matter.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            observerKt(b2cPoductDetailData) {
                mDataBind.apply {
                    it?.run {
                        Title.text = name
                        Xing.isSelected = isCollect
                        Xing.text = if (isCollect) "已收藏" else "未收藏"
                        val priceR = price.toString()
                        Money.text = LinXiangUtil.differentTestSize(priceR, 2)
                        TvYiShou.text = "已售${sales}件"
                        // Loads the product's HTML description with a null base URL. The progress
                        // callback from initWebView then resizes the view to fit the content.
                        WebViewA.loadDataWithBaseURL(null, productDetail.toString(), "text/html", "utf-8", null)
                        // Binding the banner to the fragment's lifecycle lets it follow the
                        // screen's lifecycle; null images fall back to an empty list.
                        CommodityBanner.addBannerLifecycleObserver(lifecycleOwner)
                            .setAdapter(BannerSPDetailsAdapter(images.orEmpty()))
                            .setIndicator(CircleIndicator(requireContext()))

                    }
                }

            }
            observerKt(b2cPoductReviewListData) {
                // An empty contents list hides the review header, the first-review card, the More
                // link and the divider.
                if (it?.contents?.size == 0) {
                    mDataBind.apply {
                        PingJiaNum.visibility = View.GONE
                        PingLunInclude.ConstraintLayoutA.visibility = View.GONE
                        More.visibility = View.GONE
                        FenGe1.visibility = View.GONE    //默认给出的分割 线
                    }
                } else {
                    mDataBind.apply {
                        // Counts above 9999 are shown in units of 10,000 with one decimal place:
                        // 12345 becomes 1.2345, which is formatted as "1.2" and shown with the 万
                        // suffix.
                        if (it!!.total > 9999) {
                            val format = DecimalFormat("0.0")
                            // 以万为单位显示
                            val total = format.format(it.total / 10000.0)
                            PingJiaNum.text = "商品评价（${total}万）"
                        } else {
                            PingJiaNum.text = "商品评价（${it.total}）"
                        }
                        PingLunInclude.apply {
                            val pingLunList = it!!.contents
                            pingLunList?.let {
                                // Only the first review of the page is shown on this screen; the
                                // full list is on the screen opened by More.
                                val pingLunItem = pingLunList[0]
                                pingLunItem?.run {
                                    // A null avatar loads an empty address, so the default_head
                                    // placeholder is shown instead.
                                    if (avatar == null) {
                                        TouXiang.loadImage(requireContext(), "", R.mipmap.default_head)
                                    } else {
                                        TouXiang.loadImage(requireContext(), pingLunItem.avatar.toString(), R.mipmap.default_head)
                                    }
                                    UserName.text = nickname
                                    Date.text = reviewDate
                                    PingJiaText.text = evaluate
                                    // A missing score shows zero stars.
                                    PingJiaRating.rating = score?.toFloat() ?: 0f
                                    // The image count picks how many thumbnails are shown. Any
                                    // count other than one to three, including null, hides all
                                    // three and leaves pingLunImageList unchanged.
                                    when (images?.size) {
                                        3 -> {
                                            ImageA.loadImage(requireContext(), pingLunItem.images!![0]?.url.toString(), R.mipmap.default_head)
                                            ImageB.loadImage(requireContext(), pingLunItem.images!![1]?.url.toString(), R.mipmap.default_head)
                                            ImageC.loadImage(requireContext(), pingLunItem.images!![2]?.url.toString(), R.mipmap.default_head)
                                            // The list is cleared before it is refilled, so
                                            // repeated emissions do not stack duplicate viewer
                                            // entries.
                                            pingLunImageList.clear()
                                            pingLunItem.images!!.forEach { imagesList ->
                                                run {
                                                    pingLunImageList.add(ImageViewerHelper.ImageInfo(imagesList?.url.toString()))
                                                }
                                            }
                                        }
                                        2 -> {
                                            ImageA.loadImage(requireContext(), pingLunItem.images!![0]?.url.toString(), R.mipmap.default_head)
                                            ImageB.loadImage(requireContext(), pingLunItem.images!![1]?.url.toString(), R.mipmap.default_head)
                                            ImageC.visibility = View.GONE
                                            pingLunImageList.clear()
                                            pingLunItem.images!!.forEach { imagesList ->
                                                run {
                                                    pingLunImageList.add(ImageViewerHelper.ImageInfo(imagesList?.url.toString()))
                                                }
                                            }
                                        }
                                        1 -> {
                                            ImageA.loadImage(requireContext(), pingLunItem.images!![0]?.url.toString(), R.mipmap.default_head)
                                            ImageB.visibility = View.GONE
                                            ImageC.visibility = View.GONE
                                            pingLunImageList.clear()
                                            pingLunItem.images!!.forEach { imagesList ->
                                                run {
                                                    pingLunImageList.add(ImageViewerHelper.ImageInfo(imagesList?.url.toString()))
                                                }
                                            }
                                        }
                                        else -> {
                                            ImageA.visibility = View.GONE
                                            ImageB.visibility = View.GONE
                                            ImageC.visibility = View.GONE
                                        }

                                    }
                                }
                            }
                        }
                    }


                }
            }
            observerKt(b2cPoductFavoriteData) {
                mDataBind.Xing.apply {
                    // Only an explicit true marks the product as collected; false or null shows it
                    // as not collected.
                    if (it == true) {
                        isSelected = true
                        text = "已收藏"
                    } else {
                        isSelected = false
                        text = "未收藏"
                    }
                }
            }
            // The emitted value is a phone number. It is shown in the dialog, and the confirm
            // button opens the dialer with a tel: URI; ACTION_DIAL only fills in the number and
            // does not place the call.
            observerKt(customerServiceContactData) { it ->
                it?.run {
                    AnyLayer.dialog(requireContext())
                        .contentView(R.layout.view_dialog_kefu)
                        .backgroundDimDefault()
                        .onClickToDismiss({ layer, view -> }, R.id.btn_dialog_no).apply {
                            onInitialize { layer ->
                                val phone = layer.getView<TextView>(R.id.tv_dialog_phone)
                                phone?.text = it
                            }
                            onClickToDismiss({ layer, view ->
                                val intent = Intent(Intent.ACTION_DIAL)
                                val data = Uri.parse("tel:${it}")
                                intent.data = data
                                requireContext().startActivity(intent)
                            }, R.id.btn_dialog_yes)
                        }.show()
                }

            }
            observerKt(b2cCartAddData) {
                Timber.d("加入购物车 $it")
                // A non-null cart result opens a dialog: "continue shopping" just closes it, while
                // "checkout" navigates to the shopping cart.
                it?.run {
                    AnyLayer.dialog(requireContext())
                        .contentView(R.layout.view_add_gouwuche)
                        .backgroundDimDefault()
                        .onClickToDismiss({ layer, view -> }, R.id.JiXuGouWu)
                        .onClickToDismiss({ layer, view ->
                            findNavController().navigate(R.id.action_commodityDetailsFragment_to_shoppingCarFragment)
                        }, R.id.JieSuan).show()
                }
            }
            observerKt(memberGetIdData) {
                it?.run {
                    // The id is stored so that later shares skip the fetch, and then the share
                    // that triggered the fetch is carried out.
                    SpUtilsMMKV.put("user_id", it)
                    shareAppletFriend()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down when the fragment itself is destroyed, after the base class has
        // done its own cleanup.
        destroyWebView()
    }

    override fun showToolBar(): Boolean = true

    /**
     * onLoadRetry reloads the detail and the reviews together, and does nothing when no product id
     * was passed in.
     */
    override fun onLoadRetry() {
        mViewModel.apply {
            if (productId != 0) {
                b2cPoductDetail(productId)
                b2cPoductReviewList(productId)
                Timber.d("商品详情 请求的productId 是 $productId")
            }
        }
    }
}
