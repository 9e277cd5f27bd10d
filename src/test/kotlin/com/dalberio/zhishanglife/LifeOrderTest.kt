/*
 * Robolectric UI tests for life orders, built on MemberSession, whose controller, tap, current,
 * get, post, logIn, standIn and server are used throughout. openProduct starts the app as a
 * returning user at a set device position and walks from the Life tab to a store and then one of
 * its products; confirm then buys it with a given quantity. The tests check the product page, the
 * point rules and the stock refusal on the confirmation, and the life order list's pay, cancel,
 * redeem code and review flows, reading the server's state with get and post after the screens
 * change. Where only the navigation arguments matter, the target destination is given to standIn
 * before the tap.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBinding
import com.dalberio.zhishanglife.ui.fragment.LifeDDZhuangTaiFragment
import com.dalberio.zhishanglife.ui.fragment.LifeDaiPingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.LifeIndentFragment
import com.dalberio.zhishanglife.view_model.B2b2cOrderListData
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.fragment.AllPingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.CommodityDLifeFragment
import com.dalberio.zhishanglife.ui.fragment.LifeDingDanDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.LifeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.StoreFragment
import com.dalberio.zhishanglife.view_model.OrderItem
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A life product from a store page, its order with or without points, the life order list, the redeem code, the review. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LifeOrderTest : MemberSession() {

    /**
     * A getter, so the application context is looked up on each use.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun clearLocation() {
        // openProduct sets this JVM-wide property, so it is cleared after every test, not just
        // those that set it.
        System.clearProperty("device.location")
    }

    /** A returning user's start with the Life tab chosen, then the store of that name and its product of that name. */
    private fun openProduct(storeName: String, productName: String): CommodityDLifeFragment {
        // the device's position, which Life asks for before it lists the stores around
        System.setProperty("device.location", "23.1325,113.323")
        // Both location permissions are granted through Robolectric before the app starts, as Life
        // needs the position first.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The app starts only after the position and permissions are set, and its controller is
        // stored in the session.
        controller = AppStart.startReturning()
        val life = AppStart.tab<LifeFragment>(controller.get(), MainFragment.INDEX_LIFE)
        // The data is waited for, then an idle lets the rows lay out, so tapRow finds the store by
        // name.
        AppStart.idleUntil { items(life.mDataBind.Recyc).isNotEmpty() }
        AppStart.idle()
        tapRow(life.mDataBind.Recyc, storeName)
        val store = current<StoreFragment>()
        AppStart.idleUntil { items(store.mDataBind.Recyc).isNotEmpty() }
        AppStart.idle()
        // The same wait-then-idle as for the stores, before the product row is looked for by name.
        tapRow(store.mDataBind.Recyc, productName)
        val product = current<CommodityDLifeFragment>()
        // The title is filled once the detail has loaded, so it serves as the ready signal.
        AppStart.idleUntil { product.mDataBind.Title.text.toString() == productName }
        return product
    }

    @Test
    fun lifeProductShowsItsDetailTogglesFavouriteKeepsQuantityAndBuysNow() {
        logIn("13000000000")
        val product = openProduct("粤味小厨", "白切鸡双人套餐")
        val bind = product.mDataBind
        // A real count of 2 shows that both banner images of the product arrived.
        AppStart.idleUntil { bind.CommodityBanner.realCount == 2 }
        assertEquals("商品详情", product.mToolbar.titleView.text.toString())
        assertEquals("38.0", bind.Money.text.toString())
        assertEquals("已售30件", bind.TvYiShou.text.toString())
        // The description goes into the WebView as data, so the shadow's last loaded data is
        // searched for a phrase.
        assertTrue(shadowOf(bind.WebViewB).lastLoadDataWithBaseURL.data.contains("清远走地鸡"))
        // the review account has it among its life favourites
        assertEquals("已收藏", bind.Xing.text.toString())
        AppStart.screenshot(controller.get(), "life-product")

        // Each tap flips the favourite on the screen and on the server; the detail endpoint's
        // isCollect is read after each flip.
        tap(bind.Xing)
        AppStart.idleUntil { bind.Xing.text.toString() == "未收藏" }
        assertFalse(bind.Xing.isSelected)
        assertFalse(get("/api/b2b2c/poduct/detail?productId=1").asJsonObject["isCollect"].asBoolean)
        tap(bind.Xing)
        AppStart.idleUntil { bind.Xing.text.toString() == "已收藏" }
        assertTrue(get("/api/b2b2c/poduct/detail?productId=1").asJsonObject["isCollect"].asBoolean)

        // quantity within 1..99
        tap(bind.CommodityInclude.IvSubtract)
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast())
        bind.CommodityInclude.CenterTv.text = "99"
        tap(bind.CommodityInclude.IvAdd)
        assertEquals("数量不能大于99", ShadowToast.getTextOfLatestToast())
        bind.CommodityInclude.CenterTv.text = "1"
        tap(bind.CommodityInclude.IvAdd)
        tap(bind.CommodityInclude.IvAdd)
        assertEquals("3", bind.CommodityInclude.CenterTv.text.toString())

        // all reviews: the page opens as the code opens it, with no product id
        tap(bind.More)
        val all = current<AllPingJiaFragment>()
        // The safe call makes this pass both with no arguments and with arguments that lack an id.
        assertEquals(null, all.arguments?.get("id"))
        // Back through the dispatcher, then an idle, returns to the same product page.
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        current<CommodityDLifeFragment>()

        // buy now: the order confirmation with the product, the quantity and the life flag
        standIn(R.id.lifeDingDanDetailsFragment)
        tap(bind.LiJiGouMai)
        val nav = navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.lifeDingDanDetailsFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // productId is 1, quantity is the 3 reached by the two adds, and fromLife is true.
        assertEquals(1, args.getInt("productId"))
        assertEquals(3, args.getInt("quantity"))
        assertTrue(args.getBoolean("fromLife"))
    }

    /** Buy now from the product page with that quantity: the order confirmation once its order info is shown. */
    private fun confirm(product: CommodityDLifeFragment, quantity: Int): LifeDingDanDetailsFragment {
        // The quantity is written straight into the center text, without the add and subtract taps
        // and their 1..99 checks.
        product.mDataBind.CommodityInclude.CenterTv.text = "$quantity"
        tap(product.mDataBind.LiJiGouMai)
        val confirm = current<LifeDingDanDetailsFragment>()
        // The goods price appears once the order info has loaded, so it marks the confirmation as
        // ready.
        AppStart.idleUntil { confirm.mDataBind.ShangPinJiaGe.text.isNotEmpty() }
        return confirm
    }

    @Test
    fun lifeOrderUsesPointsWhenAllowedAndIsPlacedForPayment() {
        logIn("13000000000")
        val confirm = confirm(openProduct("粤味小厨", "白切鸡双人套餐"), 2)
        val bind = confirm.mDataBind
        assertEquals(View.GONE, bind.DDDGroupA.visibility)
        // Two units at 38.0 come to 76.0, shown both as the goods price and as the total.
        assertEquals("￥ 76.0", bind.ShangPinJiaGe.text.toString())
        assertEquals("￥ 76.0", bind.Money.text.toString())
        assertEquals("审核账号", bind.ShengHuoName.text.toString())
        assertEquals("13000000000", bind.ShengHuoPhone.text.toString())
        // The member has 260 points, while this product allows at most 100 per order.
        assertEquals("当前可用积分: 260", bind.usablePoint.text.toString())
        assertEquals("本单最多可用100分", bind.maxUsablePoint.text.toString())
        assertEquals(View.VISIBLE, bind.usePointBg.visibility)
        assertFalse(bind.usePoint.isChecked)
        assertEquals(listOf("白切鸡双人套餐"), items(bind.Recyc).map { (it as OrderItem).productName })

        // points on: 100 points take 10 yuan off; off again: the full price
        tap(bind.usePointBg)
        // Points on: 100 points count for 10 yuan here, so 76.0 becomes 66.0; the total is
        // recomputed and waited on.
        AppStart.idleUntil { bind.Money.text.toString() == "￥ 66.0" }
        assertTrue(bind.usePoint.isChecked)
        AppStart.screenshot(controller.get(), "life-order-confirm")
        tap(bind.usePointBg)
        AppStart.idleUntil { bind.Money.text.toString() == "￥ 76.0" }
        assertFalse(bind.usePoint.isChecked)
        // Points are switched on again and left on, which is why the placed order is paid at 66.0
        // using 100 points.
        tap(bind.usePointBg)
        AppStart.idleUntil { bind.usePoint.isChecked }

        // name and phone must both be there
        bind.ShengHuoName.setText("")
        // With the name empty the pay tap only shows a toast, and the confirmation stays the
        // current destination.
        tap(bind.Pay)
        assertEquals("姓名和手机号都不能为空！", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.lifeDingDanDetailsFragment, navHost().navController.currentDestination!!.id)
        bind.ShengHuoName.setText("王小明")

        // placed: the payment screen gets the order's sn and title 1
        standIn(R.id.dingDanPayFragment)
        tap(bind.Pay)
        val nav = navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.dingDanPayFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // Placed from the confirmation, the pay screen gets title 1; the list's pay button passes
        // 2.
        assertEquals(1, args.getInt("title"))
        // The sn comes under lifeSn and finds the order on the server.
        val sn = args.getString("lifeSn")!!
        val order = get("/api/b2b2c/order/detail?sn=$sn").asJsonObject
        assertEquals("待付款", order["status"].asString)
        assertEquals(66.0, order["amountPaid"].asDouble, 0.001)
        assertEquals(100, order["exchangePoint"].asInt)
        assertEquals("王小明", order["userName"].asString)
        // Placing the order took the points: 260 less 100 leaves 160.
        assertEquals(160, get("/api/member/info/balance").asJsonObject["point"].asInt)
    }

    @Test
    fun pointsAreRefusedWhereTheProductTakesNoneOrTheMemberHasTooFew() {
        // a new member has no points
        logIn("13600000031")
        val product = openProduct("粤味小厨", "白切鸡双人套餐")
        val confirm = confirm(product, 1)
        // The new member has no points, so turning them on is refused and the total stays at one
        // unit's 38.0.
        assertEquals("当前可用积分: 0", confirm.mDataBind.usablePoint.text.toString())
        tap(confirm.mDataBind.usePointBg)
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        assertFalse(confirm.mDataBind.usePoint.isChecked)
        assertEquals("￥ 38.0", confirm.mDataBind.Money.text.toString())

        // Back from the confirmation and then from the product returns to the store, where another
        // product is picked.
        tap(confirm.mDataBind.Back)
        current<CommodityDLifeFragment>()
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        val store = current<StoreFragment>()
        tapRow(store.mDataBind.Recyc, "烧鹅饭")
        val other = current<CommodityDLifeFragment>()
        AppStart.idleUntil { other.mDataBind.Title.text.toString() == "烧鹅饭" }
        val noPoints = confirm(other, 1)
        // This product's cap is 0, so the refusal is about the product, not the member's balance.
        assertEquals("本单最多可用0分", noPoints.mDataBind.maxUsablePoint.text.toString())
        tap(noPoints.mDataBind.usePointBg)
        assertEquals("当前商品不允许使用积分", ShadowToast.getTextOfLatestToast())
        assertFalse(noPoints.mDataBind.usePoint.isChecked)
    }

    @Test
    fun moreThanTheStockGoesBackToTheProduct() {
        logIn("13000000000")
        val product = openProduct("粤味小厨", "叉烧拼盘")
        // Three exceed this product's stock; the toast comes and the very same product fragment
        // stays current, so no new page opened.
        product.mDataBind.CommodityInclude.CenterTv.text = "3"
        tap(product.mDataBind.LiJiGouMai)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "库存不足" }
        assertTrue(current<CommodityDLifeFragment>() === product)
    }

    @Test
    fun lifeOrderListPaysCancelsShowsTheRedeemCodeAndIsReviewedOnceRedeemed() {
        logIn("13000000000")
        // The order is placed on the server directly, without points; the response body is its sn.
        val sn = post("/api/b2b2c/order/place", "productId" to "1", "quantity" to "1", "phone" to "13000000000",
            "realname" to "审核账号", "isUsePoint" to "false").asString

        // Mine's life orders "待评价": the redeemed one alone
        tap(launchMine().mDataBind.shenghuo4)
        AppStart.idleUntil { orderSns(current()) == listOf("L202301010010") }
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.mainFragment }

        // Mine's life orders "待付款": the new order first, then the seeded one
        val mine = AppStart.tab<MineFragment>(controller.get(), MainFragment.INDEX_MINE)
        // Tab 1 is selected before shenghuo1 is tapped; the list then opens under 待付款.
        mine.mDataBind.DDTabLayout.getTabAt(1)!!.select()
        AppStart.idle()
        tap(mine.mDataBind.shenghuo1)
        var list = current<LifeIndentFragment>()
        assertEquals("生活订单", list.mToolbar.titleView.text.toString())
        // The order placed above comes first, then the seeded unpaid one.
        AppStart.idleUntil { orderSns(list) == listOf(sn, "L202301010007") }
        AppStart.idle()
        // An unpaid row has pay on BtnOne and cancel on BtnTwo.
        assertEquals("待付款", order(list, sn).Tag.text.toString())
        assertEquals("去付款", order(list, sn).BtnOne.text.toString())
        assertEquals("取消订单", order(list, sn).BtnTwo.text.toString())
        AppStart.screenshot(controller.get(), "life-orders")

        // cancel the seeded one: it leaves the list
        tap(order(list, "L202301010007").BtnTwo)
        // Both the success toast and the reloaded list are waited for together.
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "取消订单成功" && orderSns(list) == listOf(sn) }

        // pay: the payment screen gets the order's sn, title 2 and the list's tab
        standIn(R.id.dingDanPayFragment)
        tap(order(list, sn).BtnOne)
        val nav = navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.dingDanPayFragment }
        val pay = nav.currentBackStackEntry!!.arguments!!
        assertEquals(sn, pay.getString("lifeSn"))
        assertEquals(2, pay.getInt("title"))
        // tag 1 matches the list's tab at the time the pay button was tapped.
        assertEquals(1, pay.getInt("tag"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        // Back from the pay screen the list is fetched again, as the view may have been rebuilt.
        list = current()

        // paid through the provider (the pay screen starts it): under "待使用" it waits to be used
        post("/api/payment/b2b2c/order/pay", "sn" to sn, "payType" to "WECHAT")
        // The pay request is made, then the test endpoint marks the order paid on the server.
        post("/test/payment/paid", "sn" to sn)
        tapTab(list, "待使用")
        // Switching the tab reloads the list; firstOrder waits until the first row is this order
        // with status 待使用.
        AppStart.idleUntil { firstOrder(list) == sn to "待使用" }
        AppStart.idle()
        assertEquals("待使用", order(list, sn).Tag.text.toString())
        // On a 待使用 order BtnOne opens the status page rather than the pay screen.
        tap(order(list, sn).BtnOne)
        var status = current<LifeDDZhuangTaiFragment>()
        AppStart.idleUntil { status.mDataBind.DingDanBianHao.text.toString() == sn }
        assertEquals("待使用", status.mToolbar.titleView.text.toString())
        assertEquals("等待使用，如果需要使用前致电商家", status.mDataBind.TextA.text.toString())
        assertEquals("白切鸡双人套餐", status.mDataBind.IncludeB.Title.text.toString())
        assertEquals("确认收货", status.mDataBind.BtnRight.text.toString())

        // the redeem code: a QR code of the order's sn and code, which the merchant scans to redeem it
        tap(status.mDataBind.BtnRight)
        // The code is shown in a dialog, so TwoCode is looked up in the activity rather than the
        // fragment.
        val qr = controller.get().findViewById<ImageView>(R.id.TwoCode)
        AppStart.screenshot(controller.get(), "life-order-redeem-code")
        // The decoded text is JSON with sn and qrcode, and both are sent to the merchant's redeem
        // endpoint.
        val scanned = JsonParser.parseString(scan((qr.drawable as BitmapDrawable).bitmap)).asJsonObject
        assertEquals(sn, scanned["sn"].asString)
        post("/merchant/b2b2c/order/redeem", "sn" to scanned["sn"].asString, "qrcode" to scanned["qrcode"].asString)
        // Tapping the image's parent closes the dialog, after which TwoCode is no longer found.
        tap(qr.parent as View)
        assertEquals(null, controller.get().findViewById<View>(R.id.TwoCode))

        // redeemed: under "已完成" it waits for its review
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        list = current()
        tapTab(list, "已完成")
        // Under 已完成 the redeemed order's status is 待评价.
        AppStart.idleUntil { firstOrder(list) == sn to "待评价" }
        AppStart.idle()
        assertEquals("待评价", order(list, sn).Tag.text.toString())
        tap(order(list, sn).BtnOne)
        status = current()
        // For a redeemed order the status page's right button becomes 去评价.
        AppStart.idleUntil { status.mDataBind.BtnRight.text.toString() == "去评价" }
        assertEquals("商品待评价", status.mDataBind.TextA.text.toString())
        tap(status.mDataBind.BtnRight)

        // the review: text must be there; satisfaction "很满意" sends 3; anonymous
        val review = current<LifeDaiPingJiaFragment>()
        val bind = review.mDataBind
        AppStart.idleUntil { bind.IncludeA.Title.text.toString() == "白切鸡双人套餐" }
        tap(bind.Btn)
        // Submitting with empty text is refused before anything is sent.
        assertEquals("评价不能为空", ShadowToast.getTextOfLatestToast())
        bind.EditPingJia.setText("味道正宗，分量足。")
        // The counter counts characters: the review's nine, punctuation included, give 9/100.
        assertEquals("9/100", bind.ZiShu.text.toString())
        tap(bind.ManYiDu)
        // ManYiDu opens a chooser whose ConstraintLayoutC, found in the activity, selects 很满意.
        tap(controller.get().findViewById(R.id.ConstraintLayoutC))
        assertEquals("很满意", bind.ManYiDu.text.toString())
        bind.CheckBoxNiMing.isChecked = true
        tap(bind.Btn)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "订单评价成功" }
        list = current()
        // The list returns with this order first, now tagged 已完成.
        AppStart.idleUntil { orderSns(list).firstOrNull() == sn && order(list, sn).Tag.text.toString() == "已完成" }
        // single() fails unless the server holds exactly one life review.
        val saved = server.lifeReviews().single().asJsonObject
        assertEquals(sn, saved["sn"].asString)
        assertEquals(3, saved["score"].asInt)
        assertEquals("味道正宗，分量足。", saved["evaluate"].asString)
        assertTrue(saved["isAnonymous"].asBoolean)
    }

    // ---- helpers ----

    private fun orderSns(list: LifeIndentFragment): List<String?> =
        items(list.mDataBind.Recyc).map { (it as B2b2cOrderListData.B2b2cOrderListDataItem).sn }

    /**
     * Null for an empty list, otherwise the first row's sn and status, compared to a Pair inside
     * the waits.
     */
    private fun firstOrder(list: LifeIndentFragment): Pair<String?, String?>? =
        (items(list.mDataBind.Recyc).firstOrNull() as B2b2cOrderListData.B2b2cOrderListDataItem?)?.let { it.sn to it.status }

    /** The shown order row of that sn. */
    private fun order(list: LifeIndentFragment, sn: String): ItemIndentBinding {
        // A row is found by 订单编号: followed by the sn; on failure the message describes the list as
        // shown.
        val row = withText(list.mDataBind.Recyc, "订单编号:$sn") ?: error("no order $sn in " + AppStart.describe(list.mDataBind.Recyc))
        // The binding belongs to the text view's parent, the row root, not to the text view
        // itself.
        return DataBindingUtil.getBinding<ItemIndentBinding>(row.parent as View)!!
    }

    private fun tapTab(list: LifeIndentFragment, title: String) {
        // A tab is found by its title within Magic; !! fails the test if that title is missing.
        tap(withText(list.mDataBind.Magic, title)!!)
    }

    /** What a scanner reads from the QR code on the dialog's white ground. */
    private fun scan(bitmap: Bitmap): String {
        // The pixels are copied into an array the size of width times height.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // RGBLuminanceSource reads only the colour channels, so a fully transparent pixel would
        // count by its colour; painting it white gives the light ground around the code.
        for (i in pixels.indices) if (Color.alpha(pixels[i]) == 0) pixels[i] = Color.WHITE
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer thresholds the luminance, and QRCodeReader throws if no code can be
        // found.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
