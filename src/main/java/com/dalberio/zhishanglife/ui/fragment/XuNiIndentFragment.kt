/*
 * Sets up a screen with a titled back toolbar, a tab indicator built from CollectMagicAdapter, and
 * a vertical list driven by XuNiIndentAdapter. Tab taps only move the indicator highlight. The
 * list is filled once from AdapterDataBean and does not change with the selected tab.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CollectMagicAdapter
import com.dalberio.zhishanglife.ui.adapter.XuNiIndentAdapter
import com.dalberio.zhishanglife.ui.test.AdapterDataBean
import com.dalberio.zhishanglife.view_model.XuNiIndentViewModel
import com.dalberio.zhishanglife.ui.databinding.FragmentXuniIndentBinding
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

class XuNiIndentFragment: BaseDbFragment<XuNiIndentViewModel,FragmentXuniIndentBinding>(){

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val xuNiIndentAdapter = XuNiIndentAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        mToolbar.initBack("虚拟订单"){

        }

        mDataBind.apply {

            Magic.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            val adapter1 = CollectMagicAdapter(requireContext(), 5)
            val commonNavigator = CommonNavigator(requireContext())
            // Adjust mode lays the tabs out to share the indicator's full width.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = adapter1
            Magic.setNavigator(commonNavigator)
            //刚进入时不会执行onPageSelected方法
            Magic.onPageSelected(0)
            // A zero offset at position 0 places the highlight on the first tab before any tap.
            Magic.onPageScrolled(0, 0F, 0)
            adapter1.setOnIndicatorTapClickListener(object : CollectMagicAdapter.OnIndicatorTapClickListener {
                override fun onTabClick(index: Int) {
                    Timber.d("点击一次")
                    // The indicator is driven only from this listener, so selecting and scrolling
                    // to the tapped index with zero offset moves the highlight straight to that
                    // tab.
                    Magic.onPageSelected(index)
                    Magic.onPageScrolled(index, 0.0F, 0)
                }
            })


            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = xuNiIndentAdapter
            xuNiIndentAdapter.setData(AdapterDataBean().getGetHomeArrayList())
        }


    }

    override fun showToolBar(): Boolean = true

}
