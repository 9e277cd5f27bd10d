/*
 * Tests the Intellect tab. Before each test the app is started, a position is supplied, logging is
 * captured and the device SDK initializer is run, then a login's token is stored. showIntellect
 * opens MainActivity through a controller as a returning user and waits until the device list has
 * rows. devices, row and deviceRow force a layout so RecyclerView children exist before titles are
 * read. Views outside the fragment, such as the home picker and the device panel, are found
 * through the activity's decor view, and the panel test keeps the controller to pause and resume
 * MainActivity.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.IntellectFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dratalio.library.common.util.SpUtilsMMKV
import com.tuya.smart.home.sdk.TuyaCloud
import com.tuya.smart.panelcaller.DevicePanelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

/**
 * The Intellect tab, logged in as the review account, whose Tuya uid owns the Tuya stand-in's
 * seeded homes 我的家 (rooms 客厅, 主卧) and 父母家, chosen in the main frame after a returning
 * user's start.
 */
@RunWith(RobolectricTestRunner::class)
class IntellectTest {

    /**
     * Collects the message of every Timber log call during a test, in order; the routing test
     * searches them.
     */
    private val logs = mutableListOf<String>()

    @Before
    fun start() {
        AppStart.startApp()
        System.setProperty("device.location", "23.13,113.26")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Uprooting first means only this tree receives messages. stop uproots again so the tree
        // does not outlive the test.
        Timber.uprootAll()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logs.add(message)
            }
        })
        // The initializer is created by hand here, before the tab is opened and asks for homes.
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        val session = AppStart.post("/api/user/login", "phone" to "13000000000", "code" to "000000").asJsonObject
        SpUtilsMMKV.put("mmkv_app", session["token"].asString)
    }

    @After
    fun stop() {
        System.clearProperty("device.location")
        Timber.uprootAll()
    }

    @Test
    fun seededHomeDevicesAreListedByRoom() {
        val tab = showIntellect()
        assertEquals(listOf("客厅吸顶灯", "客厅电视", "卧室空调", "卧室窗帘", "门磁传感器"), devices(tab))
        assertEquals("我的家", tab.mDataBind.Location.text.toString())

        tapTab(tab, "客厅")
        assertEquals(listOf("客厅吸顶灯", "客厅电视"), devices(tab))
        tapTab(tab, "主卧")
        assertEquals(listOf("卧室空调", "卧室窗帘"), devices(tab))
        tapTab(tab, "所有设备")
        assertEquals(5, devices(tab).size)

        // the weather of the position fix
        AppStart.idleUntil { tab.mDataBind.TvWeather.text.toString() == "多云" }
        assertEquals("27°C", tab.mDataBind.WenDu.text.toString())
    }

    @Test
    fun switchingHomeShowsItsDevices() {
        val tab = showIntellect()
        tab.mDataBind.Location.performClick()
        AppStart.idle()
        // The home picker is not part of the fragment's binding, so it is found by id in the decor
        // view after the tap.
        val homes = tab.requireActivity().window.decorView.findViewById<RecyclerView>(R.id.ListView)
        row(homes, "父母家").performClick()
        AppStart.idleUntil { tab.mDataBind.Location.text.toString() == "父母家" }
        assertEquals(listOf("父母家台灯", "空气净化器"), devices(tab))
    }

    @Test
    fun addedDeviceIsShown() {
        val tab = showIntellect()
        tab.mDataBind.HomeAdd.performClick()
        AppStart.idle()
        tab.requireActivity().window.decorView.findViewById<TextView>(R.id.add_device).performClick()
        // The new device joins the list, so the count rises to 6 and it is expected last.
        AppStart.idleUntil { devices(tab).size == 6 }
        assertEquals("智能插座", devices(tab).last())
    }

    @Test
    fun routeNoModuleHandlesReachesTheAppsCallback() {
        val tab = showIntellect()
        tab.mDataBind.HomeMessage.performClick()
        AppStart.idle()
        // The route taken by the message button only shows up in the log. The whole log is passed
        // as the failure message.
        assertTrue(logs.toString(), logs.any { it.startsWith("router not implement: code=404, target=messageCenter") })
    }

    @Test
    fun tappingADeviceOpensItsPanelWhoseSwitchSetsTheDevice() {
        val main = mainActivity()
        val tab = showIntellect(main)
        AppStart.tap(deviceRow(tab, "客厅吸顶灯"))
        val panel = AppStart.openStarted<DevicePanelActivity>()
        assertTrue(texts(panel.window.decorView).any { it.text.toString() == "客厅吸顶灯" })
        val switch = switchOf(panel)
        assertFalse(switch.isChecked)

        AppStart.tap(switch)
        assertTrue(switch.isChecked)
        // The tap must change the device state held by TuyaCloud, not just the widget's checked
        // state.
        assertEquals(true, TuyaCloud.get().dps("dev_light_living")!!["switch_led"])
        panel.finish()

        // back in the list, which reloads the home's devices on resume
        main.pause().resume()
        // Waits on the view model's copy of the device, which only changes once the reload after
        // resume has fetched it.
        AppStart.idleUntil {
            tab.tuyaViewModel.tuyaDeviceList.value?.firstOrNull { it.devId == "dev_light_living" }?.dpCodes?.get("switch_led") == true
        }

        // reopened, the panel shows the light on
        AppStart.tap(deviceRow(tab, "客厅吸顶灯"))
        assertTrue(switchOf(AppStart.openStarted<DevicePanelActivity>()).isChecked)
    }

    @Test
    fun offlineDeviceIsToldInAToast() {
        val tab = showIntellect()
        AppStart.tap(deviceRow(tab, "卧室窗帘"))
        assertEquals("设备已离线", ShadowToast.getTextOfLatestToast())
        // peek leaves the started-activity queue unchanged; null shows that no panel was started
        // for the offline device.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    private fun mainActivity(): ActivityController<MainActivity> {
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE).edit()
            .putBoolean("isFirstRun", false).commit()
        // setup takes the activity through create, start and resume. The controller is returned so
        // callers can drive later lifecycle steps.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun showIntellect(main: ActivityController<MainActivity> = mainActivity()): IntellectFragment {
        val tab = AppStart.tab<IntellectFragment>(main.get(), MainFragment.INDEX_INTELLECT)
        AppStart.idleUntil { devices(tab).isNotEmpty() }
        return tab
    }

    /** The list's row of the named device. */
    private fun deviceRow(tab: IntellectFragment, name: String): View {
        // Called only for its layout pass, so the rows exist as children before they are searched.
        devices(tab)
        val list = tab.mDataBind.DeviceList
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.Title)?.text?.toString() == name }
    }

    /**
     * single() fails if the panel holds no switch or more than one.
     */
    private fun switchOf(panel: DevicePanelActivity): SwitchCompat = views(panel.window.decorView).filterIsInstance<SwitchCompat>().single()

    /**
     * Every view in the tree, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The device names the list shows. */
    private fun devices(tab: IntellectFragment): List<String> {
        // Lays the list out at 1080 by 4000 pixels; rows that do not fit in that height are not
        // returned.
        val list = tab.mDataBind.DeviceList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.Title)?.text?.toString() }
    }

    private fun tapTab(tab: IntellectFragment, title: String) {
        // The room tabs are TextViews inside Magic, matched by title. idle lets the filtered list
        // bind before it is read.
        texts(tab.mDataBind.Magic).first { it.text.toString() == title }.performClick()
        AppStart.idle()
    }

    /**
     * Same layout pass as devices, but 2000 pixels high, for the home picker's list.
     */
    private fun row(list: RecyclerView, title: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.Title).text.toString() == title }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
