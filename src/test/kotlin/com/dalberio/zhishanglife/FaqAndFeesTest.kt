/*
 * Checks the question and fee pages. Each page opens through ContentScreens and waits until its
 * adapter holds the server's items for the first chip, which starts checked. Chip taps reload the
 * list, so every check after a tap waits on the item titles. A tapped row must lead to
 * settingAgreeMentFragment with the given toolbar title and a WebView that loaded the server path;
 * assertOpened verifies all three.
 */
package com.dalberio.zhishanglife

import android.webkit.WebView
import android.widget.TextView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.adapter.QuestionAdapter
import com.dalberio.zhishanglife.ui.adapter.RatesAdapter
import com.dalberio.zhishanglife.ui.fragment.QuestionFragment
import com.dalberio.zhishanglife.ui.fragment.RatesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ and the fee standards, each by category; an entry opens its page. */
@RunWith(RobolectricTestRunner::class)
class FaqAndFeesTest {

    /**
     * Started as a field, so the server runs before any screen loads. Its origin is the prefix of
     * every URL the pages load.
     */
    private val server = AppStart.startServer()

    @Test
    fun aQuestionOpensItsAnswer() {
        val main = ContentScreens.open(R.id.questionFragment)
        val page = ContentScreens.shown<QuestionFragment>(main).mDataBind
        val questions = page.Recyc.adapter as QuestionAdapter
        // The list arrives from the server asynchronously; two items is what the first category
        // holds.
        AppStart.idleUntil { questions.items.size == 2 }
        assertTrue(page.Chip0.isChecked)
        assertEquals("账号与登录", page.Chip0.text.toString())
        assertEquals("收不到验证码怎么办？", questions.items[0].title)

        AppStart.tap(ContentScreens.item(page.Recyc, 0).findViewById(R.id.ConstraintLayoutA))
        assertOpened(main, "常见问题", "/page/question-1.html")
    }

    @Test
    fun uncheckingTheSelectedCategoryChecksTheFirstAgain() {
        val main = ContentScreens.open(R.id.questionFragment)
        val page = ContentScreens.shown<QuestionFragment>(main).mDataBind
        val questions = page.Recyc.adapter as QuestionAdapter
        AppStart.idleUntil { questions.items.size == 2 }

        AppStart.tap(page.Chip1)
        AppStart.idleUntil { questions.items.map { it.title } == listOf("下单后可以修改地址吗？", "支付失败怎么处理？") }

        // Tapping the already checked chip unchecks it. The page then checks Chip0 again and
        // reloads that category, so the wait is on the first category's titles.
        AppStart.tap(page.Chip1)
        assertTrue(page.Chip0.isChecked)
        AppStart.idleUntil { questions.items.map { it.title } == listOf("收不到验证码怎么办？", "如何更换绑定的手机号？") }
    }

    @Test
    fun aFeeStandardOpensItsDetails() {
        val main = ContentScreens.open(R.id.ratesFragment)
        val page = ContentScreens.shown<RatesFragment>(main).mDataBind
        val fees = page.Recyc.adapter as RatesAdapter
        AppStart.idleUntil { fees.items.size == 2 }
        assertTrue(page.Chip0.isChecked)

        AppStart.tap(page.Chip1)
        AppStart.idleUntil { fees.items.map { it.title } == listOf("油烟机清洗收费标准") }
        AppStart.tap(ContentScreens.item(page.Recyc, 0).findViewById(R.id.ConstraintLayoutA))
        assertOpened(main, "收费详情", "/page/fee-3.html")
    }

    /**
     * Compares the full URL, origin plus path, with the last URL the WebView shadow recorded, so a
     * page loaded from another origin fails.
     */
    private fun assertOpened(main: MainActivity, title: String, path: String) {
        assertEquals(R.id.settingAgreeMentFragment, ContentScreens.navController(main).currentDestination!!.id)
        assertEquals(title, main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(server.origin() + path, shadowOf(main.findViewById<WebView>(R.id.WebViewA)).lastLoadedUrl)
    }
}
