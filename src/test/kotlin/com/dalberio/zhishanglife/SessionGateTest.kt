/*
 * Checks how member requests react to three session states: no token, a WeChat session without a
 * bound phone, and a forbidden account. MemberInfoFragment is a minimal screen that calls
 * memberInfo() as soon as it is set up. showMemberScreen therefore only has to store a token,
 * start MainActivity and attach that fragment. Each test then checks which activity the app
 * started next and what happened to the stored token.
 */
package com.dalberio.zhishanglife

import android.os.Bundle
import android.view.KeyEvent
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.LoginActiivty
import com.dalberio.zhishanglife.ui.activity.LoginWeiXinActivity
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.view_model.HomeViewModel
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.base.BaseVmFragment
import com.dratalio.library.common.util.SpUtilsMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a member request does when the session is missing, has no phone bound, or is forbidden. */
@RunWith(RobolectricTestRunner::class)
class SessionGateTest {

    /**
     * One server per test instance; the forbidden-user test reads from it the SMS code it sent.
     */
    private val server = AppStart.startServer()

    /** A member screen, as Home and Mine are: it asks for the member's info when shown. */
    class MemberInfoFragment : BaseVmFragment<HomeViewModel>() {
        override fun getLayoutId() = R.layout.fragment_splash
        // initView runs while the fragment is created, so the request goes out as soon as the
        // fragment is committed.
        override fun initView(savedInstanceState: Bundle?) = mViewModel.memberInfo()
    }

    @Before
    fun start() = AppStart.startApp()

    @Test
    fun withoutTokenTheMineTabOpensOneLoginAndBackingOutLeaves() {
        SpUtilsMMKV.removeKey("mmkv_app")
        AppStart.tab<MineFragment>(AppStart.startReturning().get(), MainFragment.INDEX_MINE)
        val login = AppStart.openStarted<LoginActiivty>()
        // the tab's other member requests are answered "not logged in" too: no second login screen
        val settled = System.currentTimeMillis() + 1500
        AppStart.idleUntil { System.currentTimeMillis() > settled }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Pressing back on the login screen must finish it and leave the shared refresh flag at
        // false.
        login.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(login.isFinishing)
        assertEquals(false, BaseViewModel.showRefreshLayoutData.value)
    }

    @Test
    fun sessionWithoutPhoneOpensPhoneBinding() {
        val wechat = AppStart.post("/api/user/login/wechat", "code" to "wx-openid-xiaomei").asJsonObject
        showMemberScreen(wechat["token"].asString)
        AppStart.openStarted<LoginWeiXinActivity>()
    }

    @Test
    fun forbiddenUserIsLoggedOutAndTheAppRestarts() {
        // A code is sent first so the server has one on record; the login then uses the code the
        // server recorded for that phone.
        AppStart.post("/api/user/login/sendCode", "phone" to "13700000006")
        val session = AppStart.post("/api/user/login", "phone" to "13700000006",
            "code" to server.lastSmsCode("13700000006")!!).asJsonObject
        val main = showMemberScreen(session["token"].asString)
        AppStart.openStarted<MainActivity>()
        assertTrue(main.isFinishing)
        assertEquals(null, SpUtilsMMKV.getString("mmkv_app"))
    }

    private fun showMemberScreen(token: String): MainActivity {
        SpUtilsMMKV.put("mmkv_app", token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its request is already queued when
        // idle() runs.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, MemberInfoFragment()).commitNow()
        AppStart.idle()
        return main
    }
}
