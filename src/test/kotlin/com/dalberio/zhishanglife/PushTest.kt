/*
 * Checks two push paths under Robolectric. The first accepts the consent dialog, which should
 * register the device with both push libraries. The second opens the notification landing screen,
 * which should forward to the main screen and close itself. The brand is forced before launch
 * because the assertions expect a registration only under that brand's key.
 */
package com.dalberio.zhishanglife

import android.content.Intent
import android.os.Build
import android.widget.Button
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.activity.SpecialPushActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun consentRunsPushSetUpAndVivoIdReachesTuya() {
        // Build.BRAND is a static final field, so it is set by reflection before the app launches;
        // the last two assertions expect an entry only under this brand's key and none under the
        // other one.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "vivo")
        AppStart.launch().onActivity { activity ->
            activity.window.decorView.findViewById<Button>(R.id.btn_dialog_yes).performClick()
            // Drains the work the consent click queued so the registration results exist before
            // they are read.
            AppStart.idle()
            val app = RuntimeEnvironment.getApplication()
            assertNotNull(PushAgent.getInstance(app).registrationId)
            assertTrue(TuyaHomeSdk.getPushInstance().isPushOn)
            assertTrue(TuyaHomeSdk.getPushInstance().registeredDevices["vivo"]!!.startsWith("vivo-"))
            assertEquals(null, TuyaHomeSdk.getPushInstance().registeredDevices["oppo"])
        }
    }

    @Test
    fun notificationClickOpensMainActivity() {
        AppStart.startApp()
        // Only create() is run, so the forward to MainActivity and the call to finish must both
        // happen during create.
        val activity = Robolectric.buildActivity(SpecialPushActivity::class.java, Intent()).create().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
