/*
 * Runs the payment screen for one order and turns the payment outcome into navigation. The order
 * is identified by either the "sn" or the "lifeSn" argument. initView wires the observers, sets
 * the order type and loads the order detail; onRequestSuccess then fills the views and watches the
 * payment data the view model returns. The pay button sends Alipay or WeChat through the view
 * model, depending on the view model's zFTag. Alipay results come back over EventBus to
 * onMessageEvent. A WeChat payment sets the view model's paying flag, so the next onResume queries
 * the order status. Every success ends in paySuccessFail, which navigates to a result page.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.DingDanPayAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentDingdanPayBinding
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.PayResult
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.dialog.ChooseCouponDialog
import com.dalberio.zhishanglife.view_model.B2b2cOrderDetailData
import com.dalberio.zhishanglife.view_model.B2cOrderDetailData
import com.dalberio.zhishanglife.view_model.DingDanPayViewModel
import com.dalberio.zhishanglife.view_model.DingDanType
import com.dalberio.zhishanglife.view_model.MemberCouponListData
import com.dalberio.zhishanglife.view_model.PaymentB2b2cOrderPayAliData
import com.dalberio.zhishanglife.view_model.PaymentB2b2cOrderPayWeiXinData
import com.dalberio.zhishanglife.view_model.PaymentB2cOrderPayAliData
import com.dalberio.zhishanglife.view_model.PaymentB2cOrderPayWeiXinData
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 支付页面
 */
class DingDanPayFragment : BaseDbFragment<DingDanPayViewModel, FragmentDingdanPayBinding>() {

    lateinit var api: IWXAPI

    /**
     * Life order number, or an empty string when the argument is missing. When it is non-empty,
     * the order type becomes Life and the b2b2c detail request is used.
     */
    private val lifeSn: String by lazy { arguments?.getString("lifeSn") ?: "" }

    /**
     * Shopping order number, or an empty string when absent. It is checked before lifeSn in
     * onLoadRetry and in the success navigation, so when both are given, sn wins.
     */
    private val sn: String by lazy { arguments?.getString("sn") ?: "" }

    /**
     * Passed back as "tag" when back navigation goes to the list or status pages (title 2, 3 and
     * 5). It defaults to 0.
     */
    private val payTag by lazy { arguments?.getInt("tag") ?: 0 }

    override fun showToolBar(): Boolean {
        return true
    }

