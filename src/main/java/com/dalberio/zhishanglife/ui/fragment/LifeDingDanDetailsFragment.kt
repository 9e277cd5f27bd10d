/*
 * Shows an order confirmation screen for one product. It loads order info for the productId and
 * quantity taken from the arguments, lets the user toggle paying partly with points, and places
 * the order with the entered name and phone. Requests go through LifeDingDanDetailsViewModel. Its
 * b2b2cOrderInfoData fills the price, contact, point and item views, and its b2b2cOrderPlaceData
 * triggers navigation to the payment screen. The first load and every retry go through
 * onLoadRetry, which reuses the current point choice.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.DingDanAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentDingdanDetailsBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.LifeDingDanDetailsViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.toast
import com.dratalio.library.net.entity.base.LoadStatusEntity

import timber.log.Timber

/**
 * @description:订单详情页
 */
class LifeDingDanDetailsFragment :
    BaseDbFragment<LifeDingDanDetailsViewModel, FragmentDingdanDetailsBinding>() {

    private var dingDanAdapter: DingDanAdapter? = null
    /**
     * Both values are read lazily on first use. If the arguments are null or the key is missing,
     * the value is 0.
     */
    private val productId by lazy { arguments?.getInt("productId") ?: 0 }
    /**
     * A quantity of 0 makes onLoadRetry skip the info request entirely.
     */
    private val quantity by lazy { arguments?.getInt("quantity") ?: 0 }
    private var addressId: Int = 0
    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        mViewModel.showUsePoint(true)

        addressId = arguments?.getInt("addressId") ?: 0

        mDataBind.DDDGroupA.visibility = View.GONE
        mDataBind.DDDGroupB.visibility = View.VISIBLE

        dingDanAdapter = DingDanAdapter()
        mDataBind.apply {
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = dingDanAdapter

            usePointBg.setOnClickListener {
                // The toggle does nothing until order info has loaded.
                val b2b2cOrderInfo = mViewModel.b2b2cOrderInfoData.value ?: return@setOnClickListener
                val checked = mViewModel.usePointChecked.value ?: false
                // Only switching points on is checked. With exchangePoint 0 the first toast blocks
                // it; with memberPoint 80 against exchangePoint 100 the balance toast blocks it.
                // Switching points off is never blocked.
                if (!checked) {
                    if (b2b2cOrderInfo.exchangePoint <= 0) {
                        "当前商品不允许使用积分".toast()
                        return@setOnClickListener
                    }
                    if (b2b2cOrderInfo.memberPoint < b2b2cOrderInfo.exchangePoint) {
                        "积分不足".toast()
                        return@setOnClickListener
                    }
                }
                // Order info is requested again with the inverted choice, instead of flipping
                // usePointChecked here. The fourth argument is true here and is omitted in
                // onLoadRetry.
                mViewModel.b2b2cOrderInfo(
                    productId,
                    quantity,
                    !checked,
                    true
                )
            }
        }

        mDataBind.viewModel = mViewModel

        mViewModel.b2b2cOrderInfoData.observe(this) {
            // The colour span runs from ": " to the end of the text. With memberPoint 120, the
            // span covers ": 120".
            mDataBind.usablePoint.text = SpannableString("当前可用积分: ${it.memberPoint}").apply {
                val color = ContextCompat.getColor(mDataBind.usablePoint.context, R.color.c_FC6D6A)
                val indexOf = indexOf(": ")
                setSpan(ForegroundColorSpan(color), indexOf, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mDataBind.maxUsablePoint.text = "本单最多可用${it.exchangePoint}分"
        }

        // Listens to a shared BaseViewModel signal: true reloads order info, false leaves this
        // screen, and null is ignored.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        }
        // The first load is issued after the observers above are registered.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        // Refills the price, contact and item views on each order info update. A null value leaves
        // them unchanged.
        observerKt(mViewModel.b2b2cOrderInfoData) {
            if (it == null) return@observerKt
            with(mDataBind) {
                PeiSongFei.visibility = View.GONE
                ZhuangTai5.visibility = View.GONE
                ShangPinJiaGe.text = "￥ ${it.sumPrice}"
                Money.text = "￥ ${it.amountPaid}"
                JiaGe.text = "${it.sumPrice}"
                ShengHuoName.setText("${it.name}")
                ShengHuoPhone.setText("${it.phone}")

                dingDanAdapter?.setData(it.items)
            }
        }

        // Once an order is placed, the returned value is passed to the payment screen as lifeSn,
        // together with title 1.
        observerKt(mViewModel.b2b2cOrderPlaceData) { lifeSn ->
            val bundle = Bundle()
            bundle.putString("lifeSn", lifeSn)
            bundle.putInt("title", 1)
            animationNav(
                this@LifeDingDanDetailsFragment,
                R.id.action_lifeDingDanDetailsFragment_to_dingDanPayFragment,
                bundle
            )
        }
    }

    override fun onLoadRetry() {
        mViewModel.apply {
            // The point choice comes from the view model, so a retry keeps whatever the user last
            // toggled.
            if (quantity != 0)
                b2b2cOrderInfo(productId, quantity, usePointChecked.value)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only an out-of-stock failure of the order info request closes the screen. Other errors
        // get only the base class handling.
        if (loadStatus.requestCode == "/api/b2b2c/order/info" && loadStatus.errorMessage == "库存不足") {
            nav().navigateUp()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.Pay,
            mDataBind.Back
        ) {
            when (it.id) {
                R.id.Back -> {
                    findNavController().navigateUp()
                }
                R.id.Pay -> {
                    val name = mDataBind.ShengHuoName.text.toString()
                    val phone = mDataBind.ShengHuoPhone.text.toString()
                    // Both fields must be non-empty. Text made only of spaces still passes this
                    // check.
                    if (!(name == "" || phone == "")) {
                        mViewModel.b2b2cOrderPlace(phone, name, productId, quantity)
                    } else {
                        ToastUtils.show("姓名和手机号都不能为空！")
                    }
                }
            }
        }
    }
}
