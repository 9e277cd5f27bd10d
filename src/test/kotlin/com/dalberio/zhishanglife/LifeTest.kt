/*
 * Checks the Life tab and the screens reached from it with local helpers instead of MemberSession:
 * its own server, login, screen lookup, text search and row tapping. Each test marks consent and
 * the first run as done, builds MainActivity and passes it, together with the Life fragment, into
 * a block. Tests that need a position set a device location property and grant location
 * permissions first, and the @After step clears the property. Logged-out tests remove the stored
 * token instead of logging in. Lists are read straight from the RecyclerView adapters, and waits
 * poll until asynchronous loads land.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.model.LatLng
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.LoginActiivty
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.CarServiceFragment
import com.dalberio.zhishanglife.ui.fragment.CheckMoreFragment
import com.dalberio.zhishanglife.ui.fragment.LifeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MenberTopUpFragmen
import com.dalberio.zhishanglife.ui.fragment.LifeMapFragment
import com.dalberio.zhishanglife.ui.fragment.LifeSearchMapFragment
import com.dalberio.zhishanglife.ui.fragment.SearchLifeFragment
import com.dalberio.zhishanglife.ui.fragment.StoreFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dalberio.zhishanglife.view_model.B2B2cPoductListData
import com.dalberio.zhishanglife.view_model.B2b2cStoreListData
import com.amap.api.services.core.PoiItem
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.util.SpUtilsMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Life tab, the service location on a map, store categories and search, the store page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LifeTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * startServer runs as each test instance is built, before any test body; logIn reads SMS codes
     * from it.
     */
    private val server = AppStart.startServer()

    /** The stores near the default location (no member position), best score first. */
    private val byScore = listOf("花城鲜花店", "粤味小厨", "悦享茶餐厅", "家电清洗服务中心", "快修汽车保养",
        "老城区面馆", "安心开锁换锁", "城市健身馆", "阳光洗衣店", "明亮眼镜店")

    @After
    fun clearDevice() {
        System.clearProperty("device.location")
    }

    /** A member of their own (a new phone number, so moves stay theirs), logged in on the device. */
    private fun logIn(phone: String) {
        AppStart.post("/api/user/login/sendCode", "phone" to phone)
        // Login takes two steps: request a code, read it back from the server, then exchange phone
        // and code for a session.
        val session = AppStart.post("/api/user/login", "phone" to phone, "code" to server.lastSmsCode(phone)!!).asJsonObject
        // The token stored under mmkv_app is what makes the app logged in; the logged-out tests
        // remove this key instead.
        SpUtilsMMKV.put("mmkv_app", session["token"].asString)
    }

    /** A returning user's start (consent given, guide seen), the Life tab chosen. */
    private fun openLife(block: (MainActivity, LifeFragment) -> Unit) {
        // Both flags are written before the activity is built, so the start skips the consent
        // dialog and the guide.
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
        AppStart.startApp()
        // setup() takes the activity through create, start and resume; the idle then drains posted
        // work before the Life tab is chosen.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStart.idle()
        block(controller.get(), AppStart.tab(controller.get(), MainFragment.INDEX_LIFE))
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The screen (navigation destination's fragment) that MainActivity shows. */
    private fun current(activity: MainActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * The adapter's backing items include rows that are not on screen, so checks cover everything
     * loaded so far.
     */
    private fun items(list: RecyclerView): List<*> = (list.adapter as BaseRvAdapter<*, *>).items

    private fun storeNames(list: RecyclerView): List<String?> = items(list).map { (it as B2b2cStoreListData).name }

    /** The shown view whose text is text. */
    private fun withText(root: View, text: String): View? {
        // A subtree that is not visible is skipped whole, so text under a hidden parent is never
        // matched.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // The search is depth-first and returns the first exact match of the full text.
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row that shows text (the row's clickable card). */
    private fun tapRow(list: View, text: String) {
        var row: View = withText(list, text) ?: error("no row \"$text\" in " + AppStart.describe(list))
        // The text view itself usually has no listener, so the loop climbs to the nearest ancestor
        // that has one; the row must have such an ancestor.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.idle()
    }

    @Test
    fun lifeTabShowsBannerGreetingCategoriesCityAndStoresByScore() {
        logIn("13600000021")
        System.setProperty("device.location", "23.1325,113.323")
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openLife { activity, life ->
            val bind = life.mDataBind
            // City, stores and banner load separately, so all three are awaited together; member
            // info, which fills the greeting, is awaited next.
            AppStart.idleUntil { bind.IncludeA.CityName.text.isNotEmpty() && items(bind.Recyc).isNotEmpty() && bind.IncludeA.LifeBanner.realCount > 0 }
            AppStart.idleUntil { life.mViewModel.memberInfoData.value != null }
            AppStart.idle()
            AppStart.screenshot(activity, "life")
            assertEquals(2, bind.IncludeA.LifeBanner.realCount)
            // The greeting includes the member's name; logged out it has no name, as the next test
            // shows.
            assertEquals("用户0021，欢迎来到智尚生活圈~", bind.IncludeA.WelCome.text.toString())
            assertEquals(listOf("美食特色", "汽车服务", "休闲娱乐"),
                listOf(bind.IncludeA.MeiShiTeSe, bind.IncludeA.QiCheFuWu, bind.IncludeA.XiuXianYuLe).map { it.text.toString() })
            // the device's fix became the member's location, and its place names the city
            assertEquals(LatLng(23.1325, 113.323), life.mViewModel.currentLayoutLocation)
            assertEquals("广州市天河区", bind.IncludeA.CityName.text.toString())
            // the stores within reach, best score first, a page of ten
            assertEquals(byScore, storeNames(bind.Recyc))
            assertEquals("0.54km", withText(bind.Recyc, "粤味小厨")!!.let { (it.parent as View).findViewById<TextView>(R.id.JsDistance).text.toString() })

            bind.RefreshLayoutA.autoLoadMore()
            // Advancing the main looper by one second runs the delayed load-more work before its
            // result is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Ten stores from the first page plus one from the second makes 11.
            AppStart.idleUntil { items(bind.Recyc).size == 11 }
            assertEquals("便捷家政", storeNames(bind.Recyc).last())

            // 离我最近 lists the nearest first, 热门推荐 goes back to the score order
            AppStart.tap(withText(bind.Magic, "离我最近")!!)
            // Only the first three stores are checked for the nearest-first order.
            AppStart.idleUntil { storeNames(bind.Recyc).take(3) == listOf("悦享茶餐厅", "粤味小厨", "城市健身馆") }
            AppStart.tap(withText(bind.Magic, "热门推荐")!!)
            AppStart.idleUntil { storeNames(bind.Recyc) == byScore }

            // a virtual-service tile opens its top-up page
            AppStart.tap(bind.IncludeA.TengXunHuiYuan)
            // The cast requires the tile to have opened the top-up page.
            assertEquals("腾讯会员", (current(activity) as MenberTopUpFragmen).mToolbar.titleView.text.toString())
        }
    }

    @Test
    fun loggedOutLifeListsStoresUnderTheDefaultLabelAndTheCityNeedsLogin() {
        SpUtilsMMKV.removeKey("mmkv_app")
        openLife { _, life ->
            val bind = life.mDataBind
            AppStart.idleUntil { items(bind.Recyc).isNotEmpty() }
            assertEquals(byScore, storeNames(bind.Recyc))
            // With no location set, the city label still shows the default place.
            assertEquals("广州市天河区", bind.IncludeA.CityName.text.toString())
            assertEquals("欢迎来到智尚生活圈~", bind.IncludeA.WelCome.text.toString())

            AppStart.tap(bind.IncludeA.CityName)
            // Tapping the city while logged out only shows a toast and starts the login activity.
            assertEquals("请登录后再进行该操作", ShadowToast.getTextOfLatestToast())
            AppStart.openStarted<LoginActiivty>()
        }
    }

    @Test
    fun pickingAPlaceOnTheMapMovesTheMemberAndLifeReloads() {
        logIn("13600000022")
        System.setProperty("device.location", "23.129,113.264")
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openLife { activity, life ->
            AppStart.idleUntil { life.mDataBind.IncludeA.CityName.text.toString() == "广州市越秀区" }

            AppStart.tap(life.mDataBind.IncludeA.CityName)
            val map = current(activity) as LifeMapFragment
            assertEquals("地图定位", map.mToolbar.titleView.text.toString())
            AppStart.idleUntil { items(map.mDataBind.Recyc).isNotEmpty() }
            // the places around the member's location, nearest first
            assertEquals("中山纪念堂", (items(map.mDataBind.Recyc).first() as PoiItem).title)
            assertEquals("广州市", map.mDataBind.tvCityname.text.toString())

            AppStart.tap(map.mDataBind.Search)
            val search = current(activity) as LifeSearchMapFragment
            search.mDataBind.EditTextA.setText("华强北")
            AppStart.idleUntil { items(search.mDataBind.Recyc).isNotEmpty() }
            assertEquals(listOf("华强北商业街"), items(search.mDataBind.Recyc).map { (it as PoiItem).title })
            tapRow(search.mDataBind.Recyc, "华强北商业街")

            val there = current(activity) as LifeMapFragment
            // The picked search result centres the map there, so its nearby list holds two places.
            AppStart.idleUntil { items(there.mDataBind.Recyc).size == 2 }
            assertEquals(listOf("华强北商业街", "深圳市民中心"), items(there.mDataBind.Recyc).map { (it as PoiItem).title })
            assertEquals("深圳市", there.mDataBind.tvCityname.text.toString())
            tapRow(there.mDataBind.Recyc, "深圳市民中心")

            // back on Life: the member's new location names the city and brings its stores
            val back = AppStart.tab<LifeFragment>(activity, MainFragment.INDEX_LIFE)
            AppStart.idleUntil { back.mDataBind.IncludeA.CityName.text.toString() == "深圳市福田区" }
            // The stores now come from the picked place's surroundings: here a single one.
            AppStart.idleUntil { storeNames(back.mDataBind.Recyc) == listOf("鹏城海鲜酒家") }
            // a refresh keeps the picked place instead of taking the device's position again
            back.onLoadRetry()
            val settled = System.currentTimeMillis() + 1500
            // A correct reload changes nothing visible, so there is no condition to wait for. The
            // test waits 1.5 seconds of wall time, processing main-thread work meanwhile, before
            // checking that nothing moved back.
            AppStart.idleUntil { System.currentTimeMillis() > settled }
            assertEquals("深圳市福田区", back.mDataBind.IncludeA.CityName.text.toString())
            assertEquals(listOf("鹏城海鲜酒家"), storeNames(back.mDataBind.Recyc))
            // The stored location is still the picked place, not the device fix set at the start.
            assertEquals(LatLng(22.543, 114.058), back.mViewModel.currentLayoutLocation)
        }
    }

    @Test
    fun aCategoryTileAndTheCategoryTreeListTheirStores() {
        SpUtilsMMKV.removeKey("mmkv_app")
        openLife { activity, life ->
            AppStart.idleUntil { life.mViewModel.b2b2cCatrgoryIndexData.value != null }
            AppStart.tap(life.mDataBind.IncludeA.MeiShiTeSe)
            val food = current(activity) as CarServiceFragment
            assertEquals("美食特色", food.mToolbar.titleView.text.toString())
            AppStart.idleUntil { items(food.mDataBind.Recyc).isNotEmpty() }
            assertEquals(listOf("粤味小厨", "悦享茶餐厅", "老城区面馆"), storeNames(food.mDataBind.Recyc))
            food.mDataBind.XiaoLiang.performClick()
            AppStart.idleUntil { storeNames(food.mDataBind.Recyc).first() == "老城区面馆" }
            // Sorting by sales reverses the score order for these three stores.
            assertEquals(listOf("老城区面馆", "悦享茶餐厅", "粤味小厨"), storeNames(food.mDataBind.Recyc))
            assertEquals("销量:254", withText(food.mDataBind.Recyc, "老城区面馆")!!
                .let { (it.parent as View).findViewById<TextView>(R.id.XiaoLiang).text.toString() })
            activity.onBackPressedDispatcher.onBackPressed()
            AppStart.idle()

            AppStart.tap(life.mDataBind.IncludeA.CheckMore)
            val tree = current(activity) as CheckMoreFragment
            // Four top-level categories are on the left. Before any tap, the right side shows the
            // first one's children, which include 中餐粤菜.
            AppStart.idleUntil { items(tree.mDataBind.RecycLeft).size == 4 }
            AppStart.idle()
            assertTrue(AppStart.describe(tree.mDataBind.RecycRight).contains("\"中餐粤菜\""))
            tapRow(tree.mDataBind.RecycLeft, "生活服务")
            val right = AppStart.describe(tree.mDataBind.RecycRight)
            // The described tree is passed as the message, so a failed check prints what the right
            // list held.
            assertTrue(right, right.contains("\"家居服务\"") && right.contains("\"便民服务\""))
            assertFalse(right, right.contains("\"中餐粤菜\""))
            tapRow(tree.mDataBind.RecycRight, "便民服务")

            val services = current(activity) as CarServiceFragment
            assertEquals("便民服务", services.mToolbar.titleView.text.toString())
            AppStart.idleUntil { items(services.mDataBind.Recyc).isNotEmpty() }
            assertEquals(listOf("阳光洗衣店", "安心开锁换锁", "明亮眼镜店", "花城鲜花店"), storeNames(services.mDataBind.Recyc))
        }
    }

    @Test
    fun storeSearchKeepsTenNewestKeywordsWithoutRepeats() {
        SpUtilsMMKV.removeKey("mmkv_app")
        openLife { activity, life ->
            AppStart.tap(life.mDataBind.IncludeA.Search)
            val search = current(activity) as SearchLifeFragment
            val bind = search.mDataBind
            AppStart.idleUntil { bind.HotA.visibility == View.VISIBLE }
            assertEquals(listOf("茶餐厅", "汽车", "鲜花", "家政", "洗衣", "健身"),
                listOf(bind.HotA, bind.HotB, bind.HotC, bind.HotD, bind.HotE, bind.HotF).map { it.text.toString() })
            // Only six hot keywords exist, so the seventh chip stays hidden.
            assertEquals(View.GONE, bind.HotG.visibility)

            AppStart.tap(bind.SouSuo)
            // An empty keyword shows a toast and no search runs.
            assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())

            fun searchFor(keyword: String) {
                bind.Search.setText(keyword)
                AppStart.tap(bind.SouSuo)
                // History is stored oldest first, joined with "##", so the keyword just searched
                // appears at the end of the string.
                AppStart.idleUntil { SpUtilsMMKV.getString("life_search").orEmpty().endsWith(keyword) }
            }
            searchFor("汽车")
            assertEquals(View.VISIBLE, bind.RefreshLayoutA.visibility)
            assertEquals(listOf("快修汽车保养", "莞城汽车美容"), storeNames(bind.Recyc))

            // These ten follow 汽车, making eleven keywords. History keeps ten, so 汽车 drops out.
            listOf("家政", "洗衣", "健身", "眼镜", "开锁", "面馆", "海鲜", "影城", "鲜花", "茶餐厅").forEach { searchFor(it) }
            // Clearing the field shows the history chips again in place of the results.
            bind.Search.setText("")
            AppStart.idle()
            val chips = listOf(bind.HistoryOne, bind.HistoryTwo, bind.HistoryThree, bind.HistoryFour, bind.HistoryFive,
                bind.HistorySix, bind.HistorySeven, bind.HistoryEight, bind.HistoryNine, bind.HistoryTen)
            // ten at most, newest first: the oldest keyword has gone
            assertEquals(listOf("茶餐厅", "鲜花", "影城", "海鲜", "面馆", "开锁", "眼镜", "健身", "洗衣", "家政"), chips.map { it.text.toString() })

            // a keyword searched again moves to the front instead of standing twice
            AppStart.tap(bind.HistoryEight)
            AppStart.idleUntil { bind.RefreshLayoutA.visibility == View.VISIBLE && storeNames(bind.Recyc) == listOf("城市健身馆") }
            assertEquals("家政##洗衣##眼镜##开锁##面馆##海鲜##影城##鲜花##茶餐厅##健身", SpUtilsMMKV.getString("life_search"))
            bind.Search.setText("")
            AppStart.idle()
            // The chips read the stored string back to front, so the moved 健身 now leads.
            assertEquals(listOf("健身", "茶餐厅", "鲜花"), chips.take(3).map { it.text.toString() })

            AppStart.tap(bind.Recycle)
            // Clearing history asks for confirmation; once confirmed, the key is removed and every
            // chip is hidden.
            AppStart.tap(activity.findViewById(R.id.btn_dialog_yes))
            assertEquals(null, SpUtilsMMKV.getString("life_search"))
            assertTrue(chips.all { it.visibility != View.VISIBLE })
        }
    }

    @Test
    fun storePageShowsItsProductsAndCallsOrNavigates() {
        SpUtilsMMKV.removeKey("mmkv_app")
        openLife { activity, life ->
            AppStart.idleUntil { items(life.mDataBind.Recyc).isNotEmpty() }
            AppStart.idle()
            tapRow(life.mDataBind.Recyc, "粤味小厨")
            val store = current(activity) as StoreFragment
            val bind = store.mDataBind
            AppStart.idleUntil { bind.DPName.text.isNotEmpty() && items(bind.Recyc).isNotEmpty() }
            AppStart.idle()
            AppStart.screenshot(activity, "store")
            assertEquals("粤味小厨", bind.DPName.text.toString())
            assertEquals("4.8", bind.RatingText.text.toString())
            assertEquals("6.30km", bind.DPDistance.text.toString())
            assertEquals("营业时间:09:00-21:00", bind.DPBusinessTime.text.toString())
            assertEquals("广州市天河区", bind.DPLocation.text.toString())
            // its products on sale, a page of ten, then the rest
            assertEquals(10, items(bind.Recyc).size)
            val first = items(bind.Recyc).first() as B2B2cPoductListData
            assertEquals("白切鸡双人套餐", first.name)
            val row = withText(bind.Recyc, "白切鸡双人套餐")!!.parent as View
            // The list row shows the price as 38, while the product page shows 38.0.
            assertEquals("38", row.findViewById<TextView>(R.id.Money).text.toString())
            assertEquals("已售30件", row.findViewById<TextView>(R.id.TvYiShou).text.toString())
            bind.RefreshLayoutA.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.idleUntil { items(bind.Recyc).size == 11 }
            assertEquals("双皮奶", (items(bind.Recyc).last() as B2B2cPoductListData).name)

            // call: the dialler with the store's number
            AppStart.tap(bind.LinearCall)
            // ACTION_DIAL opens the dialler with the number filled in and needs no call
            // permission. The shadow records the intent instead of starting anything.
            val dial = shadowOf(context as Application).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:020-88880001", dial.data.toString())

            // navigate: on a device without the AMap app the user is told to install it
            shadowOf(context as Application).checkActivities(true)
            AppStart.tap(bind.LinearMap)
            // LinearMap opens a choice of map apps; GeoDe is the AMap option.
            AppStart.tap(activity.findViewById(R.id.GeoDe))
            assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast())
        }
    }
}
