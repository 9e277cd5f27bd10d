/*
 * Tests Home inside MainActivity against the server. openHome sets a returning user's flags and
 * launches, optionally pointing the app at another origin, and home picks the tab's fragment.
 * Lists are read through BaseRvAdapter's items, while titles reads only the rows currently laid
 * out. find walks a view tree depth first for the first view of a type, which reaches the banner
 * image and the feed tabs. The last test runs a server of its own, then restores the origin and
 * location properties afterwards.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.activity.WebViewActivity
import com.dalberio.zhishanglife.ui.fragment.HomeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.util.SpUtilsMMKV
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer
import java.time.Duration

/** Home and its banner's web page, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * A getter, so each use asks ApplicationProvider again instead of holding one context.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** A returning user: consent given and the guide seen, so the start goes straight to Home. */
    private fun openHome(origin: String? = null): ActivityScenario<MainActivity> {
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
        return AppStart.launch(origin)
    }

    private fun home(activity: MainActivity): HomeFragment = AppStart.tab(activity, MainFragment.INDEX_HOME)

    /**
     * Reads the adapter's items rather than its item count. The empty-state row the last test sees
     * is therefore not counted: items can be empty while itemCount is 1.
     */
    private fun items(list: RecyclerView): List<*> = (list.adapter as BaseRvAdapter<*, *>).items

    /**
     * Checks the view before its children, and the children in index order. The first match wins,
     * and null means the tree holds no view of the type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Only laid-out children are read, and rows without a view of that id are skipped rather than
     * failing.
     */
    private fun titles(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun showsBannersNewsAndProductsAndLoadsNextPageAndStores() {
        openHome().onActivity { activity ->
            val home = home(activity)
            val bind = home.mDataBind
            // Banners, news and products are waited on together, since all three must be present
            // before any is checked.
            AppStart.idleUntil {
                bind.IncludeA.HomeBanner.realCount > 0 && home.mViewModel.newsListData.value != null &&
                    items(bind.Recyc).isNotEmpty()
            }
            assertEquals(2, bind.IncludeA.HomeBanner.realCount)
            assertEquals(listOf("智尚生活服务中心正式启用", "智能门锁选购指南：从指纹到人脸"),
                listOf(bind.IncludeA.TextXinWen1, bind.IncludeA.TextXinWen2).map { it.text.toString() })
            // The first page holds 10 products; loading the next page brings the total to 14.
            assertEquals(10, items(bind.Recyc).size)
            assertEquals(listOf("智能门锁", "智能摄像头"), titles(bind.Recyc, R.id.Title).take(2))

            // the end of the list asks for the next page
            bind.RefreshLayoutA.autoLoadMore()
            // Advancing the main looper by one second lets delayed work posted by autoLoadMore run
            // before the wait on the items.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.idleUntil { items(bind.Recyc).size == 14 }
            AppStart.idle()
            assertTrue(titles(bind.Recyc, R.id.Title).contains("烟雾报警器"))

            // the second feed tab shows the stores near the member
            val tabs = AppStart.describe(bind.Magic)
            assertTrue(tabs, tabs.contains("\"附近商家\""))
            (find(bind.Magic, TextView::class.java)!!.parent as ViewGroup).getChildAt(1).performClick()
            AppStart.idleUntil { items(bind.Recyc1).isNotEmpty() }
            AppStart.idle()
            // Switching tabs swaps which list is visible instead of reloading one list.
            assertEquals(View.GONE, bind.Recyc.visibility)
            assertEquals(View.VISIBLE, bind.Recyc1.visibility)
            assertEquals(10, items(bind.Recyc1).size)
            assertTrue(titles(bind.Recyc1, R.id.JsName).contains("粤味小厨"))
        }
    }

    @Test
    fun bannerWithOutsideLinkOpensItsPage() {
        openHome().onActivity { activity ->
            val banner = home(activity).mDataBind.IncludeA.HomeBanner
            AppStart.idleUntil { banner.realCount > 0 }
            AppStart.idle()
            find(banner, ImageView::class.java)!!.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            // The expected URL is built from startServer's origin, so the banner's link must point
            // at that server's page.
            val url = AppStart.startServer().origin() + "/page/banner.html"
            assertEquals(url, intent.getStringExtra("url"))
            // The captured intent is launched by hand, because under Robolectric startActivity
            // only records it.
            ActivityScenario.launch<WebViewActivity>(intent).onActivity { page ->
                assertEquals("查看详情", page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
                val web = find(page.findViewById<ViewGroup>(R.id.ll_webview)!!, WebView::class.java)!!
                assertEquals(url, shadowOf(web).lastLoadedUrl)
            }
        }
    }

    /**
     * A member whose position has no store within reach: the location step saves the position,
     * the nearby list reloads and its first page is empty, so the list shows its empty row.
     */
    @Test
    fun memberFarFromStoresGetsAnEmptyNearbyList() {
        AppStart.startServer()
        // Saved so finally can put the shared origin back after this test's own server stops.
        val shared = System.getProperty("app.origin")
        // Port 0 lets the system choose a free port, and origin() carries the chosen one.
        val own = ReplacementServer.start(0) // this member's moves stay off the shared server
        try {
            System.setProperty("app.origin", own.origin())
            // Logs in directly over HTTP against the test's own server, so the token stored next
            // belongs to that server's session.
            val login = OkHttpClient().newCall(
                Request.Builder().url(own.origin() + "/api/user/login")
                    .post(FormBody.Builder().add("phone", "13000000000").add("code", "000000").build()).build()
            ).execute().use { JSONObject(it.body!!.string()) }
            SpUtilsMMKV.put("mmkv_app", login.getJSONObject("data").getString("token"))
            System.setProperty("device.location", "39.904,116.407")
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

            openHome(own.origin()).onActivity { activity ->
                val home = home(activity)
                val bind = home.mDataBind
                // Waiting for the greeting with the account name shows that the login took effect
                // before the nearby tab is used.
                AppStart.idleUntil { bind.IncludeA.Login.text.toString() == "你好，审核账号" }
                (find(bind.Magic, TextView::class.java)!!.parent as ViewGroup).getChildAt(1).performClick()
                AppStart.idleUntil { items(bind.Recyc1).isNotEmpty() }

                home.requestLocation()
                // The wait needs both the saved position and an emptied list, because the list
                // still holds rows from before the position was saved.
                AppStart.idleUntil { home.mViewModel.memberLocationData.value != null && items(bind.Recyc1).isEmpty() }
                AppStart.idle()
                assertEquals(39.904, home.mViewModel.memberLocationData.value!!.latitude!!, 1e-9)
                // The adapter reports one row while its items are empty; that row is the
                // empty-state view checked next.
                assertEquals(1, bind.Recyc1.adapter!!.itemCount)
                val screen = AppStart.describe(bind.Recyc1)
                assertTrue(screen, screen.contains("\"暂无数据\""))
                assertFalse(screen, screen.contains("#JsName"))
            }
        } finally {
            // The server stops and the properties are restored even when an assertion fails, so
            // later tests talk to the shared server without a leftover position.
            own.stop()
            System.setProperty("app.origin", shared)
            System.clearProperty("device.location")
        }
    }
}
