/*
 * Drives the lighting-scene screens as a user would. It drags a scene by its handle on two sort
 * screens, and creates a scene through the addLightingScene route in three steps. Setup starts the
 * app, creates the SDK and picks home 1001. drag turns a handle into real touch events, and
 * waitFor advances the main looper's clock until delayed UI work is done. Every result is checked
 * both on screen and in the stored scenes.
 */
package com.dalberio.zhishanglife

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.tuya.light.android.callback.ITuyaLightResultCallback
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.sdk.scene.TuyaLightSceneSdk
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaCloud
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager
import com.tuya.smart.light.scene.view.activity.LightSceneSortActivity
import com.tuya.smart.scene.lighting.R
import com.tuya.smart.scene.lighting.activity.LightingSceneCreateActivity
import com.tuya.smart.scene.lighting.activity.LightingSceneSortActivity
import com.tuya.smart.scene.lighting.fragment.LightingWhiteColorFragment
import com.tuya.smart.scene.lighting.view.ClickableSlidingDrawer
import com.tuya.smart.uispecs.component.recyclerView.swipe.LightSwipeMenuRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lighting-scene bundle's screens over the stand-in's lighting scenes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TuyaLightingScreensTest {

    @Before
    fun start() {
        AppStart.startApp()
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        chooseHome()
    }

    /**
     * Signs in and makes home 1001 current. It is also called again after the app's restart in
     * openCreateByRoute.
     */
    private fun chooseHome() {
        // the review account; its home 我的家 (1001) has the lighting scenes 阅读, 观影, 会客 in 客厅 (2001)
        TuyaCloud.get().loginOrRegister("tuya_u_10000001", "TUYA_PASSWORD_PLACEHOLDER", false)
        MicroContext.getServiceManager().findServiceByInterface<AbsBizBundleFamilyService>(
            AbsBizBundleFamilyService::class.java.name).shiftCurrentFamily(1001, "我的家")
    }

    /** A finger on the row's handle, moved down past rows rows and lifted, as the list receives it. */
    private fun drag(list: RecyclerView, handle: View, rows: Int) {
        // Takes the window positions of handle and list. Subtracting them gives the handle's place
        // in the list's own coordinates.
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val origin = IntArray(2).also { list.getLocationInWindow(it) }
        // Aims at the centre of the handle. Example: a handle at window (900, 500) of size 48 ×
        // 48, in a list at (0, 300), gives x = 924 and y = 224.
        val x = (at[0] - origin[0] + handle.width / 2).toFloat()
        val y = (at[1] - origin[1] + handle.height / 2).toFloat()
        // Each requested row is 1.5 times the first row's height of travel. With 100-pixel rows
        // and rows = 1, the finger ends 150 pixels lower.
        val row = list.getChildAt(0).height * 1.5f
        val t = SystemClock.uptimeMillis()
        // All events share down time t. The moves are stamped 16 ms apart, and the lift comes at t
        // + 400.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Sends twenty moves, each a twentieth of the path. Between them, queued work runs and the
        // main looper's clock moves 20 ms, so the list's delayed drag steps happen as they would
        // under a finger.
        for (i in 1..20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + row * rows * i / 20f, 0))
            AppStart.idle()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // Lifting at the final position ends the drag, and the idle after it lets the drop and its
        // save finish.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + row * rows, 0))
        AppStart.idle()
    }

    @Test
    fun sortingThroughTheSortScreenChangesTheStoredOrder() = sortThrough(LightingSceneSortActivity::class.java)

    /** The Kotlin rewrite's sort screen, over its view model, use case and repository. */
    @Test
    fun sortingThroughTheRewrittenSortScreenChangesTheStoredOrder() = sortThrough(LightSceneSortActivity::class.java)

    /**
     * First fills LightSceneDataModelManager for home 1001 and requires that load to succeed. It
     * then opens the given screen and drags the first scene one row down.
     */
    private fun sortThrough(screen: Class<out Activity>) {
        val loaded = mutableListOf<String>()
        LightSceneDataModelManager.getInstance().getLightSceneList(TuyaCloud.get().homeDetail(1001),
            object : LightSceneCacheDataManager.SceneDataRequestListener {
                override fun onSuc() { loaded += "ok" }
                override fun onError(code: String, error: String) { loaded += code }
            })
        AppStart.idle()
        assertEquals(listOf("ok"), loaded)

        // setup() and visible() attach and lay out the views, which the child lookups and the
        // touch dispatch both need.
        val activity = Robolectric.buildActivity(screen).setup().visible().get()
        AppStart.idle()
        val rooms = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // This is the first room row, and its inner list holds that room's scenes.
        val room = rooms.getChildAt(0)
        assertEquals("客厅", room.findViewById<TextView>(R.id.tv_room_name).text.toString())
        val scenes = room.findViewById<LightSwipeMenuRecyclerView>(R.id.rcv)
        // Reads only the rows the inner list has laid out as children.
        fun shown() = (0 until scenes.childCount).map { scenes.getChildAt(it).findViewById<TextView>(R.id.scene_name).text.toString() }
        assertEquals(listOf("阅读", "观影", "会客"), shown())

        // 阅读 dragged by its handle below 观影
        drag(scenes, scenes.getChildAt(0).findViewById(R.id.sort_btn), 1)
        assertEquals(listOf("观影", "阅读", "会客"), shown())
        // The stored order for room 2001 must match what the screen now shows.
        assertEquals(listOf("观影", "阅读", "会客"), TuyaCloud.get().lightScenes(1001, "2001").map { it["name"] })
    }

    /** The host's route addLightingScene, asked of the stand-in's router from the running app as a bundle asks it. */
    private fun openCreateByRoute(): LightingSceneCreateActivity {
        // Starts the app and keeps its main activity, from which the route is asked.
        val main = AppStart.startReturning().get()
        chooseHome() // the app's start sets its Tuya side up anew
        UrlRouter.execute(UrlRouter.makeBuilder(main, "addLightingScene"))
        // Under Robolectric the route only records the intent. The screen is then built from that
        // exact intent, so any extras it carries reach it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LightingSceneCreateActivity::class.java.name, started.component?.className)
        val create = Robolectric.buildActivity(LightingSceneCreateActivity::class.java, started).setup().visible().get()
        // Returns only once the room list shows at least one row.
        waitFor { create.findViewById<RecyclerView>(R.id.rcv_rooms).childCount > 0 }
        return create
    }

    /** Runs the main looper with its clock moving until condition holds (the screen's delayed steps). */
    private fun waitFor(condition: () -> Boolean) = AppStart.idleUntil {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        condition()
    }

    /**
     * Collects the text of the view with the given id from each attached row, in row order.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun routeAddLightingSceneOpensTheCreateScreen() {
        val create = openCreateByRoute()
        // step 1: the current home's rooms
        val rooms = create.findViewById<RecyclerView>(R.id.rcv_rooms)
        // Home 1001 offers two rooms, and step 1's next button is shown.
        assertEquals(listOf("客厅", "主卧"), rooms.texts(R.id.tv_room_name))
        assertEquals(View.VISIBLE, create.findViewById<View>(R.id.btn_next_step_1).visibility)
        AppStart.screenshot(create, "lighting_create_rooms")
    }

    @Test
    fun aSceneCreatedThereIsStoredAndListed() {
        val create = openCreateByRoute()
        // step 1: the room
        val rooms = create.findViewById<RecyclerView>(R.id.rcv_rooms)
        // Picks the row by its room name rather than by its position.
        AppStart.tap(rooms.getChildAt(rooms.texts(R.id.tv_room_name).indexOf("客厅")))
        AppStart.tap(create.findViewById(R.id.btn_next_step_1))

        // step 2: its light, set to white light at 60 % in the drawer, then kept
        val lights = create.findViewById<RecyclerView>(R.id.rcv_devices)
        // Only the living room's light is offered.
        assertEquals(listOf("客厅吸顶灯"), lights.texts(R.id.tv_lighting_device_name))
        AppStart.tap(lights.getChildAt(0).findViewById(R.id.tv_lighting_add))
        val drawer = create.findViewById<ClickableSlidingDrawer>(R.id.slidingdrawer)
        // the drawer opens, and its loading mask goes once the light's functions are in
        waitFor { drawer.isOpen && create.findViewById<View>(R.id.fl_loading).visibility == View.GONE }
        // The drawer hosts exactly one white-light page, and its view is read directly.
        val page = create.supportFragmentManager.fragments.filterIsInstance<LightingWhiteColorFragment>().single().requireView()
        AppStart.tap(page.findViewById(R.id.tv_lighting_white))
        val bright = page.findViewById<SeekBar>(R.id.sb_lighting_fragment_bright)
        // Setting progress in code does not call onStopTrackingTouch. It is called by hand so the
        // page takes the value as it would on a finger's release.
        bright.progress = 60
        shadowOf(bright).onSeekBarChangeListener.onStopTrackingTouch(bright)
        AppStart.screenshot(create, "lighting_create_drawer")
        AppStart.tap(create.findViewById(R.id.btn_save))
        // The light's row now describes the setting that was kept.
        assertEquals(listOf("白光 · 亮度 60%"), lights.texts(R.id.tv_lighting_mode))
        AppStart.screenshot(create, "lighting_create_lights")

        // step 3: its name, then saved
        AppStart.tap(create.findViewById(R.id.btn_next_step_2))
        create.findViewById<EditText>(R.id.et_scene_name).setText("晚餐")
        AppStart.tap(create.findViewById(R.id.btn_finish))
        // Waits until the screen finishes itself after saving.
        waitFor { create.isFinishing }

        val stored = TuyaCloud.get().lightScenes(1001, "2001")
        assertEquals(listOf("阅读", "观影", "会客", "晚餐"), stored.map { it["name"] })
        @Suppress("UNCHECKED_CAST")
        val action = (stored.last()["actions"] as List<Map<String, Any?>>).single()
        assertEquals("dev_light_living", action["entityId"])
        // The slider's 60 is stored as bright_value 600, ten times the percentage shown.
        assertEquals(600, (action["executorProperty"] as Map<*, *>)["bright_value"])

        // the SDK's scene manager lists it in its room
        val listed = mutableListOf<String>()
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getAllLightSceneList(1001,
            object : ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> {
                override fun onSuccess(result: ArrayList<TuyaLightSceneBean>) {
                    listed += result.filter { it.parentRegionId == "2001" }.map { it.name }
                }
                override fun onFailure(errorCode: String, errorMessage: String) { listed += errorCode }
            })
        // The list answer comes asynchronously, so the clock is advanced until something has been
        // recorded.
        waitFor { listed.isNotEmpty() }
        assertEquals(listOf("阅读", "观影", "会客", "晚餐"), listed)
    }
}
