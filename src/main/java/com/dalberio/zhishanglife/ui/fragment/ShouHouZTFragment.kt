/*
 * Shows one after-sale record, picked by the "afterSaleSn" argument, and lets the user cancel it.
 * initView sets up three lists and starts the first load through onLoadRetry. The view model
 * fetches the record, and onRequestSuccess observes the result to fill the text fields, show or
 * hide the cancel button and pass the log, order items and images to their adapters. A successful
 * cancel, also delivered through an observed value, goes back one navigation step.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.AfterSaleAdpater
import com.dalberio.zhishanglife.ui.adapter.AfterSaleTopAdpater
import com.dalberio.zhishanglife.ui.adapter.TimeLineAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentShouhouZhuangtaiBinding
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.ShouHouZTViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

class ShouHouZTFragment :
    BaseDbFragment<ShouHouZTViewModel, FragmentShouhouZhuangtaiBinding>(){

    /**
     * A missing argument becomes an empty string, which onLoadRetry treats as nothing to load.
     */
    private val afterSaleSn: String by lazy { arguments?.getString("afterSaleSn") ?: "" }

    private val afterSaleTopAdpater: AfterSaleTopAdpater by lazy { AfterSaleTopAdpater() }
    private val afterSaleAdpater: AfterSaleAdpater by lazy { AfterSaleAdpater() }
    private val timeLineAdapter: TimeLineAdapter by lazy {
        TimeLineAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("售后") {
        }
        // initControl runs before onLoadRetry, so each list has its layout manager and adapter
        // before the load starts.
        initControl()
        onLoadRetry()
    }


    fun initControl() {
        // Images fill a three-column grid, and the decoration is told the same column count.
        mDataBind.Recyc.layoutManager = GridLayoutManager(requireContext(), 3)
        mDataBind.Recyc.addItemDecoration(GridSpacingItemDecoration(3, 40, false))
        mDataBind.Recyc.adapter = afterSaleAdpater
        mDataBind.RecycA.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.RecycA.adapter = afterSaleTopAdpater
        mDataBind.RecycB.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.RecycB.adapter = timeLineAdapter
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.Btn
        ) {
            when (it.id) {
                R.id.Btn -> {
                    // The cancel call uses the same serial as the load; its outcome arrives
                    // through b2cOrderAfterSaleCancelData.
                    mViewModel.b2cOrderAfterSaleCancel(afterSaleSn)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        observerKt(mViewModel.b2cOrderAfterSaleViewData) {
            mDataBind.ShenQingYuanYin.text = it?.reason
            mDataBind.ShenQingTime.text = it?.applyDate
            mDataBind.DangQianZhuangTai.text = it?.status
            mDataBind.JingXiaoShang.text = it?.dealer
            mDataBind.ChuLiRen.text = it?.handler
            mDataBind.Phone.text = it?.telephone
            // The button is shown only when the status equals this literal; any other status, or a
            // null record, hides it.
            if (it?.status == "待处理") {
                mDataBind.Btn.visibility = View.VISIBLE
            } else {
                mDataBind.Btn.visibility = View.GONE
            }
            timeLineAdapter.setData(it?.log)
            afterSaleTopAdpater.setData(it?.orderItems)
            afterSaleAdpater.setData(it?.images)
        }
        observerKt(mViewModel.b2cOrderAfterSaleCancelData) {
            // Comparing with true treats null and false alike, so the screen closes only after a
            // confirmed cancel.
            if (it == true) {
                nav().navigateUp()
            }
        }
    }

    override fun onLoadRetry() {
        // With an empty serial no request is made, and the fields stay as laid out.
        if (afterSaleSn != "") {
            mViewModel.b2cOrderAfterSaleView(afterSaleSn)
        }
    }

    override fun showToolBar(): Boolean = true
}
