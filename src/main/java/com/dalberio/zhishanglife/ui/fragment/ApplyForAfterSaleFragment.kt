/*
 * Shows the detail of one after-sale record, named by the afterSaleSn argument, and lets the user
 * go on to the next step. The detail is requested only when that argument is non-empty. The
 * observed result fills the order, address, date and payment fields and the item list adapter. The
 * toolbar back arrow and the hardware back key both go through onBackLayout, which navigates to
 * indentFragment with a bundle instead of popping the back stack. The button sends afterSaleSn on
 * to shouHouZTFragment.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.AfterSaleTopAdpater
import com.dalberio.zhishanglife.ui.databinding.FragmentApplyforAftersaleBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.ApplyForAfterSaleViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

class ApplyForAfterSaleFragment :
    BaseDbFragment<ApplyForAfterSaleViewModel, FragmentApplyforAftersaleBinding>() {
    private val afterSaleSn by lazy {
        arguments?.getString("afterSaleSn") ?: ""
    }
    private val afterSaleTopAdpater by lazy {
        AfterSaleTopAdpater()
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("申请售后") {
            //返回键返回上一页
            onBackLayout()
        }
        initControl()
        onLoadRetry()
    }

    /**
     * 控制属性
     */
    fun initControl() {
        mDataBind.RecycA.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.RecycA.adapter = afterSaleTopAdpater
    }

    //返回键返回上一页
    fun onBackLayout() {
        // Both back paths end here, so the target always receives tag 0.
        val bundle = bundleOf("tag" to 0)
        animationNav(
            R.id.action_applyForAfterSaleFragment_to_indentFragment,
            bundle
        )
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.Btn) {
            when (it.id) {
                R.id.Btn -> {
                    //下一步
                    val bundle = Bundle()
                    bundle.putString("afterSaleSn", afterSaleSn)
                    animationNav(
                        R.id.action_applyForAfterSaleFragment_to_shouHouZTFragment,
                        bundle
                    )
                }
            }
        }
    }

    override fun onLoadRetry() {
        mDataBind.apply {
            // An empty serial number sends no request, so the fields stay unfilled.
            if (afterSaleSn != "") {
                mViewModel.b2cOrderAfterSaleDetail(afterSaleSn)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.b2cOrderAfterSaleDetailData.observerKt {
            Timber.d("售后详情 $it")
            mDataBind.apply {
                DingDanBianHao.text = it?.sn
                XiaDanTime.text = it?.placeDate
                ShangMenTime.text = it?.doorDate
                FaHuoTime.text = it?.deliverDate
                QianShouTime.text = it?.signDate
                IncludeA.Name.text = it?.addressee
                IncludeA.Phone.text = it?.phone
                IncludeA.Location.text = it?.memberAddress
                ShouHouDanHao.text = it?.afterSaleSn
                DangQianZhuangTai.text = it?.afterSaleStatus
                // A null result or field makes string concatenation and toString show the text
                // "null".
                DingDanMoney.text = "￥" + it?.sumPrice
                FuKuanTime.text = it?.payDate
                ShiJiFuKuan.text = it?.amountPaid.toString()
            }

            afterSaleTopAdpater.setData(it?.orderItems)

        }
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and hold focus to receive key events. This runs on every
        // resume, so focus is requested again when the user comes back to this screen.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the press is handled; the matching release falls through to return false.
                if (event?.action == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //监听到返回
                        onBackLayout()
                        // Consuming the press stops the default back handling, so onBackLayout
                        // decides where the user goes.
                        return true
                    }

                }
                return false
            }
        })
    }

    override fun showToolBar(): Boolean {
        return true
    }


}
