/*
 * Drives the older pages inside MainActivity under Robolectric. Every test goes through open,
 * which makes the start a returning user's, launches the app and waits until the main destination
 * is current. It then navigates with a graph action or a destination id, plus optional arguments,
 * idles, and runs its checks on the activity. Lists are compared row for row with
 * AdapterDataBean's home list, and shown forces a layout so RecyclerView children exist before
 * rows are read. The last test starts from SplashActivity instead and only requires that
 * MainActivity is started next.
 */
package com.dalberio.zhishanglife

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.activity.SplashActivity
import com.dalberio.zhishanglife.ui.fragment.BusinessSearchFragment
import com.dalberio.zhishanglife.ui.fragment.LifeDetilsFragment
import com.dalberio.zhishanglife.ui.fragment.MenberTopUpFragmen
import org.robolectric.Robolectric
import com.dalberio.zhishanglife.ui.fragment.XuNiIndentFragment
import com.dalberio.zhishanglife.ui.test.AdapterDataBean
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pages of other versions: opened through the graph's declared actions from the main destination. */
@RunWith(RobolectricTestRunner::class)
class DemoScreensTest {

    /**
     * Built once per test instance. Its size is the expected row count, and its first and second
     * entries supply the texts the rows must show.
     */
    private val demo = AdapterDataBean().getGetHomeArrayList()

    private fun open(action: Int, args: Bundle? = null, check: (MainActivity) -> Unit) {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Both writes must happen before launch. With the consent key set and isFirstRun false,
        // the start skips the consent dialog and the guide, so the wait for mainFragment below can
        // end.
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
        AppStart.launch().onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // An action declared on mainFragment only resolves while mainFragment is the current
            // destination, so navigating earlier would fail.
            AppStart.idleUntil { host.navController.currentDestination?.id == R.id.mainFragment }
            // navigate accepts either an action id or a destination id. olderPagesShowTheirContent
            // relies on this to reach the store search.
            host.navController.navigate(action, args)
            AppStart.idle()
            check(activity)
        }
    }

    private fun title(activity: MainActivity) = activity.findViewById<TextView>(R.id.toolbarTitle).text.toString()

    /**
     * Forces measure and layout at a fixed 1080 by 20000 pixels so the RecyclerView binds a child
     * per row; without it, childCount stays zero. Rows that do not fit in 20000 pixels are missing
     * from the result.
     */
    private fun shown(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun virtualOrdersListTheDemoOrders() = open(R.id.action_mainFragment_to_xuNiIndentFragment) { activity ->
        val page = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as XuNiIndentFragment
        assertEquals("虚拟订单", title(activity))
        val rows = shown(page.mDataBind.Recyc)
        assertEquals(demo.size, rows.size)
        // Rows are bound in list order, so row 0 carries demo[0]'s order number and account after
        // the fixed labels.
        assertEquals("订单编号:" + demo[0].dingDanNum, rows[0].findViewById<TextView>(R.id.BianHao).text.toString())
        assertEquals("充值账号:" + demo[0].phone, rows[0].findViewById<TextView>(R.id.CZZhangHao).text.toString())
    }

    @Test
    fun virtualOrderPayOpensTheLifeDetailPage() = open(R.id.action_mainFragment_to_xuNiIndentFragment) { activity ->
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as XuNiIndentFragment
        val pay = shown(list.mDataBind.Recyc)[0].findViewById<TextView>(R.id.BtnOne)
        assertEquals("去支付", pay.text.toString())
        pay.performClick()
        // The click navigates asynchronously, so the test waits for the primary fragment to become
        // LifeDetilsFragment before casting it.
        AppStart.idleUntil { host.childFragmentManager.primaryNavigationFragment is LifeDetilsFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as LifeDetilsFragment
        assertEquals("订单详情", title(activity))
        assertEquals("立即支付", page.mDataBind.Btn.text.toString())
        assertEquals(View.VISIBLE, page.mDataBind.LifeDetilsInclude1.root.visibility)
    }

    /**
     * Passes tag 1 in the arguments. The title, account hint and visible type picker checked below
     * are what the page shows for that argument.
     */
    @Test
    fun memberTopUpShowsTheDemoAmountsAndTheAccountTypePicker() =
        open(R.id.action_mainFragment_to_menberTopUpFragmen, Bundle().apply { putInt("tag", 1) }) { activity ->
            val page = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as MenberTopUpFragmen
            val bind = page.mDataBind
            assertEquals("腾讯会员", title(activity))
            assertEquals("请输入您的QQ号或者微信号", bind.TopUpZhangHao.hint.toString())
            assertEquals(View.VISIBLE, bind.XuanZeType.visibility)
            val rows = shown(bind.Recyc)
            assertEquals(demo.size, rows.size)
            assertEquals("售价 ${demo[1].topUpMoneyTwo}", rows[1].findViewById<TextView>(R.id.MoneyBottom).text.toString())

            // The first tap shows the choices. The QQ option is then found through the activity's
            // decor view rather than the binding, and picking it rewrites the picker's own text.
            AppStart.tap(bind.XuanZeType)
            AppStart.tap(activity.window.decorView.findViewById(R.id.QQ))
            assertEquals("选择充值类型: QQ", bind.XuanZeType.text.toString())
        }

    @Test
    fun olderPagesShowTheirContent() {
        // Each open call launches a fresh scenario, so the three pages are checked independently,
        // each starting from the main destination.
        open(R.id.action_mainFragment_to_shoppingOtherFragment) { assertEquals("商品分类", title(it)) }
        open(R.id.action_mainFragment_to_keFuFragment) { assertEquals("在线客服", title(it)) }
        // No action leads to the older store search: its destination; 搜索 swaps the start page for the list.
        open(R.id.businessSearchFragment) { activity ->
            val page = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as BusinessSearchFragment
            AppStart.tap(page.mDataBind.SouSuo)
            assertEquals(View.GONE, page.mDataBind.A.visibility)
            assertEquals(View.VISIBLE, page.mDataBind.Recyc.visibility)
        }
    }

    @Test
    fun deprecatedSplashActivityOpensTheMainActivity() {
        // startApp runs before the splash activity is built. setup drives the activity through
        // creation, and openStarted is given MainActivity as the activity expected to have been
        // started.
        AppStart.startApp()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppStart.openStarted<MainActivity>()
    }
}
