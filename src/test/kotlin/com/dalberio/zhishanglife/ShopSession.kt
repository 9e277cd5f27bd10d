package com.dalberio.zhishanglife

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.CommodityDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.HomeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import replacement.server.ReplacementServer

/**
 * The review account, logged in against its own replacement server (the shop's carts and
 * favourites change per test), and the app started as a returning user: the start lands on Home,
 * whose product list opens the product pages.
 */
class ShopSession(dataFile: String? = null) {

    val server: ReplacementServer
    lateinit var controller: ActivityController<MainActivity>
    private val http = OkHttpClient()

    init {
        AppStart.startApp()
        dataFile?.let { System.setProperty("replacement.data", it) }
        try {
            server = ReplacementServer.start(0)
        } finally {
            System.clearProperty("replacement.data")
        }
        System.setProperty("app.origin", server.origin())
        val body = FormBody.Builder().add("phone", "13000000000").add("code", "000000").build()
        val login = call(Request.Builder().url(server.origin() + "/api/user/login").post(body))
        SpUtilsMMKV.put("mmkv_app", login["data"].asJsonObject["token"].asString)
    }

    fun stop() {
        SpUtilsMMKV.removeKey("mmkv_app")
        SpUtilsMMKV.removeKey("user_id")
        System.setProperty("app.origin", AppStart.startServer().origin())
        server.stop()
    }

    /** Starts the app and taps the Home list's product at that position. */
    fun openProduct(position: Int): CommodityDetailsFragment {
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("share", Context.MODE_PRIVATE)
            .edit().putBoolean("isFirstRun", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStart.idle()
        val list = AppStart.tab<HomeFragment>(controller.get(), MainFragment.INDEX_HOME).mDataBind.Recyc
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.ItemConstraint) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.ItemConstraint))
        val detail = current<CommodityDetailsFragment>()
        AppStart.idleUntil { detail.mViewModel.b2cPoductDetailData.value != null && detail.mDataBind.Title.text.isNotEmpty() }
        return detail
    }

    fun navHost() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    inline fun <reified T : Fragment> current(): T {
        AppStart.idleUntil { navHost().childFragmentManager.primaryNavigationFragment is T }
        val fragment = navHost().childFragmentManager.primaryNavigationFragment as T
        AppStart.idleUntil { fragment.isResumed }
        return fragment
    }

    /** A tap as a user makes it: apart from the last one by more than the pages' repeat-click interval. */
    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        AppStart.idle()
    }

    /** The shown view under root whose text is exactly that. */
    fun withText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The data of the envelope the server answers to the logged-in user's request. */
    fun get(path: String): JsonElement =
        call(Request.Builder().url(server.origin() + path).header("AUTH", SpUtilsMMKV.getString("mmkv_app")!!))["data"]

    /** The data of the envelope the server answers to the logged-in user's form post. */
    fun post(path: String, vararg params: Pair<String, String>): JsonElement =
        call(Request.Builder().url(server.origin() + path).header("AUTH", SpUtilsMMKV.getString("mmkv_app") ?: "")
            .post(FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()))["data"]

    private fun call(request: Request.Builder): JsonObject =
        JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject
}
