/*
 * Saves lighting scenes through LightSceneCreateUseCase and LightSceneCreateRepositoryImpl, then
 * reads them back through the SDK scene manager to check their order and replacement. Setup signs
 * in and makes home 1001 the current family. save and listed each start one asynchronous call,
 * idle the queues and return what arrived, and light builds the one action every scene here
 * carries.
 */
package com.dalberio.zhishanglife

import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.tuya.light.android.callback.ITuyaLightResultCallback
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.sdk.scene.TuyaLightSceneSdk
import com.tuya.smart.api.MicroContext
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaCloud
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.data.repository.LightSceneCreateRepositoryImpl
import com.tuya.smart.light.scene.domain.callback.ILightSceneCreateCallback
import com.tuya.smart.light.scene.domain.usecase.LightSceneCreateUseCase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Saving a lighting scene through the Kotlin rewrite's create use case and repository, over the stand-in's lighting scenes. */
@RunWith(RobolectricTestRunner::class)
class TuyaLightingSceneCreateTest {

    @Before
    fun start() {
        AppStart.startApp()
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        // the review account; its home 我的家 (1001) has the lighting scenes 阅读, 观影, 会客 in 客厅 (2001)
        TuyaCloud.get().loginOrRegister("tuya_u_10000001", "TUYA_PASSWORD_PLACEHOLDER", false)
        // Makes home 1001 the current family before any scene is saved into it.
        MicroContext.getServiceManager().findServiceByInterface<AbsBizBundleFamilyService>(
            AbsBizBundleFamilyService::class.java.name).shiftCurrentFamily(1001, "我的家")
    }

    /**
     * Returns the saved scene. A failure adds its code string instead, and a null result adds
     * null, so single() or the cast then fails the test.
     */
    private fun save(scene: LightSmartSceneBean): TuyaLightSceneBean {
        val saved = mutableListOf<Any?>()
        LightSceneCreateUseCase(LightSceneCreateRepositoryImpl()).saveLightScene(1001, scene,
            object : ILightSceneCreateCallback<TuyaLightSceneBean> {
                override fun onSuccess(result: TuyaLightSceneBean?) { saved += result }
                override fun onFailure(code: String?, detail: String?) { saved += code }
            })
        AppStart.idle()
        return saved.single() as TuyaLightSceneBean
    }

    /**
     * Failures are ignored and give an empty list. Only scenes of room 2001 are kept, in the order
     * the SDK returns them.
     */
    private fun listed(): List<TuyaLightSceneBean> {
        val scenes = mutableListOf<TuyaLightSceneBean>()
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getAllLightSceneList(1001,
            object : ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> {
                override fun onSuccess(result: ArrayList<TuyaLightSceneBean>) { scenes += result }
                override fun onFailure(errorCode: String, errorMessage: String) {}
            })
        AppStart.idle()
        return scenes.filter { it.parentRegionId == "2001" }
    }

    /**
     * Builds an action for the living-room light: switched on, white mode, the given brightness
     * and colour temperature 300, placed in room 2001.
     */
    private fun light(bright: Int) = TuyaLightSceneActionBean().apply {
        actionExecutor = "lightDevice"
        entityId = "dev_light_living"
        executorProperty = hashMapOf<String, Any>("switch_led" to true, "work_mode" to "white", "bright_value" to bright, "temp_value" to 300)
        extraProperty = hashMapOf<String, Any>("parentRegionId" to "2001")
    }

    @Test
    fun aSavedSceneIsListedLastInItsRoomAndSavingItAgainReplacesIt() {
        val created = save(LightSmartSceneBean().apply {
            name = "晚餐"; icon = "icon_dinner"; parentRegionId = "2001"; actions = mutableListOf(light(600))
        })
        // The new scene goes after the room's three existing ones.
        assertEquals(listOf("阅读", "观影", "会客", "晚餐"), listed().map { it.name })
        // listed() queries again on every call, so this reads the stored action rather than the
        // bean that was saved.
        assertEquals(600, listed().last().actions.single().executorProperty["bright_value"])

        save(LightSmartSceneBean().apply {
            // Reusing the created scene's id as both id and code makes this save replace it. The
            // room still holds four scenes, and the last is now 宵夜.
            id = created.sceneId; code = created.sceneId; name = "宵夜"; icon = "icon_night"; parentRegionId = "2001"
            actions = mutableListOf(light(200))
        })
        val edited = listed().last()
        assertEquals(listOf("阅读", "观影", "会客", "宵夜"), listed().map { it.name })
        // The replacement keeps the scene id and takes the new icon and brightness.
        assertEquals(created.sceneId, edited.sceneId)
        assertEquals("icon_night", edited.icon)
        assertEquals(200, edited.actions.single().executorProperty["bright_value"])
    }
}
