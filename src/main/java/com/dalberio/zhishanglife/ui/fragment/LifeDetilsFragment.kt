/*
 * Shows a details screen with a toolbar, lets the user pick one of two payment options, and
 * navigates to the pay result screen when Btn is pressed. The choice is kept in the view model's
 * zFTag: 0 means ZhiFuBaoZF is selected and 1 means WeiXinZF is. A tap swaps the radio images and
 * the flag only when it changes the choice, so tapping the option that is already selected does
 * nothing.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentLifeDetilsBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.LifeDeatilsViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat

import timber.log.Timber

class LifeDetilsFragment : BaseDbFragment<LifeDeatilsViewModel, FragmentLifeDetilsBinding>() {
  override fun showToolBar() = true

  override fun initView(savedInstanceState: Bundle?) {
    Timber.i("页面")
    mToolbar.initBack("订单详情") {
    }
  }

  override fun onBindViewClick() {
    // One handler is registered for all three views and is dispatched by view id below.
    setOnclickNoRepeat(
        mDataBind.LifeDetilsInclude1.ZhiFuBaoZF,
        mDataBind.LifeDetilsInclude1.WeiXinZF,
        mDataBind.Btn
    ) {
      when (it.id) {
        R.id.Btn -> {
          val bundle = Bundle()
          // The destination receives tag 0 through the bundle, whichever payment option is
          // selected.
          bundle.putInt("tag", 0)
          animationNav(
              this@LifeDetilsFragment,
              R.id.action_lifeDetilsFragment_to_paySuccessFailFragment,
              bundle
          )
        }
        R.id.ZhiFuBaoZF -> {
          if (mViewModel.zFTag == 1) {
            mDataBind.LifeDetilsInclude1.ZhiFuBaoZF.setImageResource(
                R.mipmap.ic_redio_click_blue
            )
            mDataBind.LifeDetilsInclude1.WeiXinZF.setImageResource(R.mipmap.ic_redio_unclick)
            mViewModel.zFTag = 0

          }
        }
        R.id.WeiXinZF -> {
          if (mViewModel.zFTag == 0) {
            mDataBind.LifeDetilsInclude1.ZhiFuBaoZF.setImageResource(R.mipmap.ic_redio_unclick)
            mDataBind.LifeDetilsInclude1.WeiXinZF.setImageResource(R.mipmap.ic_redio_click_blue)
            mViewModel.zFTag = 1
          }
        }
      }
    }
  }
}
