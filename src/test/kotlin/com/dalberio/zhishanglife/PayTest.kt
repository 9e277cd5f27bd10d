/*
 * Runs the buy-now path for one product up to its pay screen through ShopSession, then checks
 * paying with a coupon and leaving the pay screen. placeLampOrder installs WeChatApp, opens
 * product 3 from Home and buys it now. It then waits until the pay screen shows both its order
 * number and its coupon line. The payment test chooses a coupon in ChooseCouponDialog and taps pay
 * twice. Each time it pauses and resumes the activity as the user's return from WeChat, then
 * queries the server with the order's sn for status, amount and used coupons. The session is
 * stopped after each test.
 */
package com.dalberio.zhishanglife

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.fragment.CommodityDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.DingDanDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.DingDanPayFragment
import com.dalberio.zhishanglife.ui.fragment.PaySuccessFailFragment
import com.dalberio.zhishanglife.ui.widget.dialog.ChooseCouponDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Paying a shop order through the WeChat mini program. WeChat's stand-in opens the mini program
 * and the user comes back without paying; only the test's own call, as the payment provider, sets an
 * order paid. The review account holds the usable coupons 新人专享券 (10 off from 100) and 家电满减券
 * (20 off from 200).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PayTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own session and no
     * shop state carries over.
     */
    private val shop = ShopSession()

    @After
    fun stop() = shop.stop()

    @Test
    fun unpaidStaysUnpaidThenThePaidOrderWithItsCouponShowsSuccess() {
        val pay = placeLampOrder()
        val sn = pay.mDataBind.DingDanBianHao.text.toString()
        assertEquals("249.0", pay.mDataBind.TopMoney.text.toString())
        assertEquals("可用优惠券2张", pay.mDataBind.coupon.text.toString())

        // the order's coupons: 家电满减券 chosen
        shop.tap(pay.mDataBind.coupon)
        // The coupon dialog is looked up by its tag in the pay fragment's child fragment manager.
        val dialog = pay.childFragmentManager.findFragmentByTag("ChooseCouponDialog") as ChooseCouponDialog
        val coupons = dialog.requireView().findViewById<RecyclerView>(R.id.coupons)
        AppStart.idleUntil { coupons.childCount == 2 }
        // Of the two rows, the one containing 家电满减券 is tapped, so the test does not depend on the
        // order of the coupons.
        shop.tap((0 until 2).map { coupons.getChildAt(it) }.first { shop.withText(it, "家电满减券") != null })
        assertEquals("家电满减券", pay.mDataBind.coupon.text.toString())

        // WeChat (the default): the mini program opens with the server's rc_result; back unpaid
        shop.tap(pay.mDataBind.Btn)
        AppStart.idleUntil { WeChatApp.miniProgramLaunches.size == 1 }
        // Of the launch's strings, the one holding the pay page path carries rc_result; only the
        // value after the equals sign is kept.
        val rcResult = WeChatApp.miniProgramLaunches[0].first { it.startsWith("pages/payIndex/payIndex?rc_result=") }
            .substringAfter("rc_result=")
        assertTrue(rcResult.isNotEmpty())
        // Pausing and resuming the activity is how the app sees the user come back from the mini
        // program.
        shop.controller.pause().resume()
        AppStart.idle()
        // The test waits until pay.mViewModel.checkNumber drops to 0; after that the screen must
        // still be the pay screen, since nothing was paid.
        AppStart.idleUntil { pay.mViewModel.checkNumber == 0 }
        AppStart.idle()
        assertEquals(R.id.dingDanPayFragment, shop.navHost().navController.currentDestination!!.id)
        // The query endpoint must answer 1 for this order, and the order detail must still read
        // 待付款.
        assertEquals(1, shop.get("/api/payment/unipay/query/order?sn=$sn").asInt)
        assertEquals("待付款", shop.get("/api/b2c/order/detail?sn=$sn").asJsonObject["status"].asString)

        // again, and this time the user pays in the mini program: the provider reports it paid
        shop.tap(pay.mDataBind.Btn)
        AppStart.idleUntil { WeChatApp.miniProgramLaunches.size == 2 }
        // The paid report is posted with the order's sn before the resume, so the checks that
        // follow the return see the order paid.
        shop.post("/test/payment/paid", "sn" to sn)
        shop.controller.pause().resume()
        // After this resume the pay screen must have moved on to the result screen.
        val result = shop.current<PaySuccessFailFragment>()
        assertEquals("支付成功", result.mDataBind.PayText.text.toString())
        val order = shop.get("/api/b2c/order/detail?sn=$sn").asJsonObject
        assertEquals("待预约", order["status"].asString)
        // 249.0 minus the 20.0 discount of 家电满减券 gives the 229.0 paid.
        assertEquals(229.0, order["amountPaid"].asDouble, 1e-9)
        assertEquals(20.0, order["couponDiscount"].asDouble, 1e-9)
        val used = shop.get("/api/member/coupon/list?status=USED&pageNum=1&pageSize=10").asJsonObject["contents"].asJsonArray
        // Once the order is paid, the member's USED coupon list must include couponCodeId 102.
        assertTrue(used.any { it.asJsonObject["couponCodeId"].asInt == 102 })
        AppStart.screenshot(shop.controller.get(), "pay-success")
    }

    @Test
    fun backFromThePayScreenOfABuyNowOrderOpensTheProduct() {
        val pay = placeLampOrder()
        // The toolbar's back view comes from the common library's layout, hence that library's R
        // class.
        shop.tap(pay.mToolbar.findViewById<TextView>(com.dratalio.library.common.R.id.toolbarBack))
        val product = shop.current<CommodityDetailsFragment>()
        // Waiting for the title shows that the product screen has loaded again.
        AppStart.idleUntil { product.mDataBind.Title.text.toString() == "智能灯泡" }
        // the confirmation and the pay screen are gone: back leads Home
        assertEquals(R.id.mainFragment, shop.navHost().navController.previousBackStackEntry!!.destination.id)
    }

    /** 智能灯泡 (Home's fourth product) bought now to the default address: its pay screen. */
    private fun placeLampOrder(): DingDanPayFragment {
        // WeChatApp is installed before the order is placed, so the pay button has WeChat to
        // launch.
        WeChatApp.install()
        val detail = shop.openProduct(3)
        assertEquals("智能灯泡", detail.mDataBind.Title.text.toString())
        shop.tap(detail.mDataBind.LiJiGouMai)
        val confirm = shop.current<DingDanDetailsFragment>()
        // The default address's name shows once the confirmation has loaded, so Pay is tapped with
        // an address filled in.
        AppStart.idleUntil { confirm.mDataBind.Name.text.toString() == "审核员 先生" }
        shop.tap(confirm.mDataBind.Pay)
        val pay = shop.current<DingDanPayFragment>()
        // Both the order number and the coupon line must be filled before the test reads them.
        AppStart.idleUntil { pay.mDataBind.DingDanBianHao.text.isNotEmpty() && pay.mDataBind.coupon.text.isNotEmpty() }
        return pay
    }
}
