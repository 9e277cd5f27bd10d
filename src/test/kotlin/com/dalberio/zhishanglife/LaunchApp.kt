/*
 * The class is a JUnit test that main also runs as a plain program under Robolectric. The test's
 * steps run in three separate onActivity blocks, with idle calls between them, so work posted by
 * one tap is done before the next block reads the screen. main runs the class through JUnitCore,
 * prints each failure's trace, and sets the exit code from the result.
 */
package com.dalberio.zhishanglife

import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.dalberio.zhishanglife.ui.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The program's start: launches the app, prints what the screen shows and saves a screenshot
 * under target/screenshots; then, as a new user, agrees to the consent dialog, leaves the guide
 * and does the same for the main frame.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    @Test
    fun start() {
        val scenario = AppStart.launch()
        scenario.onActivity { activity ->
            println(AppStart.describe(activity.window.decorView))
            println("screenshot: " + AppStart.screenshot(activity, "launch").absolutePath)
            // The safe call skips the tap when the layout has no consent button, so the run goes
            // on either way.
            activity.findViewById<Button>(R.id.btn_dialog_yes)?.performClick()
        }
        // Idling here lets the work queued by the consent tap finish, so the next block sees the
        // screen that follows the dialog.
        AppStart.idle()
        scenario.onActivity { activity ->
            activity.findViewById<ViewPager>(R.id.ViewPagerA)?.let { guide ->
                guide.currentItem = guide.adapter!!.count - 1
                // Setting currentItem jumps straight to the guide's last page. Idling lets the
                // pager settle so that page's Btn exists. Btn is looked up without a safe call, so
                // the run stops if the last page lacks it.
                AppStart.idle()
                activity.findViewById<Button>(R.id.Btn).performClick()
            }
        }
        AppStart.idle()
        scenario.onActivity { activity ->
            println(AppStart.describe(activity.window.decorView))
            println("screenshot: " + AppStart.screenshot(activity, "main").absolutePath)
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code is 0 only when every test passed, so a calling script can branch on
            // it.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
