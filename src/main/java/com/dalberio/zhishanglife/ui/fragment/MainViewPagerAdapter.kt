/*
 * Supplies ViewPager2 pages from a map of position to factory, building each page's fragment only
 * when the adapter requests it.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPagerAdapter(fragment: Fragment, private val fragments: Map<Int, () -> Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Positions run from 0 to size − 1, so a map whose keys skip a number throws here.
        return fragments[position]?.invoke()
            ?: throw IllegalStateException("请确保fragment数据源和ViewPager2的index匹配")
    }
}
