package com.dalberio.zhishanglife

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsSplashWithConsentDialog() {
        AppStart.launch().onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen, screen.contains("FrameLayout #nav_host_fragment") || screen.contains("#nav_host_fragment"))
            assertTrue(screen, screen.contains("#TextViewA \"我们非常重视您的隐私保护"))
            assertTrue(screen, screen.contains("#btn_dialog_yes \"同意并进入\""))
        }
    }
}
