package com.dalberio.zhishanglife

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBinding
import com.dalberio.zhishanglife.ui.databinding.ItemIndentItemBinding
import com.dalberio.zhishanglife.ui.fragment.AfterSaleFragment
import com.dalberio.zhishanglife.ui.fragment.ApplyForAfterSaleFragment
import com.dalberio.zhishanglife.ui.fragment.DaiPingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.IndentFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.ShangChengDDZhuangTaiFragment
import com.dalberio.zhishanglife.ui.fragment.ShouHouDDFragment
import com.dalberio.zhishanglife.ui.fragment.ShouHouDDZhuangTaiFragment
import com.dalberio.zhishanglife.ui.fragment.ShouHouZTFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dalberio.zhishanglife.ui.widget.sign.SignView
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleListData
import com.dalberio.zhishanglife.view_model.B2cOrderListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacement.server.ReplacementServer
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** J18-J20: the shop orders by status, cancel, installation booking, the signed receipt, after-sales, reviews. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShopOrderTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val http = OkHttpClient()
    private lateinit var server: ReplacementServer
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        SpUtilsMMKV.removeKey("mmkv_app")
        System.setProperty("app.origin", AppStart.startServer().origin())
        if (::server.isInitialized) server.stop()
    }

    /** The review account logged in against a server of this test's own (orders change), the app on its Mine tab. */
    private fun openMine(): MineFragment {
        AppStart.startApp()
        server = ReplacementServer.start(0)
        System.setProperty("app.origin", server.origin())
        call("/api/user/login/sendCode", null, "phone" to "13000000000")
        SpUtilsMMKV.put("mmkv_app", call("/api/user/login", null, "phone" to "13000000000", "code" to "000000").asJsonObject["token"].asString)
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        context.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStart.idle()
        return AppStart.tab(controller.get(), MainFragment.INDEX_MINE)
    }

    /** Mine's shop order entry of that title (待付款, 待预约, 待安装, 已完成): the list on its tab, loaded. */
    private fun openOrders(mine: MineFragment, entry: String): IndentFragment {
        tap(withText(mine.requireView(), entry)!!)
        val list = current<IndentFragment>()
        AppStart.idleUntil { list.mDataBind.Recyc.adapter!!.itemCount > 0 || !list.mDataBind.RefreshLayoutA.isRefreshing }
        AppStart.idle()
        return list
    }

    @Test
    fun placedOrdersShowByStatusAreCancelledPaidBookedAndSignedFor() {
        val mine = openMine()
        var list = openOrders(mine, "待付款")
        assertEquals("商城订单", list.mToolbar.titleView.text.toString())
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
        assertEquals("请确认是否取消订单", controller.get().findViewById<TextView>(com.dratalio.library.common.R.id.tv_dialog_content).text.toString())
        tap(controller.get().findViewById(com.dratalio.library.common.R.id.btn_dialog_yes))
        AppStart.idleUntil { orderSns(list) == listOf("C202301010001") }
        tapTab(list, "全部")
        AppStart.idleUntil { orderSns(list).firstOrNull() == "C202301010006" }
        assertEquals("已取消", statusOf(list, "C202301010002"))

        // pay: the payment screen (J17) gets the order's sn, title 3 and the list's tab
        standIn(R.id.dingDanPayFragment)
        tapTab(list, "待付款")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010001") }
        AppStart.idle()
        tap(lines(order(list, "C202301010001")).last().BtnOne)
        val nav = navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.dingDanPayFragment }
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
        AppStart.idleUntil { page.DingDanBianHao.text.toString() == "C202301010003" }
        assertEquals("待预约", status.mToolbar.titleView.text.toString())
        assertEquals("预约", page.BtnOne.text.toString())
        assertEquals(View.VISIBLE, page.FuWuTime.visibility)
        assertEquals("智能摄像头", (page.Recyc.adapter as BaseRvAdapter<*, *>).items.map { (it as com.dalberio.zhishanglife.view_model.OrderItem).productName }.single())
        val tomorrow = LocalDateTime.now().plusDays(1).withHour(10).withMinute(30)
        pickTime(page.FuWuTime, tomorrow)
        val booked = tomorrow.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        assertEquals(booked, page.FuWuTime.text.toString())
        AppStart.screenshot(controller.get(), "shop-order-booking")
        tap(page.BtnOne)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "订单预约成功" }
        list = current()
        assertEquals(booked, get("/api/b2c/order/detail?sn=C202301010003").asJsonObject["doorDate"].asString)

        // booked, it waits for its installer under 待安装
        tapTab(list, "待安装")
        AppStart.idleUntil { orderSns(list) == listOf("C202301010004", "C202301010003") }
        AppStart.idle()
        assertEquals("待安装", order(list, "C202301010003").Tag.text.toString())

        // installed (the merchant's side, not the app): under 已完成 it waits for the member's signature
        call("/merchant/b2c/order/shipped", null, "sn" to "C202301010003")
        call("/merchant/b2c/order/installed", null, "sn" to "C202301010003", "installer" to "赵师傅", "telephone" to "13900000003")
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
        AppStart.idleUntil { page.AnZhuangRenYuan.text.toString() == "赵师傅" }
        assertEquals("安装完成", status.mToolbar.titleView.text.toString())
        assertEquals("商品安装完成", page.TextA.text.toString())
        assertEquals("13900000003", page.LianXiFangShi.text.toString())
        assertEquals("确认收货", page.BtnOne.text.toString())

        // sign on the pad, then confirm: the signature is uploaded and the order signed for
        tap(page.BtnOne)
        val pad = controller.get().findViewById<SignView>(R.id.Sign)
        assertNotNull(pad)
        AppStart.idleUntil { pad.width > 0 }
        sign(pad)
        AppStart.screenshot(controller.get(), "shop-order-signature")
        tap(controller.get().findViewById(R.id.Btn))
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "签收成功" }
        list = current()
        val signed = get("/api/b2c/order/detail?sn=C202301010003").asJsonObject
        assertEquals("待评价", signed["status"].asString)
        assertTrue(signed["signDate"].asString.isNotEmpty())
        assertTrue(server.shopOrderSignature("C202301010003")!!.isNotEmpty())
    }

    // ---- helpers ----

    /** Opens the time picker from that view, sets its wheels to the time and confirms it. */
    private fun pickTime(from: View, time: LocalDateTime) {
        tap(from)
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        fun wheel(tag: String) = root.findViewWithTag<NumberPicker>(tag)
        turn(wheel("year"), time.year)
        turn(wheel("month"), time.monthValue)
        turn(wheel("day"), time.dayOfMonth)
        turn(wheel("hour"), time.hour)
        turn(wheel("min"), time.minute)
        tap(withText(root, "确认")!!)
    }

    /** A user's turn of the wheel to that value: the wheel tells its listener, as on a device. */
    private fun turn(wheel: NumberPicker, value: Int) {
        val old = wheel.value
        wheel.value = value
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(wheel)
        (listener as NumberPicker.OnValueChangeListener?)?.onValueChange(wheel, old, wheel.value)
    }

    /** A signature drawn across the pad. */
    private fun sign(pad: SignView) {
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 40f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20f + i * 20, 40f + (i % 3) * 30, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 220f, 60f, 0))
        AppStart.idle()
    }

    private fun navHost() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The screen at a destination that this test stands in for with a plain fragment (another job's screen). */
    private fun standIn(destination: Int) {
        (navHost().navController.graph.findNode(destination) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
    }

    private inline fun <reified T : Fragment> current(): T {
        AppStart.idleUntil { navHost().childFragmentManager.primaryNavigationFragment is T }
        val fragment = navHost().childFragmentManager.primaryNavigationFragment as T
        AppStart.idleUntil { fragment.isResumed }
        return fragment
    }

    private fun orderSns(list: IndentFragment): List<String?> =
        items(list.mDataBind.Recyc).map { (it as B2cOrderListData.B2cOrderListDataItem).sn }

    /** The state the list holds for the order of that sn. */
    private fun statusOf(list: IndentFragment, sn: String): String? =
        items(list.mDataBind.Recyc).map { it as B2cOrderListData.B2cOrderListDataItem }.single { it.sn == sn }.status

    /** The shown order row of that sn. */
    private fun order(list: Fragment, sn: String): ItemIndentBinding {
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

    private fun items(list: RecyclerView): List<*> = (list.adapter as BaseRvAdapter<*, *>).items

    /** A user's tap, apart from the last by more than the pages' repeat-click interval. */
    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        AppStart.idle()
    }

    private fun withText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The data of the server's answer to the logged-in member's request. */
    private fun get(path: String): JsonElement =
        envelope(Request.Builder().url(server.origin() + path).header("AUTH", SpUtilsMMKV.getString("mmkv_app")!!))["data"]

    /** A form post to this test's server (token: the member's session, or none); the envelope's data. */
    private fun call(path: String, token: String?, vararg params: Pair<String, String>): JsonElement {
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(server.origin() + path).post(form)
        token?.let { request.header("AUTH", it) }
        val answer = envelope(request)
        check(answer["code"].asInt == 0) { answer.toString() }
        return answer["data"]
    }

    private fun envelope(request: Request.Builder): JsonObject =
        JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject
}
