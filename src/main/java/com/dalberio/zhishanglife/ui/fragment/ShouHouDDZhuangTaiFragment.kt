/*
 * Shows one after-sale order's details and picks its action buttons by status. initView sets up
 * the toolbar and the item list, then onLoadRetry asks the view model for the detail of the "sn"
 * argument. onRequestSuccess observes two results. Each detail emission first sets BtnB and BtnOne
 * by afterSaleStatus, then fills the text fields and item list through upDataControl. A true
 * cancel result shows a toast and navigates up, while "查看售后" opens the next screen with the same
 * sn.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.AfterSaleTopAdpater
import com.dalberio.zhishanglife.ui.databinding.FragmentShouhouDdZhuangtaiBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleDetail
import com.dalberio.zhishanglife.view_model.ShouHouDDZhuangTaiViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

class ShouHouDDZhuangTaiFragment :
    BaseDbFragment<ShouHouDDZhuangTaiViewModel, FragmentShouhouDdZhuangtaiBinding>() {

    companion object {

        /**已取消**/
        const val CANCELED = "已取消"

        /**待处理**/
        const val PENDINGPROCE = "待处理"

        /**处理中**/
        const val PROCESSING = "处理中"

        /**已完成**/
        const val COMPLETED = "已完成"

        /**已拒绝**/
        const val REJECTED = "已拒绝"

    }

    /**
     * Empty when there are no arguments or no "sn" key; the same value drives loading, cancelling
     * and navigation.
     */
    private val sn by lazy { arguments?.getString("sn") ?: "" }

    /**
     * One lazy instance, so the list attached in initControl is the one that upDataControl later
     * fills.
     */
    private val afterSaleTopAdpater by lazy { AfterSaleTopAdpater() }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("售后订单") {}
        initControl()
        // Starts the first detail request; the same method serves as the retry path.
        onLoadRetry()
    }

    fun initControl() {
        val mDataBind = mDataBind
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = afterSaleTopAdpater
    }

    override fun onRequestSuccess() {
        val mViewModel = mViewModel
        mViewModel.b2cOrderAfterSaleDetailData.observerKt { data ->
            val mDataBind = mDataBind
            //根据售后状态处理按钮
            when (data?.afterSaleStatus) {

                // Three statuses share one branch with only the view button shown.
                PROCESSING,
                COMPLETED,
                REJECTED -> {
                    //只有查看售后
                    mDataBind.BtnB.isVisible = false
                    mDataBind.BtnOne.isVisible = true
                    mDataBind.BtnOne.text = "查看售后"
                    mDataBind.BtnOne.setOnClickListener {
                        checkShouHouClick()
                    }
                }

                //待处理
                PENDINGPROCE -> {
                    //取消售后和查看售后
                    mDataBind.BtnB.isVisible = true
                    mDataBind.BtnB.text = "取消售后"
                    mDataBind.BtnB.setOnClickListener {
                        // Cancels by the fragment's sn; the outcome arrives through
                        // b2cOrderAfterSaleCancelData below.
                        mViewModel.b2cOrderAfterSaleCancel(sn)
                    }
                    mDataBind.BtnOne.isVisible = true
                    mDataBind.BtnOne.text = "查看售后"
                    mDataBind.BtnOne.setOnClickListener {
                        checkShouHouClick()
                    }
                }

                // Cancelled orders hide both buttons.
                CANCELED -> {
                    mDataBind.BtnB.isVisible = false
                    mDataBind.BtnOne.isVisible = false
                }
            }
            // Fields are filled only for non-null data, after the buttons are set.
            data?.apply {
                upDataControl(this)
            }
        }
        mViewModel.b2cOrderAfterSaleCancelData.observerKt {
            // Compared to true so that null or false results do nothing.
            if (it == true) {
                ToastUtils.show("取消售后成功")
                nav().navigateUp()
            }
        }
    }


    //查看售后
    private fun checkShouHouClick() {
        val bundle = Bundle()
        // The sn read under "sn" is passed on under the key "afterSaleSn".
        bundle.putString("afterSaleSn", sn)
        findNavController().navigate(R.id.action_shouHouDDZhuangTaiFragment_to_shouHouZTFragment, bundle)
    }

    /**
     * Copies detail fields straight into the views; the two amounts go through toString with no
     * formatting.
     */
    private fun upDataControl(data: B2cOrderAfterSaleDetail) {
        val mDataBind = mDataBind
        //订单编号
        mDataBind.DingDanBianHao.text = data.sn
        //下单时间
        mDataBind.XiaDanTime.text = data.placeDate
        //上门时间
        mDataBind.ShangMenTime.text = data.doorDate
        //发货时间
        mDataBind.FaHuoTime.text = data.deliverDate
        //签收时间
        mDataBind.QianShouTime.text = data.signDate
        mDataBind.IncludeA.Name.text = data.addressee
        mDataBind.IncludeA.Phone.text = data.phone
        mDataBind.IncludeA.Location.text = data.memberAddress
        //订单金额
        mDataBind.DingDanMoney.text = data.sumPrice.toString()
        //付款时间
        mDataBind.FuKuanTime.text = data.payDate
        //实际付款
        mDataBind.ShiJiFuKuan.text = data.amountPaid.toString()
        //售后单号
        mDataBind.ShouHouSn.text = data.afterSaleSn
        //当前状态
        mDataBind.DangQianZhuangTai.text = data.afterSaleStatus
        //商品清单
        afterSaleTopAdpater.setData(data.orderItems)
    }


    override fun onLoadRetry() {
        // An empty sn skips the request and leaves the screen unfilled.
        if (sn != "") {
            mViewModel.b2cOrderAfterSaleDetail(sn)
        }
    }


    override fun showToolBar(): Boolean {
        return true
    }
}
