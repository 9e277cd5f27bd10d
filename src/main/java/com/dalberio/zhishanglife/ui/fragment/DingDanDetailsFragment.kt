/*
 * Shows the order-confirmation screen for one product or for a set of cart items, then places the
 * order. Arguments choose the path: a non-zero productId and quantity use the buy-now request and
 * the buy placement, and a non-empty ids uses the order-info request and the cart placement.
 * onLoadRetry sends the load requests, and the observers in onRequestSuccess fill the address,
 * price labels and item list from the replies. onRequestError turns the listed failure messages
 * into a trip to the address picker or a step back. The mutable addressId links these steps: it
 * starts from the arguments, replies can replace it, and the placement calls submit it.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.DingDanAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentDingdanDetailsBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.DingDanDetailsViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.net.entity.base.LoadStatusEntity

import timber.log.Timber

class DingDanDetailsFragment : BaseDbFragment<DingDanDetailsViewModel, FragmentDingdanDetailsBinding>() {

    /**
     * Missing arguments become 0. The buy-now path needs both this and quantity to be non-zero.
     */
    private val productId by lazy { arguments?.getInt("productId") ?: 0 }
    private val quantity by lazy { arguments?.getInt("quantity") ?: 0 }
    private val specification by lazy { arguments?.getString("specification") }
    /**
     * Missing ids becomes the empty string, so only a non-empty value selects the cart path.
     */
    private val ids by lazy { arguments?.getString("ids") ?: "" }
    /**
     * Read from the arguments in initView, then replaced by the address id in any buy-now or
     * order-info reply that has one. Pay sends whatever value it holds at that moment.
     */
    private var addressId = 0
    private var dingDanAdapter: DingDanAdapter? = null

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {

        Timber.i("页面")

        // The view model gets the "title" argument, or 0 when there are no arguments.
        mViewModel.title = arguments?.getInt("title") ?: 0
        addressId = arguments?.getInt("addressId") ?: 0
        mDataBind.DDDGroupA.visibility = View.VISIBLE
        mDataBind.DDDGroupB.visibility = View.GONE

        mDataBind.run {
            dingDanAdapter = DingDanAdapter()
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = dingDanAdapter
            viewModel = mViewModel
            // This flag is read through BaseViewModel itself, not through this fragment's view
            // model. A true value reloads the order data, and a false value leaves the screen.
            BaseViewModel.showRefreshLayoutData.observeInFragment(this@DingDanDetailsFragment) {
                when (it) {
                    true -> onLoadRetry()
                    false -> nav().navigateUp()
                }
            }


            // First load. It uses the addressId just read from the arguments, or 0 if there were
            // none.
            onLoadRetry()
        }
    }


    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(ConstraintLayoutB, Pay, Back) {
                when (it.id) {
                    R.id.ConstraintLayoutB -> {
                        // Keep this bundle in step with the one built in onRequestError; both open
                        // the address picker with tag 1 plus the current product, quantity and
                        // specification, or the cart's ids.
                        val bundle = Bundle().apply {
                            putInt("tag", 1)
                            putInt("quantity", quantity)
                            putInt("productId", productId)
                            putString("ids", ids)
                            putString("specification", specification)
                        }
                        animationNav(R.id.action_dingDanDetailsFragment_to_locationFragment, bundle)
                    }
                    R.id.Pay -> {
                        when {
                            // The buy-now path comes first. If both argument sets are present,
                            // this button never places a cart order. If neither is present,
                            // tapping Pay sends nothing.
                            quantity != 0 && productId != 0 -> {
                                mViewModel.b2cOrderBuyPlace(addressId, productId, quantity)//普通商品购买
                            }
                            ids != "" -> {
                                mViewModel.b2cOrderCartPlace(addressId)
                            }
                        }
                    }
                    R.id.Back -> {

                        findNavController().navigateUp()
                    }
                }
            }
        }
    }


    /**
     * The base handling runs first. The branches below then react only to the request codes and
     * message texts they list.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            "api/b2c/order/buy/place" -> {//普通商品购买下单
                // Only the exact "请选择地址" text opens the address picker. Any other message for this
                // request gets only the base handling.
                when (loadStatus.errorMessage) {
                    "请选择地址" -> {
                        val bundle = Bundle().apply {
                            putInt("tag", 1)
                            putInt("quantity", quantity)
                            putInt("productId", productId)
                            putString("ids", ids)
                            putString("specification", specification)
                        }
                        animationNav(R.id.action_dingDanDetailsFragment_to_locationFragment, bundle)
                    }
                }
            }
            "/api/b2c/order/info" -> {// 确认订单，地址和购物车数量的接口
                when (loadStatus.errorMessage) {
                    "请选择地址" -> {
                        val bundle = Bundle().apply {
                            putInt("tag", 1)
                            putInt("quantity", quantity)
                            putInt("productId", productId)
                            putString("ids", ids)
                            putString("specification", specification)
                        }
                        animationNav(R.id.action_dingDanDetailsFragment_to_locationFragment, bundle)
                    }
                    "请选择商品" -> {
                        nav().navigateUp()
                    }
                    else -> {
                        // This is a substring match, so any message that contains "库存不足" closes
                        // the screen.
                        if (loadStatus.errorMessage.contains("库存不足")) {
                            nav().navigateUp()
                        }
                    }
                }
            }
            "/api/b2c/order/buy-now" -> {//立即购买
                if (loadStatus.errorMessage.contains("库存不足")) {
                    nav().navigateUp()
                }
            }
        }
    }

    /**
     * Each observer writes into the same views and the same addressId. Whichever of the buy-now
     * and order-info replies arrives last decides what is shown.
     */
    override fun onRequestSuccess() {
        mViewModel.run {

            //立即购买
            observerKt(b2cOrderBuyNowData) { mBnow ->
                mDataBind.run {
                    mBnow?.run {
                        // Inside run, addressId refers to the reply's own field. When it is null,
                        // the address labels and the fragment's addressId keep their earlier
                        // values. The this@ qualifier is needed to write the fragment's field
                        // instead of the reply's.
                        if (addressId != null) {
                            Name.text = addressee
                            Phone.text = phone
                            Location.text = memberAddress
                            this@DingDanDetailsFragment.addressId = addressId
                        }
                        ShangPinJiaGe.text = "￥ " + sumPrice
                        PeiSongFei.text = "￥ " + shippingFee
                        Money.text = "￥ " + amountPaid
                        // JiaGe gets the bare sum, without the "￥ " prefix the other price labels
                        // use.
                        JiaGe.text = sumPrice.toString()

                        dingDanAdapter?.setData(orderItems)
                    }
                }
            }
            //订单提交
            observerKt(b2cOrderBuyPlaceData) {
                mDataBind.run {
                    val bundle = Bundle().apply {
                        // The pay screen gets only the sn that the placement request emitted. No
                        // title is added on this path.
                        putString("sn", it)
                    }
                    animationNav(R.id.action_dingDanDetailsFragment_to_dingDanPayFragment, bundle)
                }

            }

            //订单信息
            observerKt(b2cOrderInfoData) {
                mDataBind.run {
                    it?.run {
                        if (addressId != null) {
                            Name.text = addressee
                            Phone.text = phone
                            Location.text = memberAddress
                            this@DingDanDetailsFragment.addressId = addressId
                        }
                        ShangPinJiaGe.text = "￥ " + sumPrice
                        PeiSongFei.text = "￥ " + shippingFee
                        Money.text = "￥ " + amountPaid
                        JiaGe.text = sumPrice.toString()

                        dingDanAdapter?.setData(orderItems)
                    }
                }
            }


            //购物车提交订单
            observerKt(b2cOrderCartPlaceData) {
                mDataBind.run {
                    val bundle = Bundle().apply {
                        putString("sn", it)
                        // Only the cart placement passes title 4 to the pay screen.
                        putInt("title", 4)
                    }
                    animationNav(R.id.action_dingDanDetailsFragment_to_dingDanPayFragment, bundle)
                }

            }
        }

    }

    /**
     * The two checks are independent. If both argument sets are present, both requests are sent.
     */
    override fun onLoadRetry() {
        mViewModel.run {
            if (quantity != 0 && productId != 0) {
                b2cOrderBuyNow(productId, quantity, addressId, specification)
            }
            if (ids != "") {
                b2cOrderInfo(addressId)
            }
        }
    }

}
