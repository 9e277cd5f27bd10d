/*
 * Exercises two Tuya SDK services against a signed-in account: panel translations fetched for a
 * product and cached on disk, and temporary passwords made on a Wi-Fi lock. Each test starts the
 * app, creates the SDK on the Robolectric application and logs in. Answer collects the results,
 * which arrive only once AppStart.idle has run the queued work.
 */
package com.dalberio.zhishanglife

import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.tuya.smart.home.sdk.TuyaCloud
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.ITuyaLockManager
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk
import com.tuya.smart.panel.i18n.CachePathHelper
import com.tuya.smart.panel.i18n.api.model.I18nRequestParam
import com.tuya.smart.panel.i18n.sdk.TuyaPanelI18nEntrance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Tuya bundles the SDK loads at its start: panel translations and the lock manager, on the stand-in's devices. */
@RunWith(RobolectricTestRunner::class)
class TuyaDevicesTest {

    /**
     * Records every callback in order: results as they are and errors as "error <code>". One list
     * comparison therefore checks both the count and the kind of answer.
     */
    private class Answer<T> : ITuyaResultCallback<T> {
        val got = mutableListOf<Any?>()
        override fun onSuccess(result: T) { got += result }
        override fun onError(errorCode: String, errorMessage: String) { got += "error $errorCode" }
    }

    @Before
    fun start() {
        // Runs before every test: app start, SDK creation on that same application, then login, so
        // each test begins signed in.
        AppStart.startApp()
        TuyaInitializer().create(RuntimeEnvironment.getApplication())
        // the owner of 张三的家, where the door lock (product pid_lock_v1) is
        TuyaCloud.get().loginOrRegister("tuya_u_10000002", "TUYA_PASSWORD_PLACEHOLDER", false)
    }

    @Test
    fun panelTranslationsAreDownloadedOnceCachedAndReadBack() {
        val param = I18nRequestParam("pid_lock_v1", 1700000000000L)
        val first = Answer<Any>()
        TuyaPanelI18nEntrance.getInstance().updateI18n(param, first)
        assertTrue(first.got.isEmpty()) // asked of the cloud
        // Only after idling is the single answer delivered and the cache file written. The file is
        // keyed by the product id and the same timestamp.
        AppStart.idle()
        assertEquals(1, first.got.size)
        assertTrue(File(CachePathHelper.getCacheFilePath("pid_lock_v1", 1700000000000L)).exists())

        // the cache answers now, even with the cloud session gone
        TuyaCloud.get().logout()
        val second = Answer<Any>()
        TuyaPanelI18nEntrance.getInstance().updateI18n(param, second)
        // Checked with no idle in between, so this answer was delivered synchronously.
        assertEquals(1, second.got.size)
        // The map goes from language code to key to text. The !! fails the test at once if the map
        // is missing.
        val texts = TuyaPanelI18nEntrance.getInstance().getI18nMap(param)!!
        assertEquals("开锁", texts["zh"]!!["unlock"])
        assertEquals("Temporary password", texts["en"]!!["temp_password"])
    }

    @Test
    fun temporaryPasswordIsMadeOnTheLock() {
        val lock = TuyaOptimusSdk.getManager(ITuyaLockManager::class.java).getWifiLock("dev_lock_zs")
        val answer = Answer<Int>()
        lock.createTempPassword(TempPasswordBuilder().name("保洁阿姨").password("135790")
            .effectiveTime(1_800_000_000_000L).invalidTime(1_800_086_400_000L), answer)
        AppStart.idle()
        assertEquals(1, answer.got.size)
        // single() requires exactly one stored password on the lock.
        val made = TuyaCloud.get().tempPasswords("dev_lock_zs").single()
        assertEquals(answer.got[0], made["id"])
        assertEquals("保洁阿姨", made["name"])
        assertEquals("135790", made["password"])
        // Stored as seconds in strings: 1_800_000_000_000 ms divided by 1000 gives "1800000000".
        // The end time likewise gives "1800086400", which is 86,400 s later.
        assertEquals("1800000000", made["effectiveTime"])
        assertEquals("1800086400", made["invalidTime"])
    }

    @Test
    fun aDeviceThatIsNoLockRefusesPasswords() {
        val plug = TuyaOptimusSdk.getManager(ITuyaLockManager::class.java).getWifiLock("dev_plug_zs")
        val answer = Answer<Int>()
        // The same call on a plug's id must end in the error callback only.
        plug.createTempPassword(TempPasswordBuilder().name("访客").password("2468"), answer)
        AppStart.idle()
        assertEquals(listOf<Any?>("error DEVICE_NOT_SUPPORT"), answer.got)
        // The refused request leaves no password data point on the plug.
        assertFalse(TuyaCloud.get().dps("dev_plug_zs")!!.containsKey("password"))
    }
}
