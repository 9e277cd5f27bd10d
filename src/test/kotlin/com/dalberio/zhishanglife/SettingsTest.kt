/*
 * Walks the settings screen through four areas: the agreement pages reached through two nested
 * screens, the about page with its version label and market link, and logging out with and without
 * a session. ContentScreens opens MainActivity at a chosen navigation destination and handles
 * logging in and out. assertAgreement checks that the agreement screen shows the right title and
 * loads its page from the test server's origin. The logout test also checks effects beyond the
 * screen: the stored token is gone, a cached file is deleted, the app restarts at the splash and
 * the server rejects the old token.
 */
package com.dalberio.zhishanglife

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.FuwuxieyiFragment
import com.dalberio.zhishanglife.ui.fragment.SettingFragment
import com.dalberio.zhishanglife.ui.fragment.SettingRegardMyFragment
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** About (version, rating in the app market) and the agreements from the settings; logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The server provides origin() for the expected URLs and answers the request sent with the old
     * token.
     */
    private val server = AppStart.startServer()

    @Test
    fun settingsOpenAboutAndTheAgreements() {
        val main = ContentScreens.open(R.id.settingFragment)
        AppStart.tap(ContentScreens.shown<SettingFragment>(main).mDataBind.line2)
        AppStart.tap(ContentScreens.shown<FuwuxieyiFragment>(main).mDataBind.Line2)
        assertAgreement(main, "隐私协议", "/agreement/PRIVACY_AGREEMENT.html")

        val nav = ContentScreens.navController(main)
        // Two steps up, past the agreement page and the agreements list, lead back to the settings
        // screen.
        nav.navigateUp()
        nav.navigateUp()
        AppStart.idle()
        AppStart.tap(ContentScreens.shown<SettingFragment>(main).mDataBind.line1)
        val about = ContentScreens.shown<SettingRegardMyFragment>(main).mDataBind
        assertEquals("Version 1.0", about.banbenhao.text.toString())
        AppStart.tap(about.line1)
        // The market link is launched as an activity start, read here from the application's queue
        // of started activities.
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.dalberio.zhishanglife", market.dataString)
        AppStart.tap(about.UserXieYi)
        assertAgreement(main, "用户协议", "/agreement/USER_AGREEMENT.html")
    }

    @Test
    fun logoutWithoutASessionIsRefused() {
        ContentScreens.logOut()
        val main = ContentScreens.open(R.id.settingFragment)
        AppStart.tap(ContentScreens.shown<SettingFragment>(main).mDataBind.line4)
        assertEquals("退出失败，用户未登录", ShadowToast.getTextOfLatestToast())
        // No confirm dialog opened, so its yes button is absent from the window.
        assertNull(main.window.decorView.findViewById(R.id.btn_dialog_yes))
        assertFalse(main.isFinishing)
    }

    @Test
    fun logoutEndsTheSessionAndRestartsAtTheSplash() {
        val token = ContentScreens.logIn()
        // The consent dialog is left open here: the restarted app then stops at the splash again
        // instead of going on to the main screen.
        val main = ContentScreens.open(R.id.settingFragment, consent = false)
        // A file written into the cache directory so the test can check that logging out deletes
        // cached data.
        val cached = File(main.cacheDir, "image-cache/news.png").apply { parentFile!!.mkdirs(); writeText("cached") }

        AppStart.tap(ContentScreens.shown<SettingFragment>(main).mDataBind.line4)
        val decor = main.window.decorView
        assertEquals("您确定要退出登录吗？", decor.findViewById<TextView>(R.id.tv_dialog_content).text.toString())
        // Of all the views showing that text, only the one with the yes-button id is tapped, and
        // single() fails if there is not exactly one.
        val yes = ArrayList<View>().also { decor.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
        AppStart.tap(yes.single { it.id == R.id.btn_dialog_yes })

        val restarted = AppStart.openStarted<MainActivity>()
        assertTrue(main.isFinishing)
        assertNull(SpUtilsMMKV.getString("mmkv_app"))
        assertFalse(cached.exists())
        assertEquals(R.id.splashFragment, ContentScreens.navController(restarted).currentDestination!!.id)
        // describe renders the view tree as text; the consent button with its label there shows
        // the consent dialog is open again.
        assertTrue(AppStart.describe(restarted.window.decorView).contains("#btn_dialog_yes \"同意并进入\""))
        // the server has ended the session too
        val request = Request.Builder().url(server.origin() + "/api/member/info").header("AUTH", token).build()
        OkHttpClient().newCall(request).execute().use { response ->
            assertEquals(2, JsonParser.parseString(response.body!!.string()).asJsonObject["code"].asInt)
        }
    }

    private fun assertAgreement(main: MainActivity, title: String, path: String) {
        assertEquals(R.id.settingAgreeMentFragment, ContentScreens.navController(main).currentDestination!!.id)
        assertEquals(title, main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The WebView loads asynchronously, so the test waits for any URL before comparing it with
        // the server origin plus the path.
        AppStart.idleUntil { shadowOf(main.findViewById<WebView>(R.id.WebViewA)).lastLoadedUrl != null }
        assertEquals(server.origin() + path, shadowOf(main.findViewById<WebView>(R.id.WebViewA)).lastLoadedUrl)
    }
}
