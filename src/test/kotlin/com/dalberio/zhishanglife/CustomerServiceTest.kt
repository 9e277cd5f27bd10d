/*
 * A single test that taps the customer-service entry on the Home, Shopping and Mine tabs in turn.
 * WeChatApp records each chat the app asks WeChat to open. The privacy hint and first run are
 * marked done, so the activity opens straight on the main screen. The recorded chats are then
 * compared, in tap order, with the expected app id, corp id and chat link for each tab.
 */
package com.dalberio.zhishanglife

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.HomeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.ShoppingFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The customer-service entries of the Home, Shopping and Mine tabs open their WeChat Work chat
 * in WeChat (the product page's is in ProductTest).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    @Test
    fun tabsOpenWeChatWorkChat() {
        // Installed before the app starts, so every later tap is recorded.
        WeChatApp.install()
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("share", Context.MODE_PRIVATE)
            .edit().putBoolean("isFirstRun", false).commit()
        AppStart.startApp()
        // Robolectric's buildActivity().setup() takes the activity through create, start and
        // resume directly, with no ActivityScenario.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()

        AppStart.tap(AppStart.tab<HomeFragment>(activity, MainFragment.INDEX_HOME).mDataBind.IncludeA.ZaiXianKeFu)
        AppStart.tap(AppStart.tab<ShoppingFragment>(activity, MainFragment.INDEX_SHOPPING).mDataBind.IncludeA.KeFu)
        AppStart.tap(AppStart.tab<MineFragment>(activity, MainFragment.INDEX_MINE).mDataBind.textView19)
        val appId = "YOUR_WX_APP_ID"
        // Each recorded chat is the app id, a corp id and the chat link, listed in tap order:
        // Home, Shopping, Mine.
        assertEquals(listOf(
            listOf(appId, "YOUR_WECHAT_CORP_ID", "https://work.weixin.qq.com/kfid/YOUR_KF_ID"),
            listOf(appId, "YOUR_CORP_ID", "https://work.weixin.qq.com/kfid/YOUR_KF_ID"),
            listOf(appId, "CORP_ID_PLACEHOLDER", "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"),
        ), WeChatApp.customerServiceChats)
    }
}