    private val dingDanPayAdapter: DingDanPayAdapter by lazy {
        DingDanPayAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read first, because both onBackButton and the success navigation below rely on
        // mViewModel.title.
        mViewModel.title = arguments?.getInt("title") ?: 0


        mToolbar.initBack("订单支付", onBack = {
            onBackButton()
        })

        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = dingDanPayAdapter

        // Only a map whose "tag" is true navigates. A false tag, a missing tag or a null map
        // leaves the user on this page. When both sn and lifeSn are empty, nothing happens either.
        observerKt(mViewModel.paySuccessFail) {
            if (it?.get("tag") == true) {
                //支付成功-跳转到成功页面
                val bundle = Bundle().apply {
                    putInt("title", mViewModel.title)
                    putBoolean("isSuccess", true)
                }
                if (sn != "") {
                    bundle.putString("sn", sn)
                    animationNav(
                        R.id.action_dingDanPayFragment_to_paySuccessFailFragment,
                        bundle
                    )
                } else if (lifeSn != "") {
                    bundle.putString("sn", lifeSn)
                    animationNav(
                        R.id.action_dingDanPayFragment_to_lifePaySuccessFailFragment,
                        bundle
                    )
                }
            }
        }

        // This observer and the next one keep the coupon label in sync whichever value changes.
        // Each one reads the other's current value.
        observerKt(mViewModel.availableCoupons) {
            updateCoupon(it ?: emptyList(), mViewModel.selectCoupon.value)
        }

        observerKt(mViewModel.selectCoupon) {
            updateCoupon(mViewModel.availableCoupons.value ?: emptyList(), it)
        }

        //设置订单类型
        initDingDanType()

        //加载数据
        onLoadRetry()

        //注册evenbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Builds the coupon label from the list and the current choice. Three coupons with none chosen
     * give "可用优惠券3张". With a coupon chosen, the label shows that coupon's name. An empty list
     * clears the text, even if a coupon is still selected.
     */
    private fun updateCoupon(
        coupons: List<MemberCouponListData>,
        selectedCoupon: MemberCouponListData?
    ) {
        val text = if (coupons.isNotEmpty()) {
            if (selectedCoupon == null) "可用优惠券${coupons.size}张" else selectedCoupon.name
        } else null
        mDataBind.coupon.text = text
    }

    /**
     * 保存订单类型，判断用户是从哪个订单进入的支付页面
     */
    private fun initDingDanType() {
        // Only switches to Life. Otherwise it leaves the view model's dingDanType as it was, and
        // checkIndentState uses that value to choose which order number to query.
        if (lifeSn != "") {
            mViewModel.dingDanType = DingDanType.Life
        }
    }

    override fun onBindViewClick() {
        arrayOf(
            mDataBind.DingDanPayInclude.AliPay,
            mDataBind.DingDanPayInclude.WeiXinPay,
            mDataBind.Btn,
            mDataBind.coupon
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.AliPay -> {
                    // A tap on the method that is already selected does nothing. Only a real
                    // switch swaps the two radio images and flips zFTag.
                    if (mViewModel.zFTag == 1) {
                        mDataBind.DingDanPayInclude.ZhiFuBaoZF.setImageResource(R.mipmap.ic_redio_click_blue)
                        mDataBind.DingDanPayInclude.WeiXinZF.setImageResource(R.mipmap.ic_redio_unclick)
                        mViewModel.zFTag = 0
                    }
                }
                R.id.WeiXinPay -> {
                    if (mViewModel.zFTag == 0) {
                        mDataBind.DingDanPayInclude.ZhiFuBaoZF.setImageResource(R.mipmap.ic_redio_unclick)
                        mDataBind.DingDanPayInclude.WeiXinZF.setImageResource(R.mipmap.ic_redio_click_blue)
                        mViewModel.zFTag = 1
                    }
                }
                // The b2c detail is tried first and the b2b2c detail second. If neither has loaded
                // yet, the tap sends no request. The payment data returns through the observers in
                // onRequestSuccess.
                R.id.Btn -> {
                    when (mViewModel.zFTag) {
                        //支付宝支付
                        0 -> {
                            if (mViewModel.b2cOrderDetailData.value != null) {
                                mViewModel.paymentB2cOrderPayData(
                                    "ALIPAY",
                                    mViewModel.b2cOrderDetailData.value!!.sn.toString()
                                )

                            } else if (mViewModel.b2b2cOrderDetailData.value != null) {
                                mViewModel.paymentB2b2cOrderPayData(
                                    "ALIPAY",
                                    mViewModel.b2b2cOrderDetailData.value!!.sn.toString()
                                )
                            }
                        }
                        //微信支付
                        1 -> {
                            mViewModel.goPaying = false
                            // The b2c WeChat request is sent only while paying is false. While
                            // paying is set, only the b2b2c branch can fire.
                            if (mViewModel.b2cOrderDetailData.value != null && !mViewModel.paying) {
                                mViewModel.paymentB2cOrderPayData(
                                    "WECHAT",
                                    mViewModel.b2cOrderDetailData.value!!.sn.toString()
                                )
                            } else if (mViewModel.b2b2cOrderDetailData.value != null) {
                                mViewModel.paymentB2b2cOrderPayData(
                                    "WECHAT",
                                    mViewModel.b2b2cOrderDetailData.value!!.sn.toString()
                                )
                            }
                        }
                    }
                }
                R.id.coupon -> {
                    // No dialog opens until a coupon list has been stored. The current couponId,
                    // or -1 when none is chosen, is passed as the preselection. The pick is
                    // written to selectCoupon, whose observer updates the label.
                    val availableCoupons = mViewModel.availableCoupons.value ?: return@setOnclickNoRepeat
                    ChooseCouponDialog.showDialog(
                        childFragmentManager, availableCoupons,
                        mViewModel.selectCoupon.value?.couponId ?: -1L
                    ) {
                        mViewModel.selectCoupon.value = it
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Fills the header, the prices and the item list from the b2c detail. A null detail
        // renders the prices as "￥null". Coupons are taken only from this b2c detail.
        observerKt(mViewModel.b2cOrderDetailData) { data ->
            mDataBind.DingDanBianHao.text = data?.sn
            mDataBind.XiaDanTime.text = data?.placeDate
            mDataBind.DingDanJinEr.text = "￥${data?.sumPrice}"
            mDataBind.TopMoney.text = "${data?.amountPaid}"
            mDataBind.amountPay.text = "￥${data?.amountPaid}"
            dingDanPayAdapter.setData(data?.orderItems)
            data?.availableCoupons?.let {
                mViewModel.availableCoupons.value = it
            }
        }

        observerKt(mViewModel.b2b2cOrderDetailData) { data ->
            mDataBind.DingDanBianHao.text = data?.sn
            mDataBind.XiaDanTime.text = data?.creatDate
            mDataBind.DingDanJinEr.text = "￥${data?.sumPrice}"
            mDataBind.TopMoney.text = "${data?.amountPaid}"
            mDataBind.amountPay.text = "￥${data?.amountPaid}"
            dingDanPayAdapter.setData(data?.items)
            // The points rows are only ever made visible here, never hidden again, so they stay
            // shown once an order that uses points has been rendered.
            if (data?.isUsePoint == true) {
                mDataBind.usePointTitle.visibility = View.VISIBLE
                mDataBind.usePoint.text = "${data?.exchangePoint}分"
                mDataBind.usePoint.visibility = View.VISIBLE
            }
        }

        // The WeChat payment data is a string that becomes the mini program's rc_result parameter.
        // Setting paying afterwards makes the next onResume, usually after returning from WeChat,
        // query the order status.
        observerKt(mViewModel.paymentB2cOrderPayWeiXinData) {
            if (it != null) {
                onWeiXinPayToMini(it)
            }
            mViewModel.goPaying = true
            mViewModel.paying = true
        }

        observerKt(mViewModel.paymentB2cOrderPayAliData) {
            Timber.d("支付宝支付 ${it?.body}")
            if (it != null) {
                onAliPay(it)
            }
        }

        // A result of 100 is treated as paid and is posted as tag true, which triggers the success
        // navigation. Any other value, including null, starts another status query through
        // checkIndentState.
        observerKt(mViewModel.payMentUniPayQueryOrderData) {
            if (it != null && it == 100) {
                Timber.d("支付成功")
                val map = HashMap<String, Boolean>()
                map["tag"] = true
                mViewModel.paySuccessFail.value = map
            } else {
                checkIndentState(mViewModel)
            }
        }

        observerKt(mViewModel.paymentB2b2cOrderPayWeiXinData) {
            if (it != null) {
                onWeiXinPayToMini(it)
            }
            mViewModel.goPaying = true
            mViewModel.paying = true
        }

        observerKt(mViewModel.paymentB2b2cOrderPayAliData) {
            Timber.d("支付宝支付 ${it?.body}")
            if (it != null) {
                onAliPayB(it)
            }
        }
    }

    /**
     * Only one detail request is made. An sn takes priority over a lifeSn, and when both are empty
     * nothing is loaded.
     */
    override fun onLoadRetry() {
        //获取订单详情，自取或配送时，接口不同
        when {
            sn != "" -> {
                mViewModel.b2cOrderDetail(sn)
            }
            lifeSn != "" -> {
                mViewModel.b2b2cOrderDetailData(lifeSn)
            }
        }
    }

    private fun checkIndentState(viewModel: DingDanPayViewModel) {
        // Shopping orders are queried by sn and Life orders by lifeSn, so dingDanType must match
        // the argument that was actually given.
        val requestOrderSn = when (viewModel.dingDanType) {
            DingDanType.Shopping -> sn
            DingDanType.Life -> lifeSn
        }
        viewModel.payMentUniPayQueryOrder(requestOrderSn)
    }

    /**
     * 返回按钮
     */
    private fun onBackButton() {
        // The title argument decides where back goes. Titles 0 and 1 open the product page of the
        // first order item, with an id of 0 when the detail has not loaded. Titles 2, 3 and 5
        // return to order pages with payTag, and 4 goes to the main page. Any other title does
        // nothing.
        when (mViewModel.title) {
            0 -> {
                val bundle = Bundle()
                bundle.putInt(
                    "id",
                    (mViewModel.b2cOrderDetailData.value as? B2cOrderDetailData)?.orderItems?.get(
                        0
                    )?.productId ?: 0
                )
                animationNav(
                    R.id.action_dingDanPayFragment_to_commodityDetailsFragment,
                    bundle
                )
                Timber.d("跳转到商城订单页面")
            }
            1 -> {
                val bundle = Bundle()
                bundle.putInt(
                    "id",
                    (mViewModel.b2b2cOrderDetailData.value as? B2b2cOrderDetailData)?.items?.get(
                        0
                    )?.productId ?: 0
                )
                animationNav(
                    R.id.action_dingDanPayFragment_to_commodityDLifeFragment,
                    bundle
                )
            }
            2 -> {
                animationNav(R.id.action_dingDanPayFragment_to_lifeIndentFragment, Bundle().apply {
                    putInt("tag", payTag)
                })
            }
            3 -> animationNav(R.id.action_dingDanPayFragment_to_indentFragment, Bundle().apply {
                putInt("tag", payTag)
            })
            4 -> animationNav(R.id.action_dingDanPayFragment_to_mainFragment)
            5 -> animationNav(R.id.action_dingDanPayFragment_to_lifeDDZhuangTaiFragment, Bundle().apply {
                putString("sn", lifeSn)
                putInt("tag", payTag)
            })
        }
    }

    /**
     * 微信支付
     * @param payData 支付信息
     */
    fun onWeiXinPay(payData: PaymentB2cOrderPayWeiXinData) {
        val req = PayReq()
        req.appId = payData.appId
        req.partnerId = payData.partnerId
        req.prepayId = payData.prepayId
        req.packageValue = payData.packageValue
        req.nonceStr = payData.nonceStr
        req.timeStamp = payData.timeStamp
        req.sign = payData.sign
        App().registerToWx().sendReq(req)
    }

    /**
     * 微信小程序支付
     * @param path 加载小程序 path：pages/payIndex/payIndex?rc_result=xxx
     */
    internal fun onWeiXinPayToMini(path: String) {
        val req = WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // The string from the payment response is appended unchanged as the rc_result query value
        // of the mini program page path.
        req.path = "pages/payIndex/payIndex?rc_result=$path"

        req.miniprogramType = 0; //正式版:0，测试版:1，体验版:2
        App().registerToWx().sendReq(req)
    }

    /**
     * 自取订单微信支付
     */
    private fun onWeiXinPayB(payData: PaymentB2b2cOrderPayWeiXinData) {
        val req = PayReq()
        req.appId = payData.appId
        req.partnerId = payData.partnerId
        req.prepayId = payData.prepayId
        req.packageValue = payData.packageValue
        req.nonceStr = payData.nonceStr
        req.timeStamp = payData.timeStamp
        req.sign = payData.sign
        App().registerToWx().sendReq(req)
    }

    /**
     * 支付宝支付
     * @param payData 支付信息
     */
    private fun onAliPay(payData: PaymentB2cOrderPayAliData) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs on the IO dispatcher
        // inside lifecycleScope rather than on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // 构造 PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payData.body, true)
            Timber.d("result支付宝 $result")

            // PayResult wraps the returned map, and resultStatus is compared as a string. Both a
            // cancellation and any other failure post AliPayError; only the toast text differs.
            val payResult = PayResult(result as Map<String, String>)
            val resultStatus = payResult.resultStatus
            if (resultStatus == "9000") {
                ToastUtils.show("付款成功")
                EventBus.getDefault().post(MessageEvent(MessageType.AliPaySuccess).put("Success"))
            } else {
                // 判断resultStatus 为非“9000”则代表可能支付失败
                // “6001”表示中途取消报错
                if (resultStatus == "6001") {
                    ToastUtils.show("您未完成付款")
                    EventBus.getDefault().post(MessageEvent(MessageType.AliPayError).put("Error"))
                } else {
                    ToastUtils.show("付款失败")
                    EventBus.getDefault().post(MessageEvent(MessageType.AliPayError).put("Error"))
                }
            }
        }

    }

    /**
     * 自取订单支付宝支付
     */
    private fun onAliPayB(payData: PaymentB2b2cOrderPayAliData) {
        // Follows the same flow as onAliPay for b2b2c payment data. It posts the same events, so
        // onMessageEvent cannot tell the two order kinds apart.
        lifecycleScope.launch(Dispatchers.IO) {
            // 构造 PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payData.body, true)
            Timber.d("result支付宝 $result")

            val payResult = PayResult(result as Map<String, String>)
            val resultStatus = payResult.resultStatus
            if (resultStatus == "9000") {
                ToastUtils.show("付款成功")
                EventBus.getDefault().post(MessageEvent(MessageType.AliPaySuccess).put("Success"))
            } else {
                // 判断resultStatus 为非“9000”则代表可能支付失败
                // “6001”表示中途取消报错
                if (resultStatus == "6001") {
                    ToastUtils.show("您未完成付款")
                    EventBus.getDefault().post(MessageEvent(MessageType.AliPayError).put("Error"))
                } else {
                    ToastUtils.show("付款失败")
                    EventBus.getDefault().post(MessageEvent(MessageType.AliPayError).put("Error"))
                }
            }
        }

    }


    /**
     * 接收微信、支付宝的支付结果，更新支付状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Runs on the main thread, which allows paySuccessFail to be set directly even when the
        // event was posted from the IO coroutine in onAliPay. A success becomes tag true and
        // navigates. An error becomes tag false, which the observer in initView ignores, so the
        // user stays on this page.
        val map = HashMap<String, Boolean>()
        when (event.type) {
            MessageType.WeiXinPaySuccess, MessageType.AliPaySuccess -> {
                Timber.d("onMessageEvent:  ${event.string}")
                map["tag"] = true
                mViewModel.paySuccessFail.value = map
            }
            MessageType.WeiXinPayError, MessageType.AliPayError -> {
                Timber.d("onMessageEvent:  ${event.string}")
                map["tag"] = false
                mViewModel.paySuccessFail.value = map
            }
            else -> {}
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView. Because it happens in onDestroy, events can
        // still arrive while the view is torn down but the fragment is alive.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused to receive key events. Only ACTION_DOWN of
        // the back key is handled, so each press runs onBackButton once, and returning true stops
        // the default back handling.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackButton()
                true
            } else
                false
        }
        // Reset to 5 on every resume, before any status query is started below.
        mViewModel.checkNumber = 5
        if (mViewModel.paying) {
            // Cleared before the query, so later resumes do not query again until a new WeChat
            // payment sets paying once more.
            mViewModel.paying = false
            checkIndentState(mViewModel)
        }

    }


}
