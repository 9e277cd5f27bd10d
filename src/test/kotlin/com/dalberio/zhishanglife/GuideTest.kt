package com.dalberio.zhishanglife

import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: after consent the SDKs start; the guide shows on the first run only, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Test
    fun guideShowsOnFirstRunOnly() {
        val first = AppStart.launch()
        first.onActivity { it.findViewById<Button>(R.id.btn_dialog_yes).performClick() }
        AppStart.idle()
        first.onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen, screen.contains("#ViewPagerA"))
            activity.findViewById<ViewPager>(R.id.ViewPagerA).currentItem = 1
            AppStart.idle()
            activity.findViewById<Button>(R.id.Btn).performClick()
        }
        AppStart.idle()
        first.onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            assertTrue(screen, screen.contains("#Login \"你好，请登录\""))
        }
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
}
