/*
 * Drives the shop order screens end to end under Robolectric, each test logging the review account
 * in against a server of its own and starting from Mine's order entries. Steps tap real views,
 * then wait with AppStart.idleUntil on a list's items, a page's text or the latest toast before
 * asserting, because every load is answered asynchronously. What the screens show is also checked
 * on the server, through get, post and the server's recorded after-sales, reviews and signatures.
 * Rows are found by their shown 订单编号 text and read through their data bindings, and fragment
 * references are fetched again with current() after each navigation back.
 */
package com.dalberio.zhishanglife

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBinding
import com.dalberio.zhishanglife.ui.databinding.ItemIndentItemBinding
import com.dalberio.zhishanglife.ui.fragment.AfterSaleFragment
import com.dalberio.zhishanglife.ui.fragment.ApplyForAfterSaleFragment
import com.dalberio.zhishanglife.ui.fragment.DaiPingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.IndentFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.PingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.ShangChengDDZhuangTaiFragment
import com.dalberio.zhishanglife.ui.fragment.ShouHouDDFragment
import com.dalberio.zhishanglife.ui.fragment.ShouHouDDZhuangTaiFragment
import com.dalberio.zhishanglife.ui.fragment.ShouHouZTFragment
import com.dalberio.zhishanglife.ui.widget.sign.SignView
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleListData
import com.dalberio.zhishanglife.view_model.B2cOrderListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The shop orders by status, cancel, installation booking, the signed receipt, after-sales, reviews. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShopOrderTest : MemberSession() {

    /**
     * Application context, whose cache directory addPicture writes its picture file into.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /** The review account logged in against a server of this test's own (orders change), the app on its Mine tab. */
    private fun openMine(): MineFragment {
        // Login comes first; the app is launched only afterwards, on its Mine tab.
        logIn()
        return launchMine()
    }

    /** Mine's shop order entry of that title (待付款, 待预约, 待安装, 已完成): the list on its tab, loaded. */
    private fun openOrders(mine: MineFragment, entry: String): IndentFragment {
        // The !! fails the test at once when Mine shows no entry of that title.
        tap(withText(mine.requireView(), entry)!!)
        val list = current<IndentFragment>()
        // Either condition ends the wait, rows arriving or the refresh ending with none, so a tab
        // that really is empty does not keep the wait going; the idle after it lets the rows be
        // laid out.
        AppStart.idleUntil { list.mDataBind.Recyc.adapter!!.itemCount > 0 || !list.mDataBind.RefreshLayoutA.isRefreshing }
        AppStart.idle()
        return list
    }

    @Test
    fun placedOrdersShowByStatusAreCancelledPaidBookedAndSignedFor() {
        val mine = openMine()
        var list = openOrders(mine, "待付款")
        assertEquals("商城订单", list.mToolbar.titleView.text.toString())
        // The expected order is the list's own, 0002 above 0001; comparing whole lists also proves
        // no other order is on this tab.
        AppStart.idleUntil { orderSns(list) == listOf("C202301010002", "C202301010001") }
        AppStart.idle()
        assertEquals("待付款", order(list, "C202301010002").Tag.text.toString())
        val lines = lines(order(list, "C202301010002"))
        assertEquals(listOf("智能插座", "智能灯泡"), lines.map { it.Title.text.toString() })
        // the order's actions under its last line
        assertEquals("去付款", lines.last().BtnOne.text.toString())
        assertEquals("取消订单", lines.last().BtnTwo.text.toString())
        assertEquals(View.VISIBLE, lines.last().BtnTwo.visibility)
        AppStart.screenshot(controller.get(), "shop-orders")

        // cancel, after the confirmation: it leaves 待付款 and shows as cancelled under 全部
        tap(lines.last().BtnTwo)
        // The confirmation dialog uses the common library's ids and is looked up from the
        // activity, not from the list.
        assertEquals("请确认是否取消订单", controller.get().findViewById<TextView>(com.dratalio.library.common.R.id.tv_dialog_content).text.toString())
        tap(controller.get().findViewById(com.dratalio.library.common.R.id.btn_dialog_yes))
        // The tab reloads after the cancel; once only 0001 is left, the cancel has reached the
        // server.
        AppStart.idleUntil { orderSns(list) == listOf("C202301010001") }
        tapTab(list, "全部")
        // Switching to 全部 reloads the list; 0006 in front marks that the 全部 page has arrived
        // before the cancelled order's state is read.
        AppStart.idleUntil { orderSns(list).firstOrNull() == "C202301010006" }
        assertEquals("已取消", statusOf(list, "C202301010002"))

        // pay: the payment screen gets the order's sn, title 3 and the list's tab
        standIn(R.id.dingDanPayFragment)
        tapTab(list, "待付款")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010001") }
        AppStart.idle()
        // The tab switches reloaded the list, so the row and its lines are looked up anew rather
        // than reusing the earlier lines.
        tap(lines(order(list, "C202301010001")).last().BtnOne)
        val nav = navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.dingDanPayFragment }
        // Arguments come from the back stack entry that is now current, the payment destination's.
        val pay = nav.currentBackStackEntry!!.arguments!!
        assertEquals("C202301010001", pay.getString("sn"))
        assertEquals(3, pay.getInt("title"))
        assertEquals(1, pay.getInt("tag"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        list = current()

        // book the installation: the status page's time picker, then 预约
        tapTab(list, "待预约")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010003") }
        AppStart.idle()
        tap(lines(order(list, "C202301010003")).last().BtnOne)
        var status = current<ShangChengDDZhuangTaiFragment>()
        var page = status.mDataBind
        // The page fills in asynchronously; its order number reading 0003 means the detail has
        // loaded.
        AppStart.idleUntil { page.DingDanBianHao.text.toString() == "C202301010003" }
        assertEquals("待预约", status.mToolbar.titleView.text.toString())
        assertEquals("预约", page.BtnOne.text.toString())
        assertEquals(View.VISIBLE, page.FuWuTime.visibility)
        // single() also requires the order being booked to hold exactly one product.
        assertEquals("智能摄像头", (page.Recyc.adapter as BaseRvAdapter<*, *>).items.map { (it as com.dalberio.zhishanglife.view_model.OrderItem).productName }.single())
        // A day from now at 10:30 is always later than now, so the picker accepts it whatever hour
        // the test runs at.
        val tomorrow = LocalDateTime.now().plusDays(1).withHour(10).withMinute(30)
        pickTime(page.FuWuTime, tomorrow)
        // Formatted as the field shows it, year-month-day then hour and minute, each zero padded,
        // so half past ten reads 10:30.
        val booked = tomorrow.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        assertEquals(booked, page.FuWuTime.text.toString())
        AppStart.screenshot(controller.get(), "shop-order-booking")
        tap(page.BtnOne)
        // The toast is the sign of the booking's success; the list shown afterwards is fetched
        // again.
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "订单预约成功" }
        list = current()
        // The server's doorDate must equal the shown text exactly, in the same pattern.
        assertEquals(booked, get("/api/b2c/order/detail?sn=C202301010003").asJsonObject["doorDate"].asString)

        // booked, it waits for its installer under 待安装
        tapTab(list, "待安装")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010004", "C202301010003") }
        AppStart.idle()
        assertEquals("待安装", order(list, "C202301010003").Tag.text.toString())

        // installed (the merchant's side, not the app): under 已完成 it waits for the member's signature
        post("/merchant/b2c/order/shipped", "sn" to "C202301010003")
        post("/merchant/b2c/order/installed", "sn" to "C202301010003", "installer" to "赵师傅", "telephone" to "13900000003")
        tapTab(list, "已完成")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010005", "C202301010003") }
        AppStart.idle()
        assertEquals("安装完成", order(list, "C202301010003").Tag.text.toString())
        val receipt = lines(order(list, "C202301010003")).last()
        assertEquals("确认收货", receipt.BtnOne.text.toString())
        assertEquals("申请售后", receipt.BtnTwo.text.toString())
        tap(receipt.BtnOne)
        status = current()
        page = status.mDataBind
        // Waiting on the installer's name means the installed post's data has reached this page.
        AppStart.idleUntil { page.AnZhuangRenYuan.text.toString() == "赵师傅" }
        assertEquals("安装完成", status.mToolbar.titleView.text.toString())
        assertEquals("商品安装完成", page.TextA.text.toString())
        assertEquals("13900000003", page.LianXiFangShi.text.toString())
        assertEquals("确认收货", page.BtnOne.text.toString())

        // sign on the pad, then confirm: the signature is uploaded and the order signed for
        tap(page.BtnOne)
        // The signing pad is a view in the activity, looked up by id; the non-null check makes a
        // missing pad fail here rather than inside sign.
        val pad = controller.get().findViewById<SignView>(R.id.Sign)
        assertNotNull(pad)
        // Touches are sent only once the pad has been laid out, so the strokes fall within a
        // measured view.
        AppStart.idleUntil { pad.width > 0 }
        sign(pad)
        AppStart.screenshot(controller.get(), "shop-order-signature")
        tap(controller.get().findViewById(R.id.Btn))
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "签收成功" }
        list = current()
        val signed = get("/api/b2c/order/detail?sn=C202301010003").asJsonObject
        assertEquals("待评价", signed["status"].asString)
        // The server keeps both the time of signing and a non-empty signature for 0003.
        assertTrue(signed["signDate"].asString.isNotEmpty())
        assertTrue(server.shopOrderSignature("C202301010003")!!.isNotEmpty())
    }


    @Test
    fun afterSaleIsAppliedForFollowedInItsListAndCancelled() {
        val mine = openMine()
        // Only 0004 waits here: each test's server starts from the seeded orders, so the other
        // test's booking of 0003 is not seen.
        val list = openOrders(mine, "待安装")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010004") }
        AppStart.idle()
        // an order waiting for its installer is cancelled through an after-sale
        val line = lines(order(list, "C202301010004")).last()
        assertEquals("取消订单", line.BtnTwo.text.toString())
        tap(line.BtnTwo)
        // On this row 取消订单 opens the after-sale form rather than a confirmation dialog.
        val apply = current<AfterSaleFragment>()
        val form = apply.mDataBind
        AppStart.idleUntil { items(form.RecycA).isNotEmpty() }
        assertEquals("售后", apply.mToolbar.titleView.text.toString())
        assertEquals("智能窗帘电机", (items(form.RecycA).single() as com.dalberio.zhishanglife.view_model.OrderItems).productName)
        // not installed yet: only a refund can be asked for
        assertEquals(View.INVISIBLE, form.Maintain.visibility)
        assertEquals(View.INVISIBLE, form.RefundAndSalesReturn.visibility)
        form.Refund.isChecked = true
        form.EditQuery.setText("不需要了，申请退款")
        // The counter is the text's length over 200: 不需要了，申请退款 has nine characters, giving 9/200.
        assertEquals("9/200", form.ZiShu.text.toString())
        val url = addPicture(form.Recyc)
        AppStart.screenshot(controller.get(), "shop-after-sale-apply")
        tap(form.Btn)

        // applied: its sn and state, then its progress
        val applied = current<ApplyForAfterSaleFragment>()
        // The after-sale sn comes from the server, so its appearance means the application went
        // through.
        AppStart.idleUntil { applied.mDataBind.ShouHouDanHao.text.isNotEmpty() }
        val afterSaleSn = applied.mDataBind.ShouHouDanHao.text.toString()
        assertEquals("C202301010004", applied.mDataBind.DingDanBianHao.text.toString())
        assertEquals("待处理", applied.mDataBind.DangQianZhuangTai.text.toString())
        tap(applied.mDataBind.Btn)
        val progress = current<ShouHouZTFragment>()
        val view = progress.mDataBind
        AppStart.idleUntil { view.ShenQingYuanYin.text.toString() == "不需要了，申请退款" }
        assertEquals("待处理", view.DangQianZhuangTai.text.toString())
        assertEquals(View.VISIBLE, view.Btn.visibility)
        // The progress page shows the picture by the very URL addPicture returned, and a log
        // holding only the submission.
        assertEquals(listOf(url), items(view.Recyc).map { (it as com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleDetailData.Image).url })
        assertEquals(listOf("提交申请"), items(view.RecycB).map { (it as com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleDetailData.Log).type })
        AppStart.screenshot(controller.get(), "shop-after-sale-progress")
        val saved = get("/api/b2c/order/after-sale/view?sn=$afterSaleSn").asJsonObject
        // The last recorded after-sale is the one just made; REFUND follows from the Refund option
        // chosen.
        assertEquals("REFUND", server.afterSales().last().asJsonObject["type"].asString)
        assertEquals("待处理", saved["status"].asString)

        // Mine's 售后: the new after-sale first, the seeded one in hand after it
        while (navHost().childFragmentManager.primaryNavigationFragment !is MainFragment) {
            controller.get().onBackPressedDispatcher.onBackPressed()
            AppStart.idle()
        }
        // Mine is taken again from the main screen's tab at MainFragment.INDEX_MINE.
        tap(withText(AppStart.tab<MineFragment>(controller.get(), MainFragment.INDEX_MINE).requireView(), "售后")!!)
        var afterSales = current<ShouHouDDFragment>()
        assertEquals("售后订单", afterSales.mToolbar.titleView.text.toString())
        AppStart.idleUntil { afterSaleSns(afterSales) == listOf(afterSaleSn, "S202303060001") }
        AppStart.idle()
        val row = order(afterSales, afterSaleSn)
        assertEquals("待处理", row.Tag.text.toString())
        assertEquals("查看售后", row.BtnOne.text.toString())
        assertEquals("取消售后", row.BtnTwo.text.toString())
        assertEquals("处理中", order(afterSales, "S202303060001").Tag.text.toString())
        // The one in hand has no cancel button; GONE, unlike the form's hidden options, takes no
        // space.
        assertEquals(View.GONE, order(afterSales, "S202303060001").BtnTwo.visibility)
        AppStart.screenshot(controller.get(), "shop-after-sales")

        // its order's page under after-sale
        tap(row.BianHao)
        val orderPage = current<ShouHouDDZhuangTaiFragment>()
        AppStart.idleUntil { orderPage.mDataBind.ShouHouSn.text.toString() == afterSaleSn }
        assertEquals("C202301010004", orderPage.mDataBind.DingDanBianHao.text.toString())
        assertEquals("待处理", orderPage.mDataBind.DangQianZhuangTai.text.toString())
        assertEquals("取消售后", orderPage.mDataBind.BtnB.text.toString())
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()

        // cancelled from the list: under 已取消
        afterSales = current()
        AppStart.idleUntil { afterSaleSns(afterSales).firstOrNull() == afterSaleSn }
        AppStart.idle()
        tap(order(afterSales, afterSaleSn).BtnTwo)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "取消售后成功" }
        // The row's state turns 已取消 in place on the current tab before the tab is switched.
        AppStart.idleUntil { afterSaleStatus(afterSales, afterSaleSn) == "已取消" }
        tapTab(afterSales, "已取消")
        AppStart.idleUntil { afterSaleSns(afterSales) == listOf(afterSaleSn) }

        // the one in hand, finished by the merchant (not the app), shows under 已完成
        post("/merchant/b2c/order/after-sale/complete", "sn" to "S202303060001")
        tapTab(afterSales, "已完成")
        AppStart.idleUntil { afterSaleSns(afterSales) == listOf("S202303060001") }
        assertEquals("已完成", afterSaleStatus(afterSales, "S202303060001"))
    }

    @Test
    fun signedOrderProductIsReviewedWithScoreTextAnonymityAndPicture() {
        val mine = openMine()
        var list = openOrders(mine, "已完成")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010005") }
        AppStart.idle()
        assertEquals("待评价", order(list, "C202301010005").Tag.text.toString())
        // single(): this order holds exactly one product line, which carries 去评价.
        val line = lines(order(list, "C202301010005")).single()
        assertEquals("去评价", line.GoPingJia.text.toString())
        tap(line.GoPingJia)

        val review = current<DaiPingJiaFragment>()
        val form = review.mDataBind
        AppStart.idleUntil { form.IncludeA.Title.text.toString() == "扫地机器人" }
        // The satisfaction field holds this prompt until a choice is made.
        assertEquals("必须得给五星", form.ManYiDu.text.toString())
        form.EditPingJia.setText("回充很准，清扫干净。")
        // Counter over 100: 回充很准，清扫干净。 is ten characters, four, a comma, four and a full stop.
        assertEquals("10/100", form.ZiShu.text.toString())
        tap(form.ManYiDu)
        // Tapping the field opens a chooser in the activity; ConstraintLayoutB is the entry that
        // sets 满意.
        tap(controller.get().findViewById(R.id.ConstraintLayoutB))
        assertEquals("满意", form.ManYiDu.text.toString())
        form.CheckBoxNiMing.isChecked = true
        val url = addPicture(form.Recyc)
        assertEquals("1/3", form.ShuLiang.text.toString())
        AppStart.screenshot(controller.get(), "shop-order-review")
        tap(form.Btn)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "订单评价成功" }

        // back on the list's tab, the order finished; the review among the product's reviews
        list = current()
        // Both must hold: the list back on 已完成 and the order's state moved from 待评价 to 已完成.
        AppStart.idleUntil { orderSns(list) == listOf("C202301010005") && statusOf(list, "C202301010005") == "已完成" }
        val saved = server.shopReviews().last().asJsonObject
        assertEquals("C202301010005", saved["sn"].asString)
        assertEquals(5, saved["productId"].asInt)
        // The chosen 满意 reaches the server as score 2.
        assertEquals(2, saved["score"].asInt)
        assertEquals("回充很准，清扫干净。", saved["evaluate"].asString)
        assertTrue(saved["isAnonymous"].asBoolean)
        assertEquals(url, saved["images"].asJsonArray.single().asString)
        val shown = get("/api/b2c/poduct/review/list?productId=5&pageNum=1&pageSize=10").asJsonObject["contents"].asJsonArray
        // Anonymity shows in the product's public review list as the nickname 匿名用户.
        assertEquals("匿名用户", shown.single { it.asJsonObject["evaluate"].asString == "回充很准，清扫干净。" }.asJsonObject["nickname"].asString)
    }

    @Test
    fun reviewedProductShowsItsReview() {
        openMine()
        // The review is made on the server directly, with no picture, so only the product page is
        // under test.
        post("/api/b2c/order/review", "sn" to "C202301010005", "productId" to "5",
            "score" to "4", "evaluate" to "好用", "isAnonymous" to "false", "images" to "")
        // the page of a reviewed product, with the arguments the paid order's 查看评价 gives it
        navHost().navController.navigate(R.id.pingJiaFragment,
            android.os.Bundle().apply { putString("sn", "C202301010005"); putInt("productId", 5) })
        val page = current<PingJiaFragment>().mDataBind
        AppStart.idleUntil { page.include.Title.text.toString() == "扫地机器人" }
        // The rating bar shows the posted score 4 as 4.0.
        assertEquals(4f, page.IncludePingJia.PingJiaRating.rating)
        assertEquals("评价", controller.get().findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    @Test
    fun emptyReasonEmptyReviewAndPastBookingTimeAreRefused() {
        val mine = openMine()
        val list = openOrders(mine, "已完成")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010005") }
        AppStart.idle()

        // a review without text is not sent
        tap(lines(order(list, "C202301010005")).single().GoPingJia)
        val review = current<DaiPingJiaFragment>()
        AppStart.idleUntil { review.mDataBind.IncludeA.Title.text.toString() == "扫地机器人" }
        // Counts are taken before the tap; equal counts after it prove nothing was sent.
        val reviews = server.shopReviews().size()
        tap(review.mDataBind.Btn)
        assertEquals("评价不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.daiPingJiaFragment, navHost().navController.currentDestination!!.id)
        assertEquals(reviews, server.shopReviews().size())
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()

        // an after-sale without a reason is not sent
        var orders = current<IndentFragment>()
        AppStart.idleUntil { orderSns(orders) == listOf("C202301010005") }
        AppStart.idle()
        tap(lines(order(orders, "C202301010005")).single().BtnTwo)
        val apply = current<AfterSaleFragment>()
        AppStart.idleUntil { items(apply.mDataBind.RecycA).isNotEmpty() }
        // installed: repair and return are offered too
        assertEquals(View.VISIBLE, apply.mDataBind.Maintain.visibility)
        apply.mDataBind.Maintain.isChecked = true
        val afterSales = server.afterSales().size()
        tap(apply.mDataBind.Btn)
        assertEquals("申请原因不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.afterSaleFragment, navHost().navController.currentDestination!!.id)
        assertEquals(afterSales, server.afterSales().size())
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()

        // booking: none chosen, then a time earlier today, is refused and nothing is booked
        orders = current()
        tapTab(orders, "待预约")
        AppStart.idleUntil { orderSns(orders) == listOf("C202301010003") }
        AppStart.idle()
        tap(lines(order(orders, "C202301010003")).last().BtnOne)
        val page = current<ShangChengDDZhuangTaiFragment>().mDataBind
        AppStart.idleUntil { page.DingDanBianHao.text.toString() == "C202301010003" }
        tap(page.BtnOne)
        assertEquals("您还未预约安装时间", ShadowToast.getTextOfLatestToast())
        val now = LocalDateTime.now()
        // At exactly 00:00 no earlier time exists today, so the rest of the test is skipped there
        // rather than failed.
        org.junit.Assume.assumeTrue("no earlier time today at midnight", now.hour > 0 || now.minute > 0)
        // An hour ago, or at 00:xx the top of the hour: 14:10 gives 13:10 and 00:25 gives 00:00,
        // both earlier today.
        pickTime(page.FuWuTime, if (now.hour > 0) now.minusHours(1) else now.withMinute(0))
        assertEquals("该时间无法预约,请重新选择", ShadowToast.getTextOfLatestToast())
        // The refused time is not kept: the field goes back to its prompt.
        assertEquals("请选择上门安装服务时间", page.FuWuTime.text.toString())
        tap(page.BtnOne)
        assertEquals("您还未预约安装时间", ShadowToast.getTextOfLatestToast())
        assertEquals("待预约", get("/api/b2c/order/detail?sn=C202301010003").asJsonObject["status"].asString)
    }

    // ---- helpers ----

    /** Opens the time picker from that view, sets its wheels to the time and confirms it. */
    private fun pickTime(from: View, time: LocalDateTime) {
        tap(from)
        // The picker is the newest dialog; its wheels are found by their tags among its window's
        // views.
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        fun wheel(tag: String) = root.findViewWithTag<NumberPicker>(tag)
        // Each wheel is turned through turn, so the dialog hears every change as coming from a
        // user.
        turn(wheel("year"), time.year)
        turn(wheel("month"), time.monthValue)
        turn(wheel("day"), time.dayOfMonth)
        turn(wheel("hour"), time.hour)
        turn(wheel("min"), time.minute)
        tap(withText(root, "确认")!!)
    }

    /** A user's turn of the wheel to that value: the wheel tells its listener, as on a device. */
    private fun turn(wheel: NumberPicker, value: Int) {
        // NumberPicker.setValue does not call the change listener, so the listener is read from
        // its private field and called by hand with the old and the new value.
        val old = wheel.value
        wheel.value = value
        // The value passed on is read back from the wheel, which keeps it within its range; with
        // no listener set nothing is called.
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(wheel)
        (listener as NumberPicker.OnValueChangeListener?)?.onValueChange(wheel, old, wheel.value)
    }

    /** Picks a picture in the gallery from the list's add tile: its (uploaded) URL once the list shows it. */
    private fun addPicture(list: RecyclerView): String {
        // The add tile comes after the pictures already shown, so its index is their count: with
        // none, item 0.
        val shown = items(list).size
        tap(ContentScreens.item(list, shown).findViewById(R.id.ImageA))
        // The tile must start the picture selector activity; only its class is checked, the
        // activity is not run.
        val gallery = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.luck.picture.lib.PictureSelectorActivity::class.java.name, gallery.component!!.className)
        val photo = File(context.cacheDir, "photo-$shown.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // The selector's result is delivered through its static listener, as if the user had
        // picked the file written above.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path }))
        // The list grows by one once the upload is done; the new entry, at the old count, is its
        // URL under the server's /upload/.
        AppStart.idleUntil { items(list).size == shown + 1 }
        val url = items(list)[shown] as String
        assertTrue(url, url.startsWith(server.origin() + "/upload/"))
        return url
    }

    private fun afterSaleSns(list: ShouHouDDFragment): List<String?> =
        items(list.mDataBind.Recyc).map { (it as B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem).sn }

    private fun afterSaleStatus(list: ShouHouDDFragment, sn: String): String? =
        items(list.mDataBind.Recyc).map { it as B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem }.single { it.sn == sn }.status

    /** A signature drawn across the pad. */
    private fun sign(pad: SignView) {
        // All events share the down time t, and each later event is 10 ms further on.
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 40f, 0))
        // Ten moves step x by 20, from 40 to 220, while y cycles through 70, 100 and 40 as i % 3
        // goes 1, 2, 0.
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20f + i * 20, 40f + (i % 3) * 30, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 220f, 60f, 0))
        AppStart.idle()
    }

    private fun orderSns(list: IndentFragment): List<String?> =
        items(list.mDataBind.Recyc).map { (it as B2cOrderListData.B2cOrderListDataItem).sn }

    /** The state the list holds for the order of that sn. */
    private fun statusOf(list: IndentFragment, sn: String): String? =
        items(list.mDataBind.Recyc).map { it as B2cOrderListData.B2cOrderListDataItem }.single { it.sn == sn }.status

    /** The shown order row of that sn. */
    private fun order(list: Fragment, sn: String): ItemIndentBinding {
        // The row is the parent of the TextView reading 订单编号:sn and its binding is that row's; on
        // failure the error lists what the list shows.
        val recyc = list.requireView().findViewById<RecyclerView>(R.id.Recyc)
        val row = withText(recyc, "订单编号:$sn") ?: error("no order $sn in " + AppStart.describe(recyc))
        return DataBindingUtil.getBinding<ItemIndentBinding>(row.parent as View)!!
    }

    /** The product lines of an order row. */
    private fun lines(order: ItemIndentBinding): List<ItemIndentItemBinding> =
        (0 until order.Recyc.childCount).map { DataBindingUtil.getBinding<ItemIndentItemBinding>(order.Recyc.getChildAt(it))!! }

    private fun tapTab(list: Fragment, title: String) {
        tap(withText(list.requireView().findViewById(R.id.Magic), title)!!)
    }
}
