/*
 * Runs a first and a later start of MainActivity, then the main frame's tabs. Checks use
 * AppStart.describe, a text rendering of the view tree in which ids appear after # and texts in
 * quotes, so contains asserts that a view or text is on screen. The first test goes through
 * consent, the guide's second page and its button, then relaunches to see that neither the dialog
 * nor the guide returns. The second logs in through the server, stores the token, completes the
 * same start, visits every tab waiting for its data, and presses back twice.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.fragment.HomeFragment
import com.dalberio.zhishanglife.ui.fragment.IntellectFragment
import com.dalberio.zhishanglife.ui.fragment.LifeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.ShoppingFragment
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** After consent the SDKs start; the guide shows on the first run only, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Test
    fun guideShowsOnFirstRunOnly() {
        val first = AppStart.launch()
        // The consent tap happens inside onActivity. idle then runs outside it, so the work the
        // tap queued completes before the screen is inspected.
        first.onActivity { it.findViewById<Button>(R.id.btn_dialog_yes).performClick() }
        AppStart.idle()
        first.onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen, screen.contains("#ViewPagerA"))
            // The pager is set to its second page before Btn is tapped; this is the order in which
            // the guide is finished here.
            activity.findViewById<ViewPager>(R.id.ViewPagerA).currentItem = 1
            AppStart.idle()
            activity.findViewById<Button>(R.id.Btn).performClick()
        }
        AppStart.idle()
        first.onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen, screen.contains("#Login \"你好，请登录\""))
        }
        // The first scenario is closed before relaunching. The consent and first-run state written
        // during it remain, so the later launch must go straight to the main screen.
        first.close()

        val later = ActivityScenario.launch(MainActivity::class.java)
        AppStart.idle()
        later.onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            assertFalse(screen, screen.contains("#btn_dialog_yes"))
            assertFalse(screen, screen.contains("#ViewPagerA"))
            assertTrue(screen, screen.contains("#Login \"你好，请登录\""))
        }
    }

    /** After consent and the guide, the main frame's five tabs each show their screen with the server's data. */
    @Test
    fun eachTabShowsItsScreenAndDoubleBackExits() {
        AppStart.startApp()
        // A position is supplied through this system property and both location permissions are
        // granted, so the Intellect tab can fix a position. The property is cleared in finally.
        System.setProperty("device.location", "23.13,113.26")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The login response's token is stored under mmkv_app, so the tabs load as this account.
        // finally removes it, so later tests start logged out.
        val session = AppStart.post("/api/user/login", "phone" to "13000000000", "code" to "000000").asJsonObject
        SpUtilsMMKV.put("mmkv_app", session["token"].asString)
        try {
            val scenario = AppStart.launch()
            scenario.onActivity { it.findViewById<Button>(R.id.btn_dialog_yes).performClick() }
            AppStart.idle()
            scenario.onActivity { activity ->
                activity.findViewById<ViewPager>(R.id.ViewPagerA).currentItem = 1
                AppStart.idle()
                activity.findViewById<Button>(R.id.Btn).performClick()
            }
            AppStart.idle()
            scenario.onActivity { activity ->
                val menu = activity.findViewById<BottomNavigationView>(R.id.BottomNavMenu).menu
                assertEquals(listOf("首页", "智能", "商城", "生活", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
                // A list counts as shown once its adapter reports at least one item; a missing
                // adapter counts as zero.
                fun shown(list: RecyclerView) = AppStart.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
                shown(AppStart.tab<HomeFragment>(activity, MainFragment.INDEX_HOME).mDataBind.Recyc)
                val intellect = AppStart.tab<IntellectFragment>(activity, MainFragment.INDEX_INTELLECT)
                // Intellect is waited on by the home name it shows rather than by a list.
                AppStart.idleUntil { intellect.mDataBind.Location.text.toString() == "我的家" }
                shown(AppStart.tab<ShoppingFragment>(activity, MainFragment.INDEX_SHOPPING).mDataBind.Recyc)
                shown(AppStart.tab<LifeFragment>(activity, MainFragment.INDEX_LIFE).mDataBind.Recyc)
                val mine = AppStart.tab<MineFragment>(activity, MainFragment.INDEX_MINE)
                AppStart.idleUntil { mine.mDataBind.tvId.text.toString() == "智尚ID：10000001" }

                // Key events go to the focused view. The first back only raises the toast, and the
                // second, sent right after, finishes the activity.
                val main = activity.window.decorView.findFocus()!!
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
                assertFalse(activity.isFinishing)
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                assertTrue(activity.isFinishing)
            }
        } finally {
            System.clearProperty("device.location")
            SpUtilsMMKV.removeKey("mmkv_app")
        }
    }
}
