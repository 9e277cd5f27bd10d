/*
 * Gives each member test its own server and a logged-in member, then drives the started app
 * through taps and reads the server's state over HTTP. logIn must run first: it starts the server,
 * points app.origin at it, and logs in through the login API itself. The token it gets is stored
 * under mmkv_app, where the app and this class's own requests both find it. launchMine or
 * openProduct then set controller, which navHost and current need. stop undoes the token, the user
 * id and the origin after every test, so the next test starts clean.
 */
package com.dalberio.zhishanglife

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.CommodityDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.HomeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.robolectric.android.controller.ActivityController
import replacement.server.ReplacementServer

/**
 * A member logged in against a replacement server of the test's own (what the member does changes
 * the server's data), and the app started as a returning user. The member pages' tests extend it;
 * the shop's tests hold a ShopSession.
 */
open class MemberSession {

    /**
     * Set by logIn; stop only stops it when logIn got far enough to set it.
     */
    lateinit var server: ReplacementServer
    /**
     * Set by launchMine or openProduct; navHost, current and the test code read the started
     * MainActivity through it.
     */
    lateinit var controller: ActivityController<MainActivity>
    /**
     * Used by this class's direct calls to the server, which run synchronously on the test thread.
     */
    private val http = OkHttpClient()

    /**
     * Starts the app and this test's server (seeded from dataFile, else the default data), and logs in
     * the member of that phone as the app does: the review account takes any code, another phone the
     * code the server sent to it.
     */
    fun logIn(phone: String = REVIEW_ACCOUNT, dataFile: String? = null) {
        AppStart.startApp()
        // The data file is passed only through this property, and only for the server's start.
        dataFile?.let { System.setProperty("replacement.data", it) }
        try {
            server = ReplacementServer.start(0)
        } finally {
            // Cleared in finally, so a failing start does not leave the data file set for later
            // servers.
            System.clearProperty("replacement.data")
        }
        // Points app.origin at this server; stop points it back at the shared server from
        // AppStart.
        System.setProperty("app.origin", server.origin())
        post("/api/user/login/sendCode", "phone" to phone)
        // The code must be sent before lastSmsCode can return it; for other phones !! fails if the
        // server recorded none.
        val code = if (phone == REVIEW_ACCOUNT) "000000" else server.lastSmsCode(phone)!!
        // The token from the login envelope is stored where request reads it for the AUTH header.
        SpUtilsMMKV.put("mmkv_app", post("/api/user/login", "phone" to phone, "code" to code).asJsonObject["token"].asString)
    }

    @After
    fun stop() {
        // Removing the stored token and user id keeps one test's session from leaking into the
        // next.
        SpUtilsMMKV.removeKey("mmkv_app")
        SpUtilsMMKV.removeKey("user_id")
        System.setProperty("app.origin", AppStart.startServer().origin())
        if (::server.isInitialized) server.stop()
    }

    /** A returning user's start; the Mine tab chosen in the main frame. */
    fun launchMine(): MineFragment {
        // Starts as a returning user, so the stored token is used and no login screen shows.
        controller = AppStart.startReturning()
        return AppStart.tab(controller.get(), MainFragment.INDEX_MINE)
    }

    /**
     * Throws if the nav host is missing or controller was never set.
     */
    fun navHost() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reified T lets AppStart.shown check the shown screen's type at the call.
     */
    inline fun <reified T : Fragment> current(): T = AppStart.shown(controller.get())

    /** The screen at a destination that the test stands in for with a plain fragment (another job's screen). */
    fun standIn(destination: Int) {
        (navHost().navController.graph.findNode(destination) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
    }

    /** A tap as a user makes it: apart from the last one by more than the pages' repeat-click interval. */
    fun tap(view: View) {
        // Real time passes here, adding 600 ms per tap to the run before the click and a full idle
        // of the main looper.
        Thread.sleep(600)
        view.performClick()
        AppStart.idle()
    }

    /** The shown view under root whose text is exactly that. */
    fun withText(root: View, text: String): TextView? {
        // A hidden view and everything under it are skipped, even if a child is itself marked
        // visible.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // Searches depth first in child order and returns the first match, so duplicate texts
        // resolve to the earliest in the tree.
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row that shows text (the row's clickable card). */
    fun tapRow(list: View, text: String) {
        // The error message includes AppStart's description of the list, to show what it did hold.
        var row: View = withText(list, text) ?: error("no row \"$text\" in " + AppStart.describe(list))
        // Climbs to the nearest ancestor with a click listener; the row must have one inside the
        // view tree, or the cast of a non-View parent throws.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
    }

    /**
     * Only works for lists whose adapter is a BaseRvAdapter; any other adapter throws
     * ClassCastException.
     */
    fun items(list: RecyclerView): List<*> = (list.adapter as BaseRvAdapter<*, *>).items

    /** The data of the envelope the server answers to the logged-in member's request. */
    fun get(path: String): JsonElement = envelope(request(path))["data"]

    /** A form post to the server with the member's session, if any; the data of its envelope, which must say success. */
    fun post(path: String, vararg params: Pair<String, String>): JsonElement {
        // Every pair becomes one form field, in order; a repeated key is sent twice.
        val answer = envelope(request(path).post(FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()))
        // A non-zero code throws IllegalStateException carrying the whole envelope, so setup calls
        // fail loudly.
        check(answer["code"].asInt == 0) { answer.toString() }
        return answer["data"]
    }

    /**
     * The AUTH header carries whatever token is stored at call time and is left out when none is.
     */
    private fun request(path: String) = Request.Builder().url(server.origin() + path)
        .apply { SpUtilsMMKV.getString("mmkv_app")?.let { header("AUTH", it) } }

    /**
     * Throws if the answer has no body or is not a JSON object.
     */
    private fun envelope(request: Request.Builder): JsonObject =
        JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject

    companion object {
        /**
         * logIn lets this phone through with the fixed code instead of reading one from the
         * server.
         */
        const val REVIEW_ACCOUNT = "13000000000"
    }
}

/** The review account logged in; the start lands on Home, whose product list opens the product pages. */
class ShopSession(dataFile: String? = null) : MemberSession() {

    /**
     * Logs in when the object is built, so a ShopSession field sets up its server as the test
     * instance is made.
     */
    init {
        logIn(dataFile = dataFile)
    }

    /** Starts the app and taps the Home list's product at that position. */
    fun openProduct(position: Int): CommodityDetailsFragment {
        // Sets controller, so navHost and current work after this call.
        controller = AppStart.startReturning()
        val list = AppStart.tab<HomeFragment>(controller.get(), MainFragment.INDEX_HOME).mDataBind.Recyc
        // Waits until the row at that position is laid out and bound; a position never shown keeps
        // idleUntil waiting.
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.ItemConstraint) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.ItemConstraint))
        val detail = current<CommodityDetailsFragment>()
        // The details page is returned only once the product data has arrived and its title is
        // bound.
        AppStart.idleUntil { detail.mViewModel.b2cPoductDetailData.value != null && detail.mDataBind.Title.text.isNotEmpty() }
        return detail
    }
}
