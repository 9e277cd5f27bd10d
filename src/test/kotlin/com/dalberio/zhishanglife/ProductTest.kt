/*
 * Exercises a product's detail screen opened from Home through ShopSession. It covers server data,
 * favourite, quantity limits, the specification dialog, cart adding, buy now, review images and
 * pages, sharing and customer service. Assertions read both the views and the server's own JSON
 * fetched through shop.get, so each change is checked where it is stored. The session is created
 * lazily, so a test can first set its own ShopSession with other seed data, as the review-count
 * test does with manyReviews. Helpers find the specification dialog's window, the server's cart
 * rows and a view of a given type inside a dialog.
 */
package com.dalberio.zhishanglife

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.fragment.AllPingJiaFragment
import com.dalberio.zhishanglife.ui.fragment.CommodityDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.ShoppingCarFragment
import com.dalberio.zhishanglife.ui.widget.dialog.SpecificationDialog
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A product's page (from Home's list), its specification dialog, its reviews and its share card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductTest {

    /**
     * Null until a test uses shop or sets its own session; stop only acts on a session that was
     * made.
     */
    private var session: ShopSession? = null
    /**
     * The getter makes a default session on first use, which lets a test assign a differently
     * seeded session before touching shop.
     */
    private val shop: ShopSession get() = session ?: ShopSession().also { session = it }

    @After
    fun stop() {
        session?.stop()
    }

    @Test
    fun detailFromServerAndChosenSpecificationAndQuantityGoToCart() {
        val detail = shop.openProduct(0)
        val bind = detail.mDataBind
        // Waits for the review count line, which needs the server's reviews, before the other
        // fields are read.
        AppStart.idleUntil { bind.PingJiaNum.text.toString() == "商品评价（12）" }
        assertEquals("智能门锁", bind.Title.text.toString())
        assertEquals("136.5", bind.Money.text.toString())
        assertEquals("已售13件", bind.TvYiShou.text.toString())
        assertEquals(3, bind.CommodityBanner.realCount)
        // The detail HTML is loaded into WebViewA as data, so the shadow's last loaded data is
        // searched.
        assertTrue(shadowOf(bind.WebViewA).lastLoadDataWithBaseURL.data.contains("半导体指纹识别"))
        // the newest review is previewed
        assertEquals("审核账号", bind.PingLunInclude.UserName.text.toString())
        assertEquals("安装很方便，指纹识别很快，家里老人也会用。", bind.PingLunInclude.PingJiaText.text.toString())
        // Prints the window's view tree to the test output; it asserts nothing.
        println(AppStart.describe(shop.controller.get().window.decorView))
        AppStart.screenshot(shop.controller.get(), "product-detail")

        // favourite on, then off again
        shop.tap(bind.Xing)
        AppStart.idleUntil { bind.Xing.text.toString() == "已收藏" }
        assertTrue(bind.Xing.isSelected)
        // isCollect in the server's detail for product 1 must follow the toggle both ways.
        assertTrue(shop.get("/api/b2c/poduct/detail?productId=1").asJsonObject["isCollect"].asBoolean)
        shop.tap(bind.Xing)
        AppStart.idleUntil { bind.Xing.text.toString() == "未收藏" }
        assertFalse(shop.get("/api/b2c/poduct/detail?productId=1").asJsonObject["isCollect"].asBoolean)

        // quantity 3, then the specification: first values by default, one value per group
        shop.tap(bind.CommodityInclude.IvAdd)
        shop.tap(bind.CommodityInclude.IvAdd)
        assertEquals("3", bind.CommodityInclude.CenterTv.text.toString())
        shop.tap(bind.AddGouWuChe)
        // sheet is the dialog window's decor view, so withText searches the whole sheet.
        val sheet = specificationDialog(detail)
        val black = shop.withText(sheet, "曜石黑")!!
        val silver = shop.withText(sheet, "月光银")!!
        assertFalse(black.isEnabled) // chosen
        assertTrue(silver.isEnabled)
        // 标准版 is disabled because it is already chosen by default.
        assertFalse(shop.withText(sheet, "标准版")!!.isEnabled)
        // Choosing 月光银 moves the chosen state within its group: 曜石黑 becomes tappable and 月光银 does
        // not.
        shop.tap(silver)
        assertTrue(black.isEnabled)
        assertFalse(silver.isEnabled)
        AppStart.screenshot(shop.controller.get(), "product-specification")
        shop.tap(shop.withText(sheet, "确定")!!)
        // The confirmed specification is the chosen values joined by a comma.
        assertEquals("月光银,标准版", detail.specification)

        // added: the server's cart has it; "去结算" opens the cart showing it
        AppStart.idleUntil { shop.controller.get().findViewById<TextView>(R.id.JiXuGouWu) != null }
        // The server's row for product 1 keeps the quantity and specification chosen on screen.
        val row = cartRows().first { it["productId"].asInt == 1 }
        assertEquals(3, row["quantity"].asInt)
        assertEquals("月光银,标准版", row["specification"].asString)
        shop.tap(shop.controller.get().findViewById(R.id.JieSuan))
        val cart = shop.current<ShoppingCarFragment>()
        // The cart must have three rows, all laid out, before the first child is read.
        AppStart.idleUntil { (cart.mDataBind.Recyc.adapter?.itemCount ?: 0) == 3 && cart.mDataBind.Recyc.childCount == 3 }
        // The product just added must be the first row.
        val first = cart.mDataBind.Recyc.getChildAt(0)
        assertEquals("智能门锁", first.findViewById<TextView>(R.id.Title).text.toString())
        assertEquals("月光银,标准版", first.findViewById<TextView>(R.id.spec).text.toString())
        assertEquals("3", first.findViewById<TextView>(R.id.CenterTv).text.toString())
    }

    @Test
    fun sameProductAndSpecificationAddsToItsCartRow() {
        val detail = shop.openProduct(0)
        // Adds twice with the default specification and quantity, closing the prompt with
        // JiXuGouWu each time.
        repeat(2) {
            shop.tap(detail.mDataBind.AddGouWuChe)
            val sheet = specificationDialog(detail)
            shop.tap(shop.withText(sheet, "确定")!!)
            AppStart.idleUntil { shop.controller.get().findViewById<TextView>(R.id.JiXuGouWu) != null }
            shop.tap(shop.controller.get().findViewById(R.id.JiXuGouWu))
        }
        val rows = cartRows().filter { it["productId"].asInt == 1 }
        // The same product with the same specification merges into one row whose quantity adds up,
        // 1 + 1 = 2.
        assertEquals(1, rows.size)
        assertEquals(2, rows[0]["quantity"].asInt)
        // The default specification is the first value of each group.
        assertEquals("曜石黑,标准版", rows[0]["specification"].asString)
    }

    @Test
    fun quantityStaysWithinOneAndNinetyNine() {
        val bind = shop.openProduct(0).mDataBind.CommodityInclude
        // Subtracting at 1 is refused with a toast and leaves 1.
        shop.tap(bind.IvSubtract)
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast())
        assertEquals("1", bind.CenterTv.text.toString())

        // Setting the text directly shows that the buttons work from the current text: 98 + 1 =
        // 99, and the next tap is refused at 99.
        bind.CenterTv.text = "98"
        shop.tap(bind.IvAdd)
        assertEquals("99", bind.CenterTv.text.toString())
        shop.tap(bind.IvAdd)
        assertEquals("数量不能大于99", ShadowToast.getTextOfLatestToast())
        assertEquals("99", bind.CenterTv.text.toString())
    }

    @Test
    fun buyNowOpensOrderConfirmationWithProductQuantityAndSpecification() {
        val detail = shop.openProduct(1)
        // Quantity goes from 1 to 2 before buy now.
        shop.tap(detail.mDataBind.CommodityInclude.IvAdd)
        shop.tap(detail.mDataBind.LiJiGouMai)
        val sheet = specificationDialog(detail)
        shop.tap(shop.withText(sheet, "2K")!!)
        shop.tap(shop.withText(sheet, "确定")!!)
        val nav = shop.navHost().navController
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.dingDanDetailsFragment }
        // The confirmation screen gets product, quantity and specification as navigation
        // arguments; addressId is -1 here because no address was picked on the way.
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(2, args.getInt("productId"))
        assertEquals(2, args.getInt("quantity"))
        assertEquals("2K", args.getString("specification"))
        assertEquals(-1, args.getInt("addressId"))
    }

    @Test
    fun reviewImageOpensTheViewerAtThatImage() {
        val bind = shop.openProduct(0).mDataBind
        AppStart.idleUntil { bind.PingJiaNum.text.toString() == "商品评价（12）" }
        // Tapping ImageB must open the viewer on page 1 of the review's three images.
        shop.tap(bind.PingLunInclude.ImageB)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The viewer is a plain Dialog, so its ViewPager2 is found by walking its view tree.
        val pager = find(viewer, ViewPager2::class.java)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun shareCardCarriesTheMemberIdFromTheServer() {
        WeChatApp.install()
        val detail = shop.openProduct(0)
        shop.tap(detail.mToolbar.findViewById(R.id.toolbarImage))
        shop.tap(shop.controller.get().findViewById(R.id.WeiXinFriend))
        // The member id is stored as user_id during the share; it appears as p=1 in the page path
        // checked below.
        AppStart.idleUntil { SpUtilsMMKV.getInt("user_id") == 1 }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The SDK's send is an activity start aimed at WeChat's package, read back from the shadow
        // application.
        AppStart.idleUntil { app.peekNextStartedActivity() != null }
        val sent = app.nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        // The request is rebuilt from the intent's extras with the SDK's own fromBundle.
        val req = SendMessageToWX.Req().apply { fromBundle(sent.extras) }
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("智能门锁", req.message.title)
        // the OpenSDK writes the page's path with its ".html"
        assertEquals("pages/shop/productDetail.html?id=1&p=1", (req.message.mediaObject as WXMiniProgramObject).path)
    }

    @Test
    fun customerServiceOpensWeChatWorkChat() {
        WeChatApp.install()
        val detail = shop.openProduct(0)
        shop.tap(detail.mDataBind.KeFu)
        // WeChatApp must record exactly one chat, opened with the app id, corp id and chat URL as
        // configured.
        assertEquals(listOf(listOf("YOUR_WX_APP_ID", "YOUR_CORP_ID", "https://work.weixin.qq.com/kfid/YOUR_KFID")),
            WeChatApp.customerServiceChats)
    }

    @Test
    fun allReviewsPageByTen() {
        val detail = shop.openProduct(0)
        AppStart.idleUntil { detail.mDataBind.PingJiaNum.text.toString() == "商品评价（12）" }
        shop.tap(detail.mDataBind.More)
        val all = shop.current<AllPingJiaFragment>()
        val list = all.mDataBind.Recyc
        // The first page holds ten reviews and begins with the newest one.
        AppStart.idleUntil { list.adapter!!.itemCount == 10 && list.childCount > 0 }
        assertEquals("商品评价（12）", all.mDataBind.PingJiaNum.text.toString())
        assertEquals("安装很方便，指纹识别很快，家里老人也会用。",
            list.getChildAt(0).findViewById<TextView>(R.id.PingJiaText).text.toString())
        AppStart.screenshot(shop.controller.get(), "product-reviews")

        all.mDataBind.RefreshLayoutA.autoLoadMore()
        // Moves the looper's clock so the delayed load-more work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 12 = the first 10 + the remaining 2.
        AppStart.idleUntil { list.adapter!!.itemCount == 12 }
        // Scrolling binds position 11, so its view holder exists for the check.
        list.scrollToPosition(11)
        AppStart.idle()
        assertEquals("整体不错，就是门锁有点重。",
            list.findViewHolderForAdapterPosition(11)!!.itemView.findViewById<TextView>(R.id.PingJiaText).text.toString())
    }

    @Test
    fun reviewCountsAboveTenThousandShowInWan() {
        // 12,345 reviews must show as 1.2万: 12,345 / 10,000 = 1.2345, shown to one decimal.
        session = ShopSession(manyReviews(12_345))
        val detail = shop.openProduct(0)
        AppStart.idleUntil { detail.mDataBind.PingJiaNum.text.toString() == "商品评价（1.2万）" }
        shop.tap(detail.mDataBind.More)
        val all = shop.current<AllPingJiaFragment>()
        AppStart.idleUntil { all.mDataBind.PingJiaNum.text.toString() == "商品评价（1.2万）" }
    }

    // ---- helpers ----

    private fun specificationDialog(detail: CommodityDetailsFragment): android.view.View {
        // The specification dialog is a DialogFragment added to the detail fragment's child
        // manager under this tag.
        AppStart.idleUntil { detail.childFragmentManager.findFragmentByTag("SpecificationDialog") != null }
        val dialog = detail.childFragmentManager.findFragmentByTag("SpecificationDialog") as SpecificationDialog
        // Waits for the specification rows to be laid out so that withText can find them.
        AppStart.idleUntil { dialog.view?.findViewById<RecyclerView>(R.id.specifications)?.childCount ?: 0 > 0 }
        return dialog.dialog!!.window!!.decorView
    }

    /**
     * Reads the server's cart and returns each entry of its cartlist array as an object.
     */
    private fun cartRows(): List<JsonObject> = shop.get("/api/b2c/cart").asJsonObject["cartlist"].asJsonArray.map { it.asJsonObject }

    private fun <T> find(dialog: Dialog, type: Class<T>): T {
        // Depth-first search that returns the first view of the type; the !! below fails the test
        // if there is none.
        fun walk(v: android.view.View): T? {
            if (type.isInstance(v)) return type.cast(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(dialog.window!!.decorView)!!
    }

    /** The seed data with more reviews of product 1, so that it has that many. */
    private fun manyReviews(count: Int): String {
        // Starts from the server's seed file, read relative to the working directory.
        val data = JsonParser.parseString(File("stubs/replacement/server/data.json").readText()).asJsonObject
        val reviews = data.getAsJsonArray("reviews")
        val seeded = reviews.count { it.asJsonObject["productId"].asInt == 1 }
        // Only the missing count is added: for 12,345 with 12 seeded, 12,333 reviews with ids
        // 100,001 to 112,333.
        for (i in 1..count - seeded) {
            reviews.add(JsonObject().apply {
                addProperty("id", 100_000 + i); addProperty("productId", 1); addProperty("memberId", 2)
                addProperty("score", 5); addProperty("evaluate", "好评"); add("images", JsonArray())
                addProperty("reviewDate", "2022-01-01 10:00:00")
            })
        }
        // The file is deleted when the JVM exits, and its path is what ShopSession receives as
        // seed data.
        val file = File.createTempFile("data", ".json")
        file.deleteOnExit()
        file.writeText(GsonBuilder().create().toJson(data))
        return file.path
    }
}
