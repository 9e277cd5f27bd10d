package com.dalberio.zhishanglife

import android.Manifest
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.AllPingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.CommodityDLifeFragment
import com.dalberio.zhishanglife.ui.fragment.LifeFragment
import com.dalberio.zhishanglife.ui.fragment.StoreFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import replacement.server.ReplacementServer

/** J25-J27: a life product from a store page, its order with or without points, the life order list, the redeem code, the review. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LifeOrderTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val http = OkHttpClient()
    private lateinit var server: ReplacementServer
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        System.clearProperty("device.location")
        SpUtilsMMKV.removeKey("mmkv_app")
        System.setProperty("app.origin", AppStart.startServer().origin())
        if (::server.isInitialized) server.stop()
    }

    /** A server of this test's own (orders and points change), and the member of that phone logged in on the device. */
    private fun logIn(phone: String) {
        AppStart.startApp()
        server = ReplacementServer.start(0)
        System.setProperty("app.origin", server.origin())
        call("/api/user/login/sendCode", null, "phone" to phone)
        val code = if (phone == "13000000000") "000000" else server.lastSmsCode(phone)!!
        SpUtilsMMKV.put("mmkv_app", call("/api/user/login", null, "phone" to phone, "code" to code).asJsonObject["token"].asString)
    }

    /**
     * A returning user's start on the Life tab (MainFragment, its host, is not in the build yet: the
     * graph's main destination is pointed at LifeFragment, as LifeTest does), then the store of that
     * name and its product of that name.
     */
    private fun openProduct(storeName: String, productName: String): CommodityDLifeFragment {
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        // the device's position, which Life asks for before it lists the stores around
        System.setProperty("device.location", "23.1325,113.323")
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        (navHost().navController.graph.findNode(R.id.mainFragment) as FragmentNavigator.Destination)
            .setClassName(LifeFragment::class.java.name)
        controller.start().resume().visible()
        AppStart.idle()
        val life = current<LifeFragment>()
        AppStart.idleUntil { items(life.mDataBind.Recyc).isNotEmpty() }
        AppStart.idle()
        tapRow(life.mDataBind.Recyc, storeName)
        val store = current<StoreFragment>()
        AppStart.idleUntil { items(store.mDataBind.Recyc).isNotEmpty() }
        AppStart.idle()
        tapRow(store.mDataBind.Recyc, productName)
        val product = current<CommodityDLifeFragment>()
        AppStart.idleUntil { product.mDataBind.Title.text.toString() == productName }
        return product
    }

    /** The screen at a destination that this test stands in for with a plain fragment (another job's screen). */
    private fun standIn(destination: Int) {
        (navHost().navController.graph.findNode(destination) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
    }

    @Test
    fun lifeProductShowsItsDetailTogglesFavouriteKeepsQuantityAndBuysNow() {
        logIn("13000000000")
        val product = openProduct("粤味小厨", "白切鸡双人套餐")
        val bind = product.mDataBind
        AppStart.idleUntil { bind.CommodityBanner.realCount == 2 }
        assertEquals("商品详情", product.mToolbar.titleView.text.toString())
        assertEquals("38.0", bind.Money.text.toString())
        assertEquals("已售30件", bind.TvYiShou.text.toString())
        assertTrue(shadowOf(bind.WebViewB).lastLoadDataWithBaseURL.data.contains("清远走地鸡"))
        // the review account has it among its life favourites
        assertEquals("已收藏", bind.Xing.text.toString())
        AppStart.screenshot(controller.get(), "life-product")

        tap(bind.Xing)
        AppStart.idleUntil { bind.Xing.text.toString() == "未收藏" }
        assertFalse(bind.Xing.isSelected)
        assertFalse(get("/api/b2b2c/poduct/detail?productId=1").asJsonObject["isCollect"].asBoolean)
        tap(bind.Xing)
        AppStart.idleUntil { bind.Xing.text.toString() == "已收藏" }
        assertTrue(get("/api/b2b2c/poduct/detail?productId=1").asJsonObject["isCollect"].asBoolean)

        // quantity within 1..99
        tap(bind.CommodityInclude.IvSubtract)
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast())
        bind.CommodityInclude.CenterTv.text = "99"
        tap(bind.CommodityInclude.IvAdd)
        assertEquals("数量不能大于99", ShadowToast.getTextOfLatestToast())
        bind.CommodityInclude.CenterTv.text = "1"
        tap(bind.CommodityInclude.IvAdd)
        tap(bind.CommodityInclude.IvAdd)
        assertEquals("3", bind.CommodityInclude.CenterTv.text.toString())

        // all reviews: the page opens as the code opens it, with no product id
        tap(bind.More)
        val all = current<AllPingJiaFragment>()
        assertEquals(null, all.arguments?.get("id"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        current<CommodityDLifeFragment>()

        // buy now: the order confirmation (J26) with the product, the quantity and the life flag
        standIn(R.id.lifeDingDanDetailsFragment)
        tap(bind.LiJiGouMai)
        val nav = navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.lifeDingDanDetailsFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(1, args.getInt("productId"))
        assertEquals(3, args.getInt("quantity"))
        assertTrue(args.getBoolean("fromLife"))
    }

    // ---- helpers ----

    private fun navHost() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private inline fun <reified T : Fragment> current(): T {
        AppStart.idleUntil { navHost().childFragmentManager.primaryNavigationFragment is T }
        val fragment = navHost().childFragmentManager.primaryNavigationFragment as T
        AppStart.idleUntil { fragment.isResumed }
        return fragment
    }

    private fun items(list: RecyclerView): List<*> = (list.adapter as BaseRvAdapter<*, *>).items

    /** A user's tap, apart from the last by more than the pages' repeat-click interval. */
    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        AppStart.idle()
    }

    private fun withText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row that shows text (the row's clickable card). */
    private fun tapRow(list: View, text: String) {
        var row: View = withText(list, text) ?: error("no row \"$text\" in " + AppStart.describe(list))
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
    }

    /** The data of the server's answer to the logged-in member's request. */
    private fun get(path: String): JsonElement =
        envelope(Request.Builder().url(server.origin() + path).header("AUTH", SpUtilsMMKV.getString("mmkv_app")!!))["data"]

    /** A form post to this test's server (token: the member's session, or none); the envelope's data. */
    private fun call(path: String, token: String?, vararg params: Pair<String, String>): JsonElement {
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(server.origin() + path).post(form)
        token?.let { request.header("AUTH", it) }
        val answer = envelope(request)
        check(answer["code"].asInt == 0) { answer.toString() }
        return answer["data"]
    }

    private fun envelope(request: Request.Builder): JsonObject =
        JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject
}
