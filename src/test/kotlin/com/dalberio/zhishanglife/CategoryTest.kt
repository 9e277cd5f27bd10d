/*
 * Robolectric tests that drive MainActivity's category tree and its product lists, checking them
 * against the data the server behind AppStart returns. Each test starts from openCategories, which
 * lands on the tree screen. The tests then walk the live view hierarchy with texts and findText to
 * read and tap what is shown, and read adapter items or view-model state where the view does not
 * show it. Every refresh or load-more goes through pull, so delayed callbacks have run before
 * anything is checked. A leaf is opened through openLeaf, which swaps the shown fragment from the
 * tree to an IntellectListFragment.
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
import com.dalberio.zhishanglife.ui.fragment.IntellectListFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dalberio.zhishanglife.view_model.B2cPoductListData
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The category tree, a category's products in the chosen order, quick add to cart. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    /**
     * A getter, so each use asks ApplicationProvider for the application context of the test that
     * is running.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** A returning user on the main screen, then the category screen as the shop tab's More opens it. */
    private fun openCategories(): ActivityScenario<MainActivity> {
        // Both flags are written before AppStart.launch so the app starts as a returning user.
        // commit writes the preference synchronously, so the value is in place when the launch
        // reads it.
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
        val scenario = AppStart.launch()
        // Navigation inside onActivity runs on the main thread with the live activity. The idle
        // that follows lets the fragment transaction and the tree's first load run before the
        // scenario is handed back.
        scenario.onActivity { navHost(it).navController.navigate(R.id.action_mainFragment_to_commodityFenLeiFragment) }
        AppStart.idle()
        return scenario
    }

    /**
     * The activity's NavHostFragment. The cast throws if the nav_host_fragment container holds any
     * other fragment.
     */
    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The fragment on top of the nav host is its child manager's primary navigation fragment. The
     * !! throws if none is set yet, which is why callers idle after navigating.
     */
    private fun shown(activity: MainActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /** The texts of the views with this id under view, in screen order. */
    private fun texts(view: View, id: Int, out: MutableList<String> = mutableListOf()): List<String> {
        // An invisible or gone view is skipped with its whole subtree, so hidden groups add no
        // text. The walk is depth-first pre-order, which for these vertical lists gives
        // top-to-bottom order.
        if (view.visibility != View.VISIBLE) return out
        if (view.id == id && view is TextView) out.add(view.text.toString())
        // Children are visited by index, and every level fills and returns the one shared out
        // list.
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, out)
        return out
    }

    /**
     * The adapter's current items, so a refresh or a new page shows up here only after the looper
     * has run.
     */
    private fun products(list: IntellectListFragment): List<B2cPoductListData> = list.intellectListAdapter.items

    /**
     * Runs the gesture, then advances the main looper's clock by one second so callbacks posted
     * with a delay fire. The final idle then drains whatever those callbacks queued.
     */
    private fun pull(block: () -> Unit) {
        block()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppStart.idle()
    }

    /** Opens a third-level category of the shown tree by tapping its tile. */
    private fun openLeaf(activity: MainActivity, name: String): IntellectListFragment {
        // The cast requires the tree to be the shown fragment; tiles are searched for by their
        // text in the right-hand list.
        val tree = shown(activity) as CommodityFenLeiFragment
        val tile = findText(tree.mDataBind.RecycRight, name)!!
        (tile.parent as View).performClick()
        AppStart.idle()
        // After idling, the navigation must have replaced the tree with the product list;
        // otherwise this cast throws.
        return shown(activity) as IntellectListFragment
    }

    private fun findText(view: View, text: String): TextView? {
        // Only an exact match of the whole text counts. The first match in depth-first order wins,
        // and unlike texts this search does not check visibility.
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun treeShowsOneTopCategoryAtATimeAndALeafListsItsProducts() {
        openCategories().onActivity { activity ->
            val tree = shown(activity) as CommodityFenLeiFragment
            val bind = tree.mDataBind
            // Waits until the tree LiveData has been set by the load; the extra idle lets both
            // lists bind to it.
            AppStart.idleUntil { tree.mViewModel.b2cCatrgoryTreeData.value != null }
            AppStart.idle()
            assertEquals("商品分类", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
            // The left list holds every top category. The right list shows only the selected
            // category, with its second-level groups under FenLeiName and its third-level tiles
            // under Name.
            assertEquals(listOf("智能家居", "个护健康", "数码影音", "家居日用"), texts(bind.RecycLeft, R.id.FenLeiName))
            assertEquals(listOf("智能安防", "智能控制", "智能照明", "智能电器"), texts(bind.RecycRight, R.id.FenLeiName))
            assertTrue(texts(bind.RecycRight, R.id.Name).containsAll(listOf("智能门锁", "监控摄像", "报警传感", "空气净化")))

            // pulling down on the first category has nothing above it
            pull { bind.SmartRefreshLayoutA.autoRefresh() }
            AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "到顶啦，无法加载上一项" }
            // The failed pull leaves the right list's position index at 0, the first category.
            assertEquals(0, tree.mViewModel.rightRecyclerPosition.value!!.i)

            // pulling up shows the next category; a second-level group without children stays hidden
            pull { bind.SmartRefreshLayoutA.autoLoadMore() }
            // The group without children is hidden, and texts skips hidden views, so exactly one
            // group name is found.
            assertEquals(listOf("口腔护理"), texts(bind.RecycRight, R.id.FenLeiName))
            assertEquals(listOf("电动牙刷"), texts(bind.RecycRight, R.id.Name))

            // a tap on the left picks the category
            (findText(bind.RecycLeft, "家居日用")!!.parent as View).performClick()
            AppStart.idle()
            assertEquals(listOf("水杯茶具"), texts(bind.RecycRight, R.id.FenLeiName))
            assertEquals(listOf("保温杯", "茶具"), texts(bind.RecycRight, R.id.Name))

            val list = openLeaf(activity, "保温杯")
            AppStart.idleUntil { products(list).isNotEmpty() }
            assertEquals("保温杯", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
            // The first page brings 10 products. Load-more raises the total to 12, so the second
            // page adds 2, all matching the leaf's name.
            assertEquals(10, products(list).size)
            pull { list.mDataBind.SmartRefreshLayoutA.autoLoadMore() }
            AppStart.idleUntil { products(list).size == 12 }
            assertTrue(products(list).all { it.name.contains("保温杯") })
        }
    }

    /** The first tap on a column sorts it descending (the screen starts on 综合 descending), the next ascending. */
    @Test
    fun productsFollowTheChosenOrder() {
        openCategories().onActivity { activity ->
            val tree = shown(activity) as CommodityFenLeiFragment
            AppStart.idleUntil { tree.mViewModel.b2cCatrgoryTreeData.value != null }
            (findText(tree.mDataBind.RecycLeft, "家居日用")!!.parent as View).performClick()
            AppStart.idle()
            val list = openLeaf(activity, "保温杯")
            AppStart.idleUntil { products(list).isNotEmpty() }

            // The wait is on a value of the reloaded list because the old items stay in the
            // adapter until the response arrives.
            AppStart.tap(list.mDataBind.JiaGe)
            AppStart.idleUntil { products(list).getOrNull(1)?.price == 399.0 }
            assertEquals("PRICE" to "DESC", list.mViewModel.order to list.mViewModel.direction)
            val prices = products(list).map { it.price }
            assertEquals(prices.sortedDescending(), prices)

            AppStart.tap(list.mDataBind.JiaGe)
            // A second tap on the same column reverses the direction, so the cheapest product, at
            // 49.0, comes first.
            AppStart.idleUntil { products(list).first().price == 49.0 }
            pull { list.mDataBind.SmartRefreshLayoutA.autoLoadMore() }
            AppStart.idleUntil { products(list).size == 12 }
            val ascending = products(list).map { it.price }
            assertEquals(ascending.sorted(), ascending)
            // The order holds across pages: all 12 prices stay ascending after load-more, with
            // 736.5 as the highest.
            assertEquals(736.5, ascending.last(), 0.0)

            AppStart.tap(list.mDataBind.XiaoLiang)
            AppStart.idleUntil { products(list).first().name == "钛合金保温杯" }
            assertEquals("SALES" to "ASC", list.mViewModel.order to list.mViewModel.direction)
            val sales = products(list).map { it.sales }
            assertEquals(sales.sorted(), sales)
        }
    }

    /** Quick add sends no specification: the product goes into the cart with its default, and the dialog asks how to go on. */
    @Test
    fun quickAddPutsTheProductInTheCart() {
        // Logs in on the server and stores the token under mmkv_app, where the app reads its
        // session from, before the app is launched.
        val login = AppStart.post("/api/user/login", "phone" to "13000000000", "code" to "000000")
        SpUtilsMMKV.put("mmkv_app", login.asJsonObject["token"].asString)
        openCategories().onActivity { activity ->
            val tree = shown(activity) as CommodityFenLeiFragment
            AppStart.idleUntil { tree.mViewModel.b2cCatrgoryTreeData.value != null }
            val list = openLeaf(activity, "智能门锁")
            AppStart.idleUntil { products(list).isNotEmpty() }
            // The 智能门锁 leaf lists exactly one product, so the ShoppingCar view found next belongs
            // to it.
            assertEquals(listOf("智能门锁"), products(list).map { it.name })

            // findViewById on the RecyclerView returns the first ShoppingCar in its tree, which
            // here is the only row's.
            AppStart.tap(list.mDataBind.Recyc.findViewById(R.id.ShoppingCar))
            AppStart.idleUntil { activity.findViewById<View>(R.id.JiXuGouWu) != null }
            // The cart is read straight from the server with the stored token in the AUTH header,
            // so the check covers what was saved, not what a screen shows.
            val request = Request.Builder().url(AppStart.startServer().origin() + "/api/b2c/cart").header("AUTH", SpUtilsMMKV.getString("mmkv_app")!!).build()
            val cart = JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject["data"].asJsonObject["cartlist"].asJsonArray
            // single fails if product 1 has no cart row or more than one.
            val row = cart.map { it.asJsonObject }.single { it["productId"].asInt == 1 }
            assertEquals("曜石黑,标准版" to 1, row["specification"].asString to row["quantity"].asInt)

            // JiXuGouWu closes the dialog: afterwards the view is gone from the activity and the
            // product list is still shown.
            activity.findViewById<View>(R.id.JiXuGouWu).performClick()
            AppStart.idle()
            assertEquals(null, activity.findViewById<View>(R.id.JiXuGouWu))
            assertTrue(shown(activity) is IntellectListFragment)
        }
    }
}
