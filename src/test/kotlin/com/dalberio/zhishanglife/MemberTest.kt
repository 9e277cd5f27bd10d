/*
 * Walks the member pages reached from the Mine tab against a per-test server logged in as the
 * review account. Each test starts with launchMine, then taps tiles and rows with the session's
 * tap so the pages' repeat-click check passes. Asynchronous loads are awaited with idleUntil on
 * bound rows or view-model data before rowText reads them. Server-side effects such as a
 * withdrawal or a removed favourite are then confirmed through the session's direct API calls.
 * Screens with no button are reached by navigating their actions directly.
 */
package com.dalberio.zhishanglife

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.WebViewActivity
import com.dalberio.zhishanglife.ui.fragment.CouponFragment
import com.dalberio.zhishanglife.ui.fragment.JiFenFragment
import com.dalberio.zhishanglife.ui.fragment.TiXianFragment
import com.dalberio.zhishanglife.ui.fragment.TiXianRecordFragment
import com.dalberio.zhishanglife.ui.fragment.WalletFragment
import com.dalberio.zhishanglife.ui.fragment.CollectFragment
import com.dalberio.zhishanglife.ui.fragment.CommodityDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.InviteFragment
import com.dalberio.zhishanglife.ui.fragment.MyTeamFragment
import com.dalberio.zhishanglife.ui.fragment.NewsDetailsFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The member's pages opened from the Mine tab (coupons, wallet and withdrawal, points, team and
 * invite poster, favourites), logged in as the review account against a fresh replacement server;
 * reached as in MineTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MemberTest : MemberSession() {

    /**
     * logIn with no arguments logs in the review account against the default data.
     */
    @Before
    fun start() = logIn()

    @Test
    fun couponsByStatusAndClaimPage() {
        val mine = launchMine()
        tap(mine.mDataBind.textView16)
        val page = current<CouponFragment>()
        val bind = page.mDataBind
        // Waits for both the adapter count and two laid-out children, since rowText needs bound
        // view holders.
        AppStart.idleUntil { bind.RecycA.adapter!!.itemCount == 2 && bind.RecycA.childCount == 2 }
        // Sorting both sides makes the check independent of the server's order.
        assertEquals(listOf("新人专享券", "家电满减券").sorted(), (0..1).map { rowText(bind.RecycA, it, R.id.textView42) }.sorted())
        AppStart.screenshot(controller.get(), "coupon")

        // The used and expired tabs list their own coupons.
        tab(bind.Magic, "已使用")
        // The used tab's list shows only once its refresh layout turns visible and its row is
        // bound.
        AppStart.idleUntil { bind.RefreshLayoutB.visibility == View.VISIBLE && bind.RecycB.childCount == 1 }
        assertEquals("生活服务券", rowText(bind.RecycB, 0, R.id.textView42))
        assertEquals("5", rowText(bind.RecycB, 0, R.id.State))
        tab(bind.Magic, "已过期")
        AppStart.idleUntil { bind.RecycC.childCount == 1 && rowText(bind.RecycC, 0, R.id.textView42) == "春节特惠券" }
        assertEquals("使用日期：2023-01-10 至2023-02-10", rowText(bind.RecycC, 0, R.id.TvThree))

        // "领取优惠券" opens the claim page the server names in the web view.
        tap(bind.Btn)
        // peekNextStartedActivity waits without consuming; nextStartedActivity then takes the
        // intent off the queue.
        AppStart.idleUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The claim page's address is the server's origin plus its path, so it comes from the
        // server's answer.
        assertEquals(server.origin() + "/page/coupon.html", started.getStringExtra("url"))
    }

    @Test
    fun withdrawalEmptiesBalanceAndShowsInRecords() {
        val mine = launchMine()
        tap(mine.mDataBind.textView14)
        val wallet = current<WalletFragment>()
        // The wallet shows the seeded balance and two records, with the newest record in row 0.
        AppStart.idleUntil { wallet.mDataBind.textView36.text.toString() == "128.5" && wallet.mDataBind.Recyc.childCount == 2 }
        assertEquals("+28.5", rowText(wallet.mDataBind.Recyc, 0, R.id.Money))
        assertEquals("团队佣金", rowText(wallet.mDataBind.Recyc, 0, R.id.appCompatTextView6))

        tap(wallet.mDataBind.TiXian)
        val tiXian = current<TiXianFragment>()
        val bind = tiXian.mDataBind
        // The withdrawal page loads the same balance the wallet showed.
        AppStart.idleUntil { bind.textView36.text.toString() == "128.5" }
        // Any empty field is refused before the confirm dialog.
        bind.edZfbAccount.setText("review@example.com")
        bind.edName.setText("审核")
        tap(bind.TiJiao)
        assertEquals("支付宝账号/姓名/手机号码不能为空", ShadowToast.getTextOfLatestToast())
        // The phone field is still empty, so the toast shows and no confirm dialog's yes button
        // exists in the window.
        assertEquals(null, controller.get().window.decorView.findViewById<View>(R.id.btn_dialog_yes))

        bind.edNumber.setText("13000000000")
        tap(bind.TiJiao)
        // The confirm dialog's yes button sends the withdrawal.
        tap(controller.get().window.decorView.findViewById(R.id.btn_dialog_yes))
        AppStart.idleUntil { tiXian.mViewModel.popupVisibility.value == true }
        // The success popup is found by its binding tag, or else as the root's seventh child.
        assertEquals(View.VISIBLE, bind.root.findViewWithTag<View>("binding_6")?.visibility ?: (bind.root as android.view.ViewGroup).getChildAt(6).visibility)
        AppStart.screenshot(controller.get(), "withdrawal")
        // The server's balance drops to zero, so the whole balance was withdrawn.
        assertEquals(0.0, balance(), 0.0)

        // After 3 s the page goes back; the records list the pending withdrawal of the whole balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.walletFragment }
        val emptied = current<WalletFragment>()
        AppStart.idleUntil { emptied.mDataBind.textView36.text.toString() == "0" }
        tap(emptied.mDataBind.TiXian)
        // With a zero balance the wallet's button only shows a toast and does not navigate.
        assertEquals("账户余额为0无法提现", ShadowToast.getTextOfLatestToast())
        // The action is taken directly because the button now refuses to open the page.
        navHost().navController.navigate(R.id.action_walletFragment_to_tiXianFragment)
        val again = current<TiXianFragment>()
        // The toolbar text on the withdrawal page opens its records.
        tap(again.mToolbar.findViewById<TextView>(R.id.toolbarText))
        val records = current<TiXianRecordFragment>()
        AppStart.idleUntil { records.mDataBind.Recyc.childCount == 1 }
        assertEquals("+128.5", rowText(records.mDataBind.Recyc, 0, R.id.Money))
        // The new record is for the full amount and waits for approval.
        assertEquals("待审核", rowText(records.mDataBind.Recyc, 0, R.id.TvTiShi))
    }

    @Test
    fun pointsAndTheirLog() {
        val mine = launchMine()
        tap(mine.mDataBind.textView17)
        val page = current<JiFenFragment>()
        // The points total and all three log rows must be bound before row texts are read.
        AppStart.idleUntil { page.mDataBind.textView33.text.toString() == "260" && page.mDataBind.Recyc.childCount == 3 }
        assertEquals("积分抵扣", rowText(page.mDataBind.Recyc, 0, R.id.appCompatTextView6))
        assertEquals("2023-03-08 11:00:00", rowText(page.mDataBind.Recyc, 0, R.id.textView32))
        assertEquals("购物赠送", rowText(page.mDataBind.Recyc, 2, R.id.appCompatTextView6))
    }

    @Test
    fun teamByMonthAndTodayAndInvitePosterSharedToWeChat() {
        // Makes the WeChat SDK find an installed app, so sharing starts its activity.
        WeChatApp.install()
        val mine = launchMine()
        tap(mine.mDataBind.textView18)
        val team = current<MyTeamFragment>()
        val bind = team.mDataBind
        // This month's figures first, the team list with its count.
        AppStart.idleUntil { bind.DingDan.text.toString() == "5" && bind.Recyc.childCount == 2 }
        assertEquals("审核账号", bind.Name.text.toString())
        assertEquals(listOf("86.4", "356.8"), listOf(bind.HDYongJin.text.toString(), bind.LeiJiYongJin.text.toString()))
        assertEquals("当前团队(2)", bind.ThisTeam.text.toString())
        assertEquals("13800138000", rowText(bind.Recyc, 0, R.id.Name))
        assertEquals("推广订单(笔):3", rowText(bind.Recyc, 0, R.id.TuiGuangDD))
        tap(bind.Today)
        // Today changes the order count and the period commission, while the accumulated figure
        // stays the same.
        assertEquals(listOf("1", "12.5", "356.8"), listOf(bind.DingDan, bind.HDYongJin, bind.LeiJiYongJin).map { it.text.toString() })
        AppStart.screenshot(controller.get(), "team")

        // The invite poster comes from the server and is sent to a WeChat chat as an image.
        tap(bind.Invite)
        val invite = current<InviteFragment>()
        AppStart.idleUntil { invite.mViewModel.memberTeamShareData.value != null }
        // The poster address is the server's origin plus its path, so it comes from the server.
        assertEquals(server.origin() + "/poster/invite-1.png", invite.mViewModel.memberTeamShareData.value!!.url)
        // The toolbar image opens the share dialog, whose chat option sends the image.
        tap(invite.mToolbar.findViewById(R.id.toolbarImage))
        tap(controller.get().window.decorView.findViewById(R.id.WeiXinFriend))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The share starts from the application, so the application's started activities are
        // checked, not the activity's.
        AppStart.idleUntil { app.peekNextStartedActivity() != null }
        val sent = app.nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // Rebuilding the request from the intent's extras reads back what the SDK sent.
        val req = SendMessageToWX.Req().apply { fromBundle(sent.extras) }
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        assertTrue(req.message.thumbData.isNotEmpty())
    }

    @Test
    fun invitePosterNotLoadedIsToldOnShare() {
        val mine = launchMine()
        // The server is stopped before the invite page loads, so its poster request fails.
        server.stop()
        // The pages are reached by their actions directly, since nothing on them loads.
        navHost().navController.navigate(R.id.action_mainFragment_to_myTeamFragment)
        navHost().navController.navigate(R.id.action_myTeamFragment_to_inviteFragment)
        val invite = current<InviteFragment>()
        tap(invite.mToolbar.findViewById(R.id.toolbarImage))
        // The moments option fails the same way and shows the failure toast.
        tap(controller.get().window.decorView.findViewById(R.id.WeiXinFriendCircle))
        assertEquals("获取邀请海报失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouritesByTabRemovedAndOpened() {
        // Saves a news item on the server before the app starts, so the news tab lists it.
        post("/api/news/favorite", "id" to "2")
        val mine = launchMine()
        tap(mine.mDataBind.textView15)
        var page = current<CollectFragment>()
        AppStart.idleUntil { page.mDataBind.RecycA.childCount == 1 }
        assertEquals("智能插座", rowText(page.mDataBind.RecycA, 0, R.id.Title))
        // A store product opens its page.
        tap(page.mDataBind.RecycA.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ConstraintLayoutA))
        assertEquals(3, current<CommodityDetailsFragment>().requireArguments().getInt("id"))
        navHost().navController.navigateUp()
        // Going back makes a new favourites page, so current is read again.
        page = current()
        AppStart.idleUntil { page.mDataBind.RecycA.childCount == 1 }
        // Removing it empties the tab and the server's list.
        tap(page.mDataBind.RecycA.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.Recycler))
        AppStart.idleUntil { items(page.mDataBind.RecycA).isEmpty() }
        // The server's store favourites total drops to zero, so the removal reached the server.
        assertEquals(0, favourites("STORE"))

        // Life products, the latest saved first; one removed.
        tab(page.mDataBind.Magic, "生活")
        val life = page.mDataBind.RecycB
        AppStart.idleUntil { page.mDataBind.RefreshLayoutB.visibility == View.VISIBLE && life.childCount == 2 }
        // Life favourites list the latest saved first.
        assertEquals(listOf("烧鹅饭", "白切鸡双人套餐"), (0..1).map { rowText(life, it, R.id.Title) })
        tap(life.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.Recycler))
        AppStart.idleUntil { items(life).size == 1 }
        assertEquals("白切鸡双人套餐", rowText(life, 0, R.id.Title))
        // Only one life favourite remains on the server.
        assertEquals(1, favourites("LIFE"))

        // News: the saved article opens.
        tab(page.mDataBind.Magic, "资讯")
        val news = page.mDataBind.RecycC
        // Waits for the news row's card to be bound before tapping it.
        AppStart.idleUntil { news.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.NewsConstrain) != null }
        tap(news.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.NewsConstrain))
        // The article saved at the start opens, with its id as the argument.
        assertEquals(2, current<NewsDetailsFragment>().requireArguments().getInt("id"))
    }

    /**
     * Reads the total field of the server's favourites list for one type.
     */
    private fun favourites(type: String): Int =
        get("/api/member/favorite/list?type=$type").asJsonObject["total"].asInt

    /**
     * Reads the member's balance straight from the server, independent of what the pages show.
     */
    private fun balance(): Double =
        get("/api/member/info/balance").asJsonObject["balance"].asDouble

    // ---- helpers ----

    /** Taps the tab title with that text inside a MagicIndicator. */
    private fun tab(indicator: View, title: String) = tap(withText(indicator, title)!!)

    /**
     * The position must have a laid-out view holder, or !! throws; callers wait on childCount
     * first.
     */
    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        val holder = list.findViewHolderForAdapterPosition(position)!!
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }
}
