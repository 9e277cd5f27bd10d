/*
 * Shows the service-agreement screen, with a toolbar that has a back action and two rows. Both
 * rows open the same agreement destination. onBindViewClick wires the clicks by matching the
 * clicked view's id. The only difference between the two paths is the "title" string placed in the
 * Bundle.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentFuwuxieyiBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.FuwuxieyiViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

/**
 * 服务协议
 */
class FuwuxieyiFragment : BaseDbFragment<FuwuxieyiViewModel, FragmentFuwuxieyiBinding>() {
    override fun onBindViewClick() {
        mDataBind.apply {
            arrayOf(
                Line1,
                Line2
            ).setOnclickNoRepeat { v: View ->
                when (v.id) {
                    // This branch and the Line2 branch use the same navigation action id and
                    // differ only in the "title" value. Adding another agreement row needs a new
                    // id branch and its own title.
                    R.id.Line1 -> {
                        val bundle = Bundle()
                        bundle.putString("title","用户协议")
                        animationNav(this@FuwuxieyiFragment, R.id.action_fuwuxieyiFragment_to_settingAgreeMentFragment,bundle)

                    }
                    R.id.Line2 -> {
                        val bundle = Bundle()
                        bundle.putString("title","隐私协议")
                        animationNav(this@FuwuxieyiFragment, R.id.action_fuwuxieyiFragment_to_settingAgreeMentFragment,bundle)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // The toolbar set up here appears only because showToolBar below returns true.
        mToolbar.initBack("服务协议") { }
    }

    override fun showToolBar(): Boolean = true
}
