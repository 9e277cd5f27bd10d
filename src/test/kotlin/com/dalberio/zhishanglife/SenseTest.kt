/*
 * Covers the scenes screen reached from the Intellect tab. It tests listing and toggling
 * automations, a toggle that reverts when the cloud refuses, running and deleting one-tap scenes,
 * and the paged execution log grouped by day. Before each test, start() boots the app, grants
 * location, initialises the Tuya SDK and stores a session token from the test server's login, so
 * showSense opens the screen as a returning user. The list helpers measure and lay out each
 * RecyclerView at a fixed size so it binds child rows that can be read. Assertions check both the
 * visible rows and the scene state in TuyaCloud.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dalberio.zhishanglife.ui.fragment.IntellectFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.SenseFragment
import com.dalberio.zhishanglife.ui.fragment.SenseHistoryFragment
import com.dratalio.library.common.util.SpUtilsMMKV
import com.tuya.smart.home.sdk.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** The scenes of the review account's home 我的家, seeded in the Tuya stand-in. */
@RunWith(RobolectricTestRunner::class)
class SenseTest {

    @Before
    fun start() {
        AppStart.startApp()
        System.setProperty("device.location", "23.13,113.26")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The initializer is run by hand so the SDK is set up before any screen is opened.
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        val session = AppStart.post("/api/user/login", "phone" to "13000000000", "code" to "000000").asJsonObject
        // Stores the login token under the key that SessionGateTest removes to simulate a missing
        // session, so startReturning begins signed in.
        SpUtilsMMKV.put("mmkv_app", session["token"].asString)
    }

    @Test
    fun automationsAreListedAndDisablingOneChangesItsState() {
        val screen = showSense()
        assertEquals(listOf("开门亮灯", "夜间关窗帘"), names(screen))
        val switch = rows(screen)[0].findViewById<SwitchCompat>(R.id.enable)
        // The click flips the switch, and idling lets the cloud update finish before both the
        // switch and the cloud's enabled flag are checked.
        switch.performClick()
        AppStart.idle()
        assertFalse(switch.isChecked)
        assertFalse(TuyaCloud.get().scenes(1001).first { it.id == "scene_auto_door" }.isEnabled)
    }

    @Test
    fun switchGoesBackWhenTheCloudRefuses() {
        val screen = showSense()
        val switch = rows(screen)[1].findViewById<SwitchCompat>(R.id.enable)
        assertFalse(switch.isChecked)
        // the scene is gone from the cloud meanwhile, so enabling it fails
        TuyaCloud.get().deleteScene(1001, "scene_auto_night")
        switch.performClick()
        AppStart.idle()
        // The click checks the switch first, so it is only unchecked again after idling if the
        // failure turned it back.
        assertFalse(switch.isChecked)
    }

    @Test
    fun historyShowsTheFirstPageGroupedByDay() {
        // the seed's log runs at Beijing time, from 00:00 of 2026-12-09, -10 and -11
        val zone = TimeZone.getDefault()
        // Day grouping depends on the default time zone, so the zone is pinned here and restored
        // in finally so other tests keep their own.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            // the scenes screen logs in and picks the home, as it does before opening the history
            val screen = showHistory(showSense())
            val list = screen.mDataBind.list
            // Lays the list out at a tall fixed size so it binds enough rows for the whole first
            // page.
            fun rows(): List<View> {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 8000)
                return (0 until list.childCount).map { list.getChildAt(it) }
            }
            // Counts bound rows that contain the given id: log entries carry R.id.time and day
            // headers carry R.id.week.
            fun shown(id: Int): Int = rows().count { it.findViewById<View>(id) != null }
            AppStart.idleUntil { shown(R.id.time) > 0 }
            // 20 of the 22 seeded entries, under the headers of their 3 days
            assertEquals(20, shown(R.id.time))
            assertEquals(3, shown(R.id.week))
            // 2026-12-11 is a Friday
            val header = rows().first { it.findViewById<TextView>(R.id.day)?.text?.toString() == "11" }
            assertEquals("12月", header.findViewById<TextView>(R.id.month).text.toString())
            assertEquals("周五", header.findViewById<TextView>(R.id.week).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun oneTapSceneRunIsLoggedAndOneIsDeletedWithConfirm() {
        val screen = showSense()
        val main = screen.requireActivity()
        // The one-tap tab inside Magic is located by its label text through the text helper.
        AppStart.tap(text(screen.mDataBind.Magic, "一键执行")!!)
        AppStart.idleUntil { names(screen) == listOf("回家", "离家") }
        // Tapping a one-tap row runs the scene, and the toast is read immediately after the tap.
        AppStart.tap(rows(screen)[0])
        assertEquals("执行成功", ShadowToast.getTextOfLatestToast())

        // 离家: its more button, 删除, then the confirm dialog's 删除.
        AppStart.tap(rows(screen)[1].findViewById(R.id.more))
        AppStart.tap(main.window.decorView.findViewById(R.id.delete))
        assertEquals("确定要删除‘离家’吗?", text(main.window.decorView, "确定要删除‘离家’吗?")!!.text.toString())
        AppStart.tap(main.window.decorView.findViewById(R.id.confirm))
        AppStart.idleUntil { names(screen) == listOf("回家") }
        // The cloud keeps both automations and the remaining one-tap scene, so only one scene was
        // removed.
        assertEquals(listOf("scene_auto_door", "scene_auto_night", "scene_home"), TuyaCloud.get().scenes(1001).map { it.id })

        // The run heads the log; the next page starts after the first page's last entry (cursor).
        val history = showHistory(screen)
        val list = history.mDataBind.list
        fun titles(): List<String> {
            // Laid out taller than in the first history test so the rows added by paging are bound
            // as well.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 12000)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        }
        // 20 rows is the first page, and the run just made is the newest entry at the top.
        AppStart.idleUntil { titles().size == 20 }
        assertEquals("回家", titles().first())
        history.mDataBind.refresher.autoLoadMore()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Paging adds three more entries (20 + 3 = 23), and the last of them is the oldest seeded
        // entry.
        AppStart.idleUntil { titles().size == 23 }
        assertEquals("开门亮灯", titles().last())
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the string;
     * returns the first match, or null if there is none.
     */
    private fun text(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A returning user's start, the Intellect tab chosen, then its scenes button. */
    private fun showSense(): SenseFragment {
        // startReturning skips the first-launch screens, and tab() selects the Intellect page by
        // its index.
        val main = AppStart.startReturning().get()
        AppStart.tap(AppStart.tab<IntellectFragment>(main, MainFragment.INDEX_INTELLECT).mDataBind.sense)
        val screen = AppStart.shown<SenseFragment>(main)
        // Waits until at least one scene name is bound, so callers always get a loaded list.
        AppStart.idleUntil { names(screen).isNotEmpty() }
        return screen
    }

    /** Opens the log from the scenes screen's log button. */
    private fun showHistory(screen: SenseFragment): SenseHistoryFragment {
        AppStart.tap(screen.mDataBind.HomeMessage)
        return AppStart.shown(screen.requireActivity())
    }

    private fun rows(screen: SenseFragment): List<View> {
        val list = screen.mDataBind.DeviceList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // Measuring and laying out the list makes it bind its rows so there are children to read.
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(screen: SenseFragment): List<String> =
        rows(screen).mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }
}
