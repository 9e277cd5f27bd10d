/*
 * Robolectric tests of the cart screen with the review account. Each test starts from openCart,
 * then taps rows and the footer through ShopSession and checks the total shown in Money against
 * the prices those totals imply (socket 211.5, camera 174, lamp 249 each), and checks through
 * cartRows what the server holds. Checks that follow a round trip wait with AppStart.idleUntil;
 * toasts and unchanged state are read at once. The fixed qualifiers give every run the same screen
 * size, and native graphics lets screenshots draw.
 */
package com.dalberio.zhishanglife

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.fragment.ShoppingCarFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The cart, reached as a user does: a product page's "加入购物车", then "去结算". The review
 * account's cart holds 智能摄像头 (1080P, ticked) and two 智能灯泡 (not ticked); 智能插座 is added.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CartTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own session, ended by
     * stop().
     */
    private val shop = ShopSession()

    @After
    fun stop() = shop.stop()

    @Test
    fun totalFollowsTicksAndQuantities() {
        val cart = openCart()
        val bind = cart.mDataBind
        // Adapter order: the socket just added first, then the lamps, then the camera.
        assertEquals(listOf("智能插座", "智能灯泡", "智能摄像头"), (0..2).map { text(it, R.id.Title) })
        assertEquals("1080P", text(2, R.id.spec))
        // Only ticked rows count: socket 211.5 + camera 174 = 385.5; the unticked lamps add
        // nothing.
        assertEquals("385.5", bind.Money.text.toString())
        // Select-all stays unticked while a row is unticked.
        assertFalse(bind.ZhiFuBaoZF.isChecked)
        // Writes target/screenshots/cart.png.
        AppStart.screenshot(shop.controller.get(), "cart")

        // ticking the lamps adds 2 x 249
        shop.tap(row(1).findViewById<CheckBox>(R.id.XuanZeType))
        // 385.5 + 2 x 249 = 883.5; waited for because the total may change only after work off the
        // main thread.
        AppStart.idleUntil { bind.Money.text.toString() == "883.5" }
        // All three rows are ticked now, so select-all shows ticked too.
        assertTrue(bind.ZhiFuBaoZF.isChecked)

        // one more camera: 174 more
        shop.tap(row(2).findViewById(R.id.IvAdd))
        // 883.5 + 174 = 1057.5, and the camera's count shows 2.
        AppStart.idleUntil { bind.Money.text.toString() == "1057.5" && text(2, R.id.CenterTv) == "2" }

        // below 1 and above 99 nothing is sent
        shop.tap(row(0).findViewById(R.id.IvSubtract))
        // The socket's count is 1, so subtracting is refused with a toast.
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast())
        // Only the shown count becomes 99; the server still holds 2 lamps, and the toast that
        // follows shows the limit is checked against this text.
        row(1).findViewById<TextView>(R.id.CenterTv).text = "99"
        shop.tap(row(1).findViewById(R.id.IvAdd))
        assertEquals("数量不能大于99", ShadowToast.getTextOfLatestToast())
        // Server quantities, newest first: socket 1, lamps 2, camera 2; neither refused tap
        // changed anything.
        assertEquals(listOf(1, 2, 2), cartRows().map { it.second })
        // Read at once: nothing was sent, so nothing can move the total later.
        assertEquals("1057.5", bind.Money.text.toString())

        // the select-all box unticks everything when all are ticked
        shop.tap(bind.ZhiFuBaoZF)
        // With every row ticked, the select-all tap unticks them all and the total drops to 0.
        AppStart.idleUntil { bind.Money.text.toString() == "0" }
        assertFalse(bind.ZhiFuBaoZF.isChecked)
        assertTrue((0..2).none { row(it).findViewById<CheckBox>(R.id.XuanZeType).isChecked })
    }

    @Test
    fun deleteRemovesExactlyTheTickedItems() {
        val cart = openCart()
        val bind = cart.mDataBind
        // The delete action is the text view in the cart's toolbar.
        val delete = cart.mToolbar.findViewById<TextView>(R.id.toolbarText)
        assertEquals("删除", delete.text.toString())

        // select all, then none: nothing ticked, nothing deleted
        shop.tap(bind.ZhiFuBaoZF)
        // Socket and camera start ticked, so the first tap ticks all: 211.5 + 498 + 174 = 883.5.
        AppStart.idleUntil { bind.Money.text.toString() == "883.5" }
        shop.tap(bind.ZhiFuBaoZF)
        AppStart.idleUntil { bind.Money.text.toString() == "0" }
        shop.tap(delete)
        // With nothing ticked, delete only shows a toast, and the server keeps all three rows.
        assertEquals("没有勾选中的商品,无法删除", ShadowToast.getTextOfLatestToast())
        assertEquals(3, cartRows().size)

        // tick the socket and the lamps, delete: only the camera stays
        shop.tap(row(0).findViewById<CheckBox>(R.id.XuanZeType))
        // The socket alone: 211.5.
        AppStart.idleUntil { bind.Money.text.toString() == "211.5" }
        shop.tap(row(1).findViewById<CheckBox>(R.id.XuanZeType))
        // 211.5 + 2 x 249 = 709.5.
        AppStart.idleUntil { bind.Money.text.toString() == "709.5" }
        shop.tap(delete)
        // Waits for both the adapter count and the laid-out children, so row(0) below finds a
        // view.
        AppStart.idleUntil { bind.Recyc.adapter!!.itemCount == 1 && bind.Recyc.childCount == 1 }
        // The one row left on the server is product 2 with quantity 1, and the screen's only row
        // is the camera.
        assertEquals(listOf(2 to 1), cartRows())
        assertEquals("智能摄像头", text(0, R.id.Title))
    }

    @Test
    fun settleOpensOrderConfirmationForTheCart() {
        val cart = openCart()
        shop.tap(cart.mDataBind.JieSuan)
        val nav = shop.navHost().navController
        // The order page is reached by navigation, so the wait is on the nav controller's
        // destination.
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.dingDanDetailsFragment }
        // The !! calls fail the test if the page was opened without arguments.
        assertEquals("0", nav.currentBackStackEntry!!.arguments!!.getString("ids"))
    }

    // ---- helpers ----

    private lateinit var shown: ShoppingCarFragment

    /** 智能插座 (Home's third product, no specifications) into the cart, then the cart. */
    private fun openCart(): ShoppingCarFragment {
        // Index 2 in Home's product list; the title check fails early if that is some other
        // product.
        val detail = shop.openProduct(2)
        assertEquals("智能插座", detail.mDataBind.Title.text.toString())
        shop.tap(detail.mDataBind.AddGouWuChe)
        // Waits until a view with id JiXuGouWu appears in the activity, then taps JieSuan there.
        AppStart.idleUntil { shop.controller.get().findViewById<View>(R.id.JiXuGouWu) != null }
        shop.tap(shop.controller.get().findViewById(R.id.JieSuan))
        // Kept in shown, since row and text read this fragment's list.
        shown = shop.current()
        // Three rows: the socket plus the account's two cart rows.
        AppStart.idleUntil { shown.mDataBind.Recyc.childCount == 3 }
        // One more idle, so work queued by the last layout runs before rows are read.
        AppStart.idle()
        return shown
    }

    /**
     * Works only for laid-out rows; !! fails for a position with no view holder.
     */
    private fun row(position: Int): View = shown.mDataBind.Recyc.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    /** (product id, quantity) of the server's cart rows, newest first. */
    private fun cartRows(): List<Pair<Int, Int>> = shop.get("/api/b2c/cart").asJsonObject["cartlist"].asJsonArray
        .map { it.asJsonObject["productId"].asInt to it.asJsonObject["quantity"].asInt }
}
