/*
 * Walks the WeChat sign-in under Robolectric, from the login screen to a bound phone. The WeChat
 * button closes login, WeChatApp answers the auth request, and the callback leads to the bind
 * form. The SMS code is read from the test server, so the send request must reach the server
 * before the code field is filled. Success is judged by the toast, the cleared temporary token and
 * the member info the next request returns.
 */
package com.dalberio.zhishanglife

import com.alibaba.android.arouter.launcher.ARouter
import com.dalberio.zhishanglife.ui.activity.LoginActiivty
import com.dalberio.zhishanglife.ui.activity.LoginWeiXinActivity
import com.dalberio.zhishanglife.ui.fragment.LoginFragment
import com.dalberio.zhishanglife.ui.fragment.LoginWeiXinFragment
import com.dalberio.zhishanglife.view_model.HomeViewModel
import com.dalberio.zhishanglife.wxapi.WXEntryActivity
import com.dratalio.library.common.arouter.ARouterPath
import com.dratalio.library.common.util.SpUtilsMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Sign in with WeChat, then bind a phone number. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started before
     * start() runs.
     */
    private val server = AppStart.startServer()

    @Before
    fun start() {
        AppStart.startApp()
        WeChatApp.install()
        SpUtilsMMKV.removeKey("mmkv_app")
    }

    @Test
    fun weChatSignInBindsAPhoneAndLogsIn() {
        ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY).navigation(RuntimeEnvironment.getApplication())
        val login = LoginTest.shownFragment<LoginFragment>(AppStart.openStarted<LoginActiivty>())
        AppStart.tap(login.mDataBind.WeiXinLogin)
        // The login screen closes as soon as the WeChat button is tapped, before WeChat has
        // answered.
        assertTrue(login.requireActivity().isFinishing)

        // WeChat asks its user, who agrees; WeChat then opens the app's callback
        WeChatApp.answerSendAuth("wx-openid-xiaomei")
        AppStart.openStarted<WXEntryActivity>()
        val bind = LoginTest.shownFragment<LoginWeiXinFragment>(AppStart.openStarted<LoginWeiXinActivity>())
        val form = bind.mDataBind.IncludeLogin
        // Waits for the user name that the bind form fills in from WeChat's answer before typing
        // into the form.
        AppStart.idleUntil { form.UserName.text.toString() == "小美" }

        form.Phone.setText("13512345678")
        AppStart.tap(form.textView50)
        // the app has the answer too: its countdown runs (it clears the code field when the answer comes)
        AppStart.idleUntil { server.lastSmsCode("13512345678") != null && !form.textView50.isClickable }
        form.Code.setText(server.lastSmsCode("13512345678"))
        form.CheckBoxA.isChecked = true
        AppStart.tap(form.Btn)
        AppStart.idleUntil { bind.requireActivity().isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertNull(SpUtilsMMKV.getString("temporary_token"))

        // the session is now the new phone user's
        val member = HomeViewModel()
        member.memberInfo()
        AppStart.idleUntil { member.memberInfoData.value != null }
        // The digits 5678 are the last four of 13512345678, the phone bound above.
        assertEquals("用户5678", member.memberInfoData.value!!.nickname)
    }
}
