package com.dalberio.zhishanglife

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.tuya.smart.api.MicroContext
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaCloud
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager
import com.tuya.smart.light.scene.view.activity.LightSceneSortActivity
import com.tuya.smart.scene.lighting.R
import com.tuya.smart.scene.lighting.activity.LightingSceneSortActivity
import com.tuya.smart.uispecs.component.recyclerView.swipe.LightSwipeMenuRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lighting-scene bundle's screens over the stand-in's lighting scenes. */
@RunWith(RobolectricTestRunner::class)
class TuyaLightingScreensTest {

    @Before
    fun start() {
        AppStart.startApp()
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        // the review account; its home 我的家 (1001) has the lighting scenes 阅读, 观影, 会客 in 客厅 (2001)
        TuyaCloud.get().loginOrRegister("tuya_u_10000001", "TUYA_PASSWORD_PLACEHOLDER", false)
        MicroContext.getServiceManager().findServiceByInterface<AbsBizBundleFamilyService>(
            AbsBizBundleFamilyService::class.java.name).shiftCurrentFamily(1001, "我的家")
    }

    /** A finger on the row's handle, moved down past rows rows and lifted, as the list receives it. */
    private fun drag(list: RecyclerView, handle: View, rows: Int) {
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val origin = IntArray(2).also { list.getLocationInWindow(it) }
        val x = (at[0] - origin[0] + handle.width / 2).toFloat()
        val y = (at[1] - origin[1] + handle.height / 2).toFloat()
        val row = list.getChildAt(0).height * 1.5f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + row * rows * i / 20f, 0))
            AppStart.idle()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + row * rows, 0))
        AppStart.idle()
    }

    @Test
    fun sortingThroughTheSortScreenChangesTheStoredOrder() = sortThrough(LightingSceneSortActivity::class.java)

    /** The Kotlin rewrite's sort screen, over its view model, use case and repository. */
    @Test
    fun sortingThroughTheRewrittenSortScreenChangesTheStoredOrder() = sortThrough(LightSceneSortActivity::class.java)

    private fun sortThrough(screen: Class<out Activity>) {
        val loaded = mutableListOf<String>()
        LightSceneDataModelManager.getInstance().getLightSceneList(TuyaCloud.get().homeDetail(1001),
            object : LightSceneCacheDataManager.SceneDataRequestListener {
                override fun onSuc() { loaded += "ok" }
                override fun onError(code: String, error: String) { loaded += code }
            })
        AppStart.idle()
        assertEquals(listOf("ok"), loaded)

        val activity = Robolectric.buildActivity(screen).setup().visible().get()
        AppStart.idle()
        val rooms = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val room = rooms.getChildAt(0)
        assertEquals("客厅", room.findViewById<TextView>(R.id.tv_room_name).text.toString())
        val scenes = room.findViewById<LightSwipeMenuRecyclerView>(R.id.rcv)
        fun shown() = (0 until scenes.childCount).map { scenes.getChildAt(it).findViewById<TextView>(R.id.scene_name).text.toString() }
        assertEquals(listOf("阅读", "观影", "会客"), shown())

        // 阅读 dragged by its handle below 观影
        drag(scenes, scenes.getChildAt(0).findViewById(R.id.sort_btn), 1)
        assertEquals(listOf("观影", "阅读", "会客"), shown())
        assertEquals(listOf("观影", "阅读", "会客"), TuyaCloud.get().lightScenes(1001, "2001").map { it["name"] })
    }
}
