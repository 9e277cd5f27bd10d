/*
 * Loads the lighting-scene plugin through PluginManager and checks two of its paths on home 1001.
 * Running a scene changes the light's data points, and sorting a room rewrites the stored scene
 * order. Setup signs in and fetches the plugin, which is held in plugin for both tests.
 */
package com.dalberio.zhishanglife

import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.tuya.light.android.callback.ITuyaLightResultCallback
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.sdk.core.PluginManager
import com.tuya.sdk.scene.LightTuyaScenePlugin
import com.tuya.sdk.scene.presenter.TuyaLightScheduleManager
import com.tuya.smart.home.sdk.TuyaCloud
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.interior.api.ILightTuyaScenePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lighting-scene SDK component of the first commit, loaded as the SDK loads it, over the stand-in's lighting scenes. */
@RunWith(RobolectricTestRunner::class)
class TuyaLightingSceneTest {

    private lateinit var plugin: ILightTuyaScenePlugin

    @Before
    fun start() {
        AppStart.startApp()
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        // the review account, owner of 我的家 whose 客厅 has the lighting scenes 阅读, 观影, 会客
        TuyaCloud.get().loginOrRegister("tuya_u_10000001", "TUYA_PASSWORD_PLACEHOLDER", false)
        plugin = PluginManager.service(ILightTuyaScenePlugin::class.java)
    }

    @Test
    fun applyingASceneSetsItsLights() {
        // Confirms that PluginManager resolved the interface to this concrete plugin class.
        assertTrue(plugin is LightTuyaScenePlugin)
        val done = mutableListOf<Any?>()
        // Runs scene light_movie with id 3002. The callback records true, or the error code.
        plugin.newTuyaLightSceneInstance("light_movie").executeLightScene(3002, object : ITuyaLightResultCallback<Boolean> {
            override fun onSuccess(result: Boolean) { done += result }
            override fun onFailure(errorCode: String, errorMessage: String) { done += errorCode }
        })
        AppStart.idle()
        assertEquals(listOf<Any?>(true), done)
        val light = TuyaCloud.get().dps("dev_light_living")!!
        // Scene 3002 leaves the living-room light at brightness 150 and temperature 200.
        assertEquals(150, light["bright_value"])
        assertEquals(200, light["temp_value"])
    }

    @Test
    fun sortingChangesTheStoredOrder() {
        // lightingSceneSort is reached through the concrete manager class, hence the cast.
        val schedules = plugin.tuyaLightScheduleManager as TuyaLightScheduleManager
        val sorted = mutableListOf<List<String>>()
        // By the names returned, the ids map to 阅读 = 3001, 观影 = 3002 and 会客 = 3003. The order
        // 3003, 3001, 3002 therefore reads 会客, 阅读, 观影.
        schedules.lightingSceneSort(1001, "2001", listOf("3003", "3001", "3002"),
            object : ITuyaResultCallback<List<TuyaLightSceneBean>> {
                override fun onSuccess(result: List<TuyaLightSceneBean>) { sorted += result.map { it.name } }
                override fun onError(errorCode: String, errorMessage: String) { sorted += listOf(errorCode) }
            })
        AppStart.idle()
        // Exactly one callback arrives, carrying the scenes in their new order.
        assertEquals(listOf(listOf("会客", "阅读", "观影")), sorted)
        assertEquals(listOf("会客", "阅读", "观影"), TuyaCloud.get().lightScenes(1001, "2001").map { it["name"] })
    }
}
