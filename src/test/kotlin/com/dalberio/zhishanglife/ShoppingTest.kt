/*
 * Checks the shop tab of the main screen under Robolectric: the banner's count, the category tabs,
 * the paged product grid of each tab and the 更多 button. The companion's helpers start the app past
 * its first-run prompts and reach the nav host, the shown fragment, a view tree's texts and the
 * grid's items. Refreshing and paging run with delays, so the test advances the main looper's
 * clock with idleFor around its AppStart.idleUntil waits.
 */
package com.dalberio.zhishanglife

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.CommodityFenLeiFragment
import com.dalberio.zhishanglife.ui.fragment.ShoppingFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dratalio.library.common.base.BaseRvAdapter
import com.dalberio.zhishanglife.view_model.B2cPoductListData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shop tab with its banner, category tabs, product grid and buttons. */
@RunWith(RobolectricTestRunner::class)
class ShoppingTest {

    companion object {
        /** A returning user on the main screen, the shop tab chosen. */
        fun openShop(): ActivityScenario<MainActivity> {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Both flags are written before the launch so the app reads them at start; commit()
            // writes the preferences at once, unlike apply().
            getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
            context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
            val scenario = AppStart.launch()
            // Runs shop on the activity before returning; the fragment it returns is not kept.
            scenario.onActivity { shop(it) }
            return scenario
        }

        fun shop(activity: MainActivity): ShoppingFragment = AppStart.tab(activity, MainFragment.INDEX_SHOPPING)

        fun navHost(activity: MainActivity) =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        /**
         * The fragment in front of the nav host's stack; the !! fails when none is shown.
         */
        fun shown(activity: MainActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

        /**
         * Depth first over the tree, returning the first TextView whose whole text equals the
         * given one, or null.
         */
        fun findText(view: View, text: String): TextView? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
            return null
        }

        /**
         * The grid's adapter items, cast unchecked to product data.
         */
        @Suppress("UNCHECKED_CAST")
        fun products(list: RecyclerView) = (list.adapter as BaseRvAdapter<B2cPoductListData, *>).items
    }

    /**
     * Every TextView text under the tab strip, in child order.
     */
    private fun tabs(shop: ShoppingFragment): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(shop.mDataBind.Magic)
        return out
    }

    @Test
    fun shopShowsBannerCategoriesAndProductsAndPages() {
        openShop().onActivity { activity ->
            val shop = shop(activity)
            val bind = shop.mDataBind
            // Both the banner and the grid's first page must have loaded before anything is
            // asserted.
            AppStart.idleUntil { bind.IncludeA.ShoppingBanner.realCount > 0 && products(bind.Recyc).isNotEmpty() }
            AppStart.idle()
            assertEquals(2, bind.IncludeA.ShoppingBanner.realCount)
            assertEquals(listOf("精选", "智能家居", "个护健康", "数码影音", "家居日用"), tabs(shop))
            // a pull to refresh fetches the categories again, and they replace the tabs
            bind.RefreshLayoutB.autoRefresh()
            // Time is advanced a second before and after the wait, so the refresh's delayed steps
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.idleUntil { !bind.RefreshLayoutB.isRefreshing }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Comparing the whole list after the refresh catches tabs added a second time.
            assertEquals(listOf("精选", "智能家居", "个护健康", "数码影音", "家居日用"), tabs(shop))

            // 精选: the featured products, ten to a page
            assertEquals(10, products(bind.Recyc).size)
            assertEquals("智能门锁", products(bind.Recyc).first().name)
            bind.RefreshLayoutA.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.idleUntil { products(bind.Recyc).size == 14 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            // a category tab lists the products of that category and the ones under it
            findText(bind.Magic, "家居日用")!!.performClick()
            // The first product switching to 保温杯 marks the new tab's page as loaded.
            AppStart.idleUntil { products(bind.Recyc).firstOrNull()?.name == "保温杯" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(10, products(bind.Recyc).size)
            // Only type 411 or 412, the tab's category and one under it.
            assertTrue(products(bind.Recyc).all { it.typeId == 411 || it.typeId == 412 })
            // the grid pages on in the new tab, though the last one had reached its end
            bind.RefreshLayoutA.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Paging on from the new tab's first page: 10 + 3 = 13.
            AppStart.idleUntil { products(bind.Recyc).size == 13 }
            assertEquals("功夫茶具套装", products(bind.Recyc).last().name)

            // 更多 opens the category tree
            AppStart.tap(bind.More)
            // The category tree is the fragment now in front of the nav host.
            assertTrue(shown(activity) is CommodityFenLeiFragment)
        }
    }
}
