/*
 * Drives the phone-and-code login through the real login activity and checks the results on the
 * app's toasts, its stored token and the test server's record of sent codes. Each test clears the
 * stored token and opens the login route through ARouter. It then fills the form's fields and taps
 * its buttons through AppStart. The happy path reads the code the server actually sent and then
 * uses the stored token to fetch member info. The refusal paths check that no code is recorded, no
 * token is stored and the activity stays open.
 */
package com.dalberio.zhishanglife

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.LoginActiivty
import com.dalberio.zhishanglife.ui.fragment.LoginFragment
import com.dalberio.zhishanglife.view_model.HomeViewModel
import com.dratalio.library.common.arouter.ARouterPath
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.util.SpUtilsMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Log in with a phone number and an SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Created with each test instance; lastSmsCode reads back the codes this server recorded per
     * phone, and gives null when none was sent.
     */
    private val server = AppStart.startServer()

    /**
     * Runs before every test, so the app is started before openLogin routes into it.
     */
    @Before
    fun start() = AppStart.startApp()

    @Test
    fun loginRouteOpensLoginAndACodeLogsIn() {
        val login = openLogin()
        val form = login.mDataBind.IncludeLogin
        form.Phone.setText("13912345678")
        // With a valid phone, tapping the code label sends the code and starts its countdown;
        // idleUntil waits for the sent toast, because the request is asynchronous.
        AppStart.tap(form.textView50)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second into the countdown the label shows either the first or the second tick,
        // depending on where the tick fell, so both are accepted.
        assertTrue(form.textView50.text.toString() in listOf("60秒", "59秒"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        // 1 s plus 59 s is the full 60 s countdown, after which the label goes back to its
        // get-code text.
        assertEquals("获取验证码", form.textView50.text.toString())

        // Using the code the server recorded keeps the test independent of how the server makes
        // codes.
        form.Code.setText(server.lastSmsCode("13912345678"))
        // The agreement box must be ticked, or the login is refused as emptyCodeIsRefused shows.
        form.CheckBoxA.isChecked = true
        AppStart.tap(form.Btn)
        // A successful login finishes the login activity, so waiting on isFinishing waits for the
        // whole request.
        AppStart.idleUntil { login.requireActivity().isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(true, BaseViewModel.showRefreshLayoutData.value)

        // the stored token is the session of the phone's user
        val member = HomeViewModel()
        // This fresh view model sends the stored token, so the nickname it gets back proves the
        // token belongs to the phone that logged in.
        member.memberInfo()
        AppStart.idleUntil { member.memberInfoData.value != null }
        assertEquals("李四", member.memberInfoData.value!!.nickname)
    }

    @Test
    fun wrongPhoneGetsNoCode() {
        val form = openLogin().mDataBind.IncludeLogin
        form.Phone.setText("12345678901")
        AppStart.tap(form.textView50)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        // A refused phone never reaches the server, so no code is recorded for it.
        assertNull(server.lastSmsCode("12345678901"))
    }

    @Test
    fun emptyCodeIsRefused() {
        val login = openLogin()
        val form = login.mDataBind.IncludeLogin
        form.Phone.setText("13912345678")
        form.CheckBoxA.isChecked = true
        AppStart.tap(form.Btn)
        // The code is checked before the agreement box, because the box is ticked here and the
        // code error still shows.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        form.Code.setText("123456")
        form.CheckBoxA.isChecked = false
        AppStart.tap(form.Btn)
        assertEquals("请勾选同意下方隐私条款", ShadowToast.getTextOfLatestToast())
        // Neither refusal stores a token or closes the login screen.
        assertNull(SpUtilsMMKV.getString("mmkv_app"))
        assertTrue(!login.requireActivity().isFinishing)
    }

    /** Opens the login route as the app's screens do and returns its first screen. */
    private fun openLogin(): LoginFragment {
        // Clears any token first, so the login screen opens with no session.
        SpUtilsMMKV.removeKey("mmkv_app")
        // Routing from the application context goes through the same ARouter path the app's
        // screens use.
        ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY).navigation(RuntimeEnvironment.getApplication())
        // The started LoginActiivty's navigation host gives the form's fragment.
        return shownFragment(AppStart.openStarted<LoginActiivty>())
    }

    /**
     * shownFragment casts without checking, so a wrong T fails only where the caller uses the
     * result; a missing nav host fails on !!.
     */
    companion object {
        /** The screen the activity's navigation host shows. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Fragment> shownFragment(activity: FragmentActivity): T =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as T
    }
}
