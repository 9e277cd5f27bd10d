/*
 * Links menu item index to page index: a tap on the menu moves the pager, and a page change checks
 * the matching menu item.
 */
package com.dalberio.zhishanglife.ui.widget

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 让 BottomNavigationView 的选中项与 ViewPager2 的当前页保持一致，config 在 attach 时先执行
 */
class BnvVp2Mediator(
    private val bnv: BottomNavigationView,
    private val vp2: ViewPager2,
    private val config: (BottomNavigationView, ViewPager2) -> Unit
) {

    /**
     * onReselect(position, needReset)：再次点击当前项；onSelected(position)：切换到新的一页
     */
    fun attach(onReselect: (Int, Boolean) -> Unit, onSelected: (Int) -> Unit): BnvVp2Mediator {
        config(bnv, vp2)
        // ids is read after config, so menu changes made there count; later menu changes are not
        // seen, and page order must follow menu order.
        val ids = (0 until bnv.menu.size()).map { bnv.menu.getItem(it).itemId }
        bnv.setOnNavigationItemSelectedListener { item ->
            val position = ids.indexOf(item.itemId)
            // The jump is not animated, and is skipped when the pager is already on that page.
            if (vp2.currentItem != position) vp2.setCurrentItem(position, false)
            onSelected(position)
            true
        }
        bnv.setOnNavigationItemReselectedListener { item -> onReselect(ids.indexOf(item.itemId), true) }
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A page index at or past the menu's size makes getItem throw.
                bnv.menu.getItem(position).isChecked = true
            }
        })
        return this
    }
}
