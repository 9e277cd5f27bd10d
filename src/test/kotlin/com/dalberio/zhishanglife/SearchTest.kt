/*
 * Drives the shop's search screen from the shop tab: hot-word chips, saved history chips, keyword
 * results in a refreshable list with a second page, and refusal of an empty keyword. Helpers from
 * ShoppingTest open the shop and read the shown fragment and the product rows. Each test calls
 * openSearch first, because it waits until the hot words have loaded. The history lives in
 * SpUtilsMMKV under "shopping_search" as words joined by "##": the third test seeds it directly,
 * and the first and third read it back.
 */
package com.dalberio.zhishanglife

import android.os.Looper
import android.view.View
import com.dalberio.zhishanglife.ShoppingTest.Companion.findText
import com.dalberio.zhishanglife.ShoppingTest.Companion.openShop
import com.dalberio.zhishanglife.ShoppingTest.Companion.products
import com.dalberio.zhishanglife.ShoppingTest.Companion.shop
import com.dalberio.zhishanglife.ShoppingTest.Companion.shown
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchBinding
import com.dalberio.zhishanglife.ui.fragment.SearchFragment
import com.dalberio.zhishanglife.ui.fragment.ShoppingFragment
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Search the shop from its search box: hot words, history, results with paging. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /** Opens the search screen from the shop tab's search box and waits for the hot words. */
    private fun openSearch(activity: MainActivity): SearchFragment {
        val shop = shop(activity)
        AppStart.tap(shop.mDataBind.IncludeA.Search)
        // The tap navigates with a transition, so a second of main-looper time lets the search
        // fragment become the shown one before the cast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val search = shown(activity) as SearchFragment
        // idleUntil waits for the hot-word response, and the idle after it lets the chips be built
        // from that response before they are read.
        AppStart.idleUntil { search.mViewModel.b2cSearchHotData.value != null }
        AppStart.idle()
        return search
    }

    private fun chips(bind: FragmentSearchBinding, group: Int): List<String> {
        val chips = bind.root.findViewById<com.google.android.material.chip.ChipGroup>(group)
        // Every child is cast to Chip, so the group must hold only chips; hidden chips are
        // filtered out so that unused slots are not counted.
        return (0 until chips.childCount).map { chips.getChildAt(it) as Chip }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun history(bind: FragmentSearchBinding) = chips(bind, R.id.SearchChipGroup2)

    private fun results(search: SearchFragment) = products(search.mDataBind.Recyc)

    @Test
    fun searchFindsProductsByNameAndKeepsTheWordNewestFirst() {
        openShop().onActivity { activity ->
            val search = openSearch(activity)
            val bind = search.mDataBind
            assertEquals(listOf("保温杯", "智能门锁", "蓝牙耳机", "扫地机器人", "电动牙刷", "智能音箱", "空气净化器", "智能插座", "摄像头", "晾衣架"),
                chips(bind, R.id.SearchChipGroup1))
            assertEquals(emptyList<String>(), history(bind))

            bind.Search.setText("保温杯")
            AppStart.tap(bind.SouSuo)
            // Results arrive asynchronously, so the test waits for any row and idles once more
            // before counting the first page of 10.
            AppStart.idleUntil { results(search).isNotEmpty() }
            AppStart.idle()
            assertEquals(View.VISIBLE, bind.RefreshLayoutA.visibility)
            assertEquals(10, results(search).size)
            // Requests the next page; the expected total of 12 means the second page held 2
            // matches.
            bind.RefreshLayoutA.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.idleUntil { results(search).size == 12 }
            assertTrue(results(search).all { it.name.contains("保温杯") })
            // After one search the stored value is just that word, with no separator.
            assertEquals("保温杯", SpUtilsMMKV.getString("shopping_search"))

            // a hot word searches for itself; the history shows the newest first
            findText(bind.SearchChipGroup1, "蓝牙耳机")!!.let { AppStart.tap(it) }
            AppStart.idleUntil { results(search).map { it.name } == listOf("蓝牙耳机", "降噪蓝牙耳机") }
            assertEquals("蓝牙耳机", bind.Search.text.toString())
            assertEquals(listOf("蓝牙耳机", "保温杯"), history(bind))

            // a history word moves back to the front
            AppStart.tap(bind.HistoryTwo)
            AppStart.idleUntil { results(search).size == 10 }
            AppStart.idle()
            assertEquals(listOf("保温杯", "蓝牙耳机"), history(bind))

            // clearing the box goes back to the start screen
            bind.Search.setText("")
            AppStart.idle()
            assertEquals(View.GONE, bind.RefreshLayoutA.visibility)
            assertEquals(View.VISIBLE, bind.GroupStart.visibility)
        }
    }

    @Test
    fun emptyKeywordIsRefusedWithItsMessage() {
        openShop().onActivity { activity ->
            val search = openSearch(activity)
            // Tapped with an empty box: the toast is checked at once, then a second of idling
            // shows that no search result was ever stored.
            AppStart.tap(search.mDataBind.SouSuo)
            assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertNull(search.mViewModel.b2cSearchData.value)
            assertEquals(View.GONE, search.mDataBind.RefreshLayoutA.visibility)
        }
    }

    @Test
    fun historyKeepsTheTenNewestAndClearsOnlyOnConfirm() {
        // Ten words are saved oldest first and joined by "##"; the screen must list them newest
        // first, 词10 down to 词1.
        SpUtilsMMKV.put("shopping_search", (1..10).joinToString("##") { "词$it" })
        openShop().onActivity { activity ->
            val search = openSearch(activity)
            val bind = search.mDataBind
            assertEquals((10 downTo 1).map { "词$it" }, history(bind))

            bind.Search.setText("茶具")
            AppStart.tap(bind.SouSuo)
            AppStart.idleUntil { results(search).isNotEmpty() }
            AppStart.idle()
            // The new word goes to the front and the oldest, 词1, drops out, so the list stays at
            // ten.
            assertEquals(listOf("茶具") + (10 downTo 2).map { "词$it" }, history(bind))

            AppStart.tap(bind.Recycle)
            assertEquals("您确定要清除历史搜索吗？", activity.findViewById<android.widget.TextView>(R.id.tv_dialog_content).text.toString())
            // Declining the dialog must leave all ten chips in place.
            activity.findViewById<View>(R.id.btn_dialog_no).performClick()
            AppStart.idle()
            assertEquals(10, history(bind).size)

            AppStart.tap(bind.Recycle)
            activity.findViewById<View>(R.id.btn_dialog_yes).performClick()
            AppStart.idle()
            assertEquals(emptyList<String>(), history(bind))
            // Confirming also removes the stored key, so the read returns null.
            assertNull(SpUtilsMMKV.getString("shopping_search"))
        }
    }
}
