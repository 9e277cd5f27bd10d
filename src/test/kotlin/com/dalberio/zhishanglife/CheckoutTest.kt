/*
 * Robolectric UI tests that drive checkout from the product page or the cart through the order
 * confirmation, the address picker or book, the address form, the map and place search, and on to
 * the pay screen. Every step goes through the one ShopSession: a tap, then AppStart.idleUntil
 * polling until the screen shows the awaited state, then shop.get reading the server's side of the
 * same change. The helpers items, row and text read a RecyclerView's adapter data or its bound
 * rows, and row waits for a position to get a view holder before returning it. The @After step
 * clears the device position property and stops the session, so no test starts with another test's
 * state.
 */
package com.dalberio.zhishanglife

import android.Manifest
import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.services.core.PoiItem
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.fragment.AddLocationFragment
import com.dalberio.zhishanglife.ui.fragment.CommodityDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.DingDanDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.DingDanPayFragment
import com.dalberio.zhishanglife.ui.fragment.HomeFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.LocationFragment
import com.dalberio.zhishanglife.ui.fragment.MapFragment
import com.dalberio.zhishanglife.ui.fragment.SearchMapFragment
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.util.SpUtilsMMKV
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The order confirmation and the address book, from a product page or the cart, on a
 * replacement server of their own. The review account has a default address (天河城); a new
 * member has none. 智能窗帘电机 has one left in stock.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CheckoutTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * session, which stop() then ends.
     */
    private val shop = ShopSession()

    @After
    fun stop() {
        // grantLocation puts the position in a JVM-wide system property that outlives the test, so
        // it is removed here before the next test runs.
        System.clearProperty("device.location")
        shop.stop()
    }

    @Test
    fun newMemberBuysNowAddingAnAddressOnTheWay() {
        // logInNewMember swaps the stored token for a fresh member's, so the address picker later
        // in this test starts with no rows.
        logInNewMember("13700000031")
        val detail = shop.openProduct(0)
        assertEquals("智能门锁", detail.mDataBind.Title.text.toString())
        // Buy now opens the specification sheet as a dialog on the product page's child fragment
        // manager, under the tag SpecificationDialog, so the test waits for that tag to appear.
        shop.tap(detail.mDataBind.LiJiGouMai)
        // the specification: 月光银, 指纹版
        AppStart.idleUntil { detail.childFragmentManager.findFragmentByTag("SpecificationDialog") != null }
        // The sheet's options live in the dialog's own window, not in the fragment's view, so they
        // are searched from the window's decor view.
        val sheet = (detail.childFragmentManager.findFragmentByTag("SpecificationDialog") as DialogFragment).dialog!!.window!!.decorView
        // The options appear after the sheet opens, so the test waits for the last option it taps
        // before tapping any.
        AppStart.idleUntil { shop.withText(sheet, "指纹版") != null }
        // Colour, then version, then confirm, in that order; the confirm tap is what opens the
        // order confirmation.
        listOf("月光银", "指纹版", "确定").forEach { shop.tap(shop.withText(sheet, it)!!) }

        // the preview: no address yet
        val confirm = shop.current<DingDanDetailsFragment>()
        // The total is filled once the preview arrives, which makes it the ready signal; the name
        // field is still empty at that point.
        AppStart.idleUntil { confirm.mDataBind.Money.text.toString() == "￥ 136.5" }
        assertEquals("", confirm.mDataBind.Name.text.toString())
        assertEquals("智能门锁", text(confirm.mDataBind.Recyc, 0, R.id.Title))
        assertEquals("月光银,指纹版", text(confirm.mDataBind.Recyc, 0, R.id.spec))
        assertEquals("X 1", text(confirm.mDataBind.Recyc, 0, R.id.ShuLiang))

        // placing it without an address: the server's "请选择地址" opens the picker
        shop.tap(confirm.mDataBind.Pay)
        // The picker and the address book are the same LocationFragment; here the toolbar reads
        // 选择地址, while the book opened with tag 0 later reads 地址管理.
        val picker = shop.current<LocationFragment>()
        assertEquals("选择地址", picker.mToolbar.titleView.text.toString())
        // The extra idle lets the list request finish, so the empty check is not made before the
        // rows could have arrived.
        AppStart.idle()
        assertTrue(items(picker.mDataBind.Recyc).isEmpty())

        // a new address: its place picked on the map around the device
        shop.tap(picker.mDataBind.btn)
        var form = shop.current<AddLocationFragment>()
        assertEquals("新增地址", form.mToolbar.titleView.text.toString())
        form.mDataBind.edLinkman.setText("王五")
        form.mDataBind.rbNv.isChecked = true
        form.mDataBind.edPhotonumber.setText("13700000031")
        // The position and the location permissions are set before the location field is tapped,
        // since the map screen opens right after and the test then waits for its list of places.
        grantLocation("23.1325,113.323")
        shop.tap(form.mDataBind.edLocation)
        val map = shop.current<MapFragment>()
        AppStart.idleUntil { items(map.mDataBind.Recyc).isNotEmpty() }
        assertEquals("天河城", (items(map.mDataBind.Recyc).first() as PoiItem).title)
        // Picking the first place, whose title was just checked, ends the map step and returns to
        // a form.
        shop.tap(row(map.mDataBind.Recyc, 0).findViewById(R.id.ConstraintLayoutA))

        // back on the form (a new one in place of the old): what was typed, and the place
        form = shop.current()
        // The region line is filled after the return, so the test waits on it before reading the
        // fields typed earlier.
        AppStart.idleUntil { form.mDataBind.edLocation.text.toString() == "广东省 广州市 天河区 天河南街道" }
        assertEquals("王五", form.mDataBind.edLinkman.text.toString())
        assertEquals("13700000031", form.mDataBind.edPhotonumber.text.toString())
        assertTrue(form.mDataBind.rbNv.isChecked)
        // The detail field comes prefilled from the picked place; it is overwritten here, and the
        // confirmation later shows the region and this detail joined by one space.
        assertEquals("广州市天河区天河路208号 天河城", form.mDataBind.edMenpaihao.text.toString())
        form.mDataBind.edMenpaihao.setText("天河城 B座 1201")
        shop.tap(form.mDataBind.btn)

        // the picker lists it; picking it brings the order back with the address
        val list = shop.current<LocationFragment>()
        // Saving returns to the picker with one row; the extra idle lets that row be laid out
        // before its text is read.
        AppStart.idleUntil { items(list.mDataBind.Recyc).size == 1 }
        AppStart.idle()
        // The row joins name, honorific and phone with spaces; the honorific 女士 follows from the
        // female button checked on the form.
        assertEquals("王五 女士 13700000031", text(list.mDataBind.Recyc, 0, R.id.appCompatTextView4))
        // In picker mode a row tap does not open the row for editing; it returns to a new
        // confirmation carrying that address.
        shop.tap(row(list.mDataBind.Recyc, 0).findViewById(R.id.ConstraintLayoutA))
        val withAddress = shop.current<DingDanDetailsFragment>()
        // The confirmation is a new fragment that loads the address itself, so the name is waited
        // on before the other fields are checked.
        AppStart.idleUntil { withAddress.mDataBind.Name.text.toString() == "王五 女士" }
        assertEquals("13700000031", withAddress.mDataBind.Phone.text.toString())
        assertEquals("广东省 广州市 天河区 天河南街道 天河城 B座 1201", withAddress.mDataBind.Location.text.toString())
        // JiaGe holds the bare amount, while Money earlier showed the same amount with a currency
        // sign and a space.
        assertEquals("136.5", withAddress.mDataBind.JiaGe.text.toString())

        // placed: the pay screen shows the unpaid order
        shop.tap(withAddress.mDataBind.Pay)
        val pay = shop.current<DingDanPayFragment>()
        // The order number is shown only once the order has been placed, and the server lookup
        // below needs it.
        AppStart.idleUntil { pay.mDataBind.DingDanBianHao.text.isNotEmpty() }
        val sn = pay.mDataBind.DingDanBianHao.text.toString()
        assertEquals("136.5", pay.mDataBind.TopMoney.text.toString())
        // The server lookup shows that the placed order is unpaid and kept both the chosen address
        // and the chosen specification.
        val order = shop.get("/api/b2c/order/detail?sn=$sn").asJsonObject
        assertEquals("待付款", order["status"].asString)
        assertEquals("王五 女士", order["addressee"].asString)
        assertEquals("月光银,指纹版", order["orderItems"].asJsonArray[0].asJsonObject["specification"].asString)
        AppStart.screenshot(shop.controller.get(), "checkout-pay")
    }

    @Test
    fun cartOrderTakesTheTickedRowsToTheDefaultAddress() {
        // openCart leaves only the camera ticked, so this checkout carries that single row.
        val cart = openCart()
        shop.tap(cart.findViewById(R.id.JieSuan))
        val confirm = shop.current<DingDanDetailsFragment>()
        // No address is chosen in this test, so the name that appears comes from the account's
        // default address; waiting on it also waits for the preview.
        AppStart.idleUntil { confirm.mDataBind.Name.text.toString() == "审核员 先生" }
        // The total equals the 174 that openCart waited for in the cart, now shown with one
        // decimal.
        assertEquals("￥ 174.0", confirm.mDataBind.Money.text.toString())
        assertEquals("1080P", text(confirm.mDataBind.Recyc, 0, R.id.spec))

        shop.tap(confirm.mDataBind.Pay)
        val pay = shop.current<DingDanPayFragment>()
        AppStart.idleUntil { pay.mDataBind.DingDanBianHao.text.isNotEmpty() }
        // A cart order reaches the pay screen with title 4; the life orders in LifeOrderTest pass
        // 1 when placed and 2 from their list.
        assertEquals(4, pay.arguments!!.getInt("title"))
        // the ticked camera left the cart for the order; the socket and the lamps stay
        assertEquals(listOf(3, 4), shop.get("/api/b2c/cart").asJsonObject["cartlist"].asJsonArray.map { it.asJsonObject["productId"].asInt })
        // The number on the pay screen finds the order on the server, whose first item is the
        // ticked camera.
        val order = shop.get("/api/b2c/order/detail?sn=${pay.mDataBind.DingDanBianHao.text}").asJsonObject
        assertEquals("智能摄像头", order["orderItems"].asJsonArray[0].asJsonObject["productName"].asString)
    }

    @Test
    fun nothingTickedOrOutOfStockGoesBack() {
        // nothing ticked in the cart: "请选择商品" leaves the confirmation
        val cart = openCart()
        // The tick is changed on the server rather than on the screen, so the refusal comes back
        // from the order request itself.
        shop.post("/api/b2c/cart/check", "id" to "1")
        shop.tap(cart.findViewById(R.id.JieSuan))
        val nav = shop.navHost().navController
        // The confirmation does not stay open: the nav controller is polled until the cart is
        // current again.
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.shoppingCarFragment }

        // two of the one 智能窗帘电机 left: "库存不足" leaves it too
        shop.controller.get().onBackPressed()
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.commodityDetailsFragment }
        shop.controller.get().onBackPressed()
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.mainFragment }
        // The home list is reached through its tab, and position 5 is waited for until it has a
        // view holder, since only bound rows can be tapped.
        val home = AppStart.tab<HomeFragment>(shop.controller.get(), MainFragment.INDEX_HOME).mDataBind.Recyc
        AppStart.idleUntil { home.findViewHolderForAdapterPosition(5) != null }
        shop.tap(home.findViewHolderForAdapterPosition(5)!!.itemView.findViewById(R.id.ItemConstraint))
        val detail = shop.current<CommodityDetailsFragment>()
        AppStart.idleUntil { detail.mDataBind.Title.text.toString() == "智能窗帘电机" }
        // One add tap raises the quantity to two, more than the one unit left in stock.
        shop.tap(detail.mDataBind.CommodityInclude.IvAdd)
        shop.tap(detail.mDataBind.LiJiGouMai)
        // The refusal toast puts the product name before 库存不足, and the app then settles back on
        // the product page.
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "智能窗帘电机库存不足" }
        AppStart.idleUntil { nav.currentDestination!!.id == R.id.commodityDetailsFragment }
    }

    @Test
    fun addressBookChecksTheFieldsAndEditsAnAddress() {
        // Opening a product and pressing back reaches the main screen, from which the address book
        // is opened by navigation.
        shop.openProduct(0).let { shop.controller.get().onBackPressed(); shop.current<MainFragment>() }
        // The book is opened with tag 0; a checkout enters the same fragment as the picker, with a
        // different title.
        shop.navHost().navController.navigate(R.id.action_mainFragment_to_locationFragment, bundleOf("tag" to 0))
        val book = shop.current<LocationFragment>()
        assertEquals("地址管理", book.mToolbar.titleView.text.toString())
        AppStart.idleUntil { items(book.mDataBind.Recyc).size == 1 }
        AppStart.idle()
        // On the single default row appCompatButton is hidden and appCompatButton3 shown; the end
        // of this test checks that appCompatButton3 hides again when that row shows a non-default
        // address.
        assertEquals(View.GONE, row(book.mDataBind.Recyc, 0).findViewById<View>(R.id.appCompatButton).visibility)
        assertEquals(View.VISIBLE, row(book.mDataBind.Recyc, 0).findViewById<View>(R.id.appCompatButton3).visibility)

        // a new one: every field is needed; the message says which kind is missing
        shop.tap(book.mDataBind.btn)
        val form = shop.current<AddLocationFragment>()
        // An empty form fails on the phone first, so the phone check runs before the empty-field
        // check.
        shop.tap(form.mDataBind.btn)
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast())
        form.mDataBind.edLinkman.setText("赵六")
        form.mDataBind.edPhotonumber.setText("13700000032")
        shop.tap(form.mDataBind.btn)
        // With name and phone filled but the detail empty, the second message names all three
        // fields needed.
        assertEquals("联系人/电话号码/门牌号不为空", ShadowToast.getTextOfLatestToast())
        // The server still holds one address, so neither refused save reached it.
        assertEquals(1, shop.get("/api/member/address/list").asJsonArray.size())
        shop.controller.get().onBackPressed()

        // editing the default one: its fields come from the server, the change goes back
        val again = shop.current<LocationFragment>()
        // Both the adapter data and the laid-out row are waited for, since row 0 is read right
        // after.
        AppStart.idleUntil { items(again.mDataBind.Recyc).size == 1 && again.mDataBind.Recyc.childCount == 1 }
        shop.tap(row(again.mDataBind.Recyc, 0).findViewById(R.id.appCompatButton2))
        val edit = shop.current<AddLocationFragment>()
        assertEquals("编辑地址", edit.mToolbar.titleView.text.toString())
        // The form loads the address from the server after it opens, so the phone is waited on
        // before the other fields are read.
        AppStart.idleUntil { edit.mDataBind.edPhotonumber.text.toString() == "13000000000" }
        assertEquals("审核员 先生", edit.mDataBind.edLinkman.text.toString())
        assertTrue(edit.mDataBind.rbNan.isChecked)
        assertEquals("天河路208号 天河城 8楼", edit.mDataBind.edMenpaihao.text.toString())
        edit.mDataBind.edPhotonumber.setText("13000000009")
        shop.tap(edit.mDataBind.btn)
        val after = shop.current<LocationFragment>()
        // The row must show the new phone, and childCount of 1 ensures the old row is gone before
        // reading.
        AppStart.idleUntil { after.mDataBind.Recyc.childCount == 1 && text(after.mDataBind.Recyc, 0, R.id.appCompatTextView4) == "审核员 先生 13000000009" }
        assertEquals(1, items(after.mDataBind.Recyc).size)
        // The edit leaves the stored latitude unchanged, read back from the server with a
        // tolerance of 1e-9.
        assertEquals(23.1325, shop.get("/api/member/address/info?id=1").asJsonObject["latitude"].asDouble, 1e-9)

        // an edit saves the name as typed; a one-letter name opens for editing again
        shop.tap(row(after.mDataBind.Recyc, 0).findViewById(R.id.appCompatButton2))
        val short = shop.current<AddLocationFragment>()
        AppStart.idleUntil { short.mDataBind.edPhotonumber.text.toString() == "13000000009" }
        // A one-letter name with no honorific is saved as typed, so the row shows just that letter
        // and the phone.
        short.mDataBind.edLinkman.setText("王")
        shop.tap(short.mDataBind.btn)
        val list = shop.current<LocationFragment>()
        AppStart.idleUntil { list.mDataBind.Recyc.childCount == 1 && text(list.mDataBind.Recyc, 0, R.id.appCompatTextView4) == "王 13000000009" }
        shop.tap(row(list.mDataBind.Recyc, 0).findViewById(R.id.appCompatButton2))
        val reopened = shop.current<AddLocationFragment>()
        AppStart.idleUntil { reopened.mDataBind.edLinkman.text.toString() == "王" }
        // Reopened with no honorific in the name, the form shows the female button checked.
        assertTrue(reopened.mDataBind.rbNv.isChecked)

        // a second address: the default's row, reused for it, no longer shows the default
        shop.post("/api/member/address/insert", "address" to "广东省 广州市 天河区", "addressDetail" to "体育西路 1 号",
            "contacts" to "李四 先生", "isDefault" to "false", "phone" to "13000000008", "latitude" to "23.13", "longitude" to "113.32")
        // The second address is added on the server; leaving the form reloads the book with both
        // rows.
        shop.controller.get().onBackPressed()
        val two = shop.current<LocationFragment>()
        AppStart.idleUntil { items(two.mDataBind.Recyc).size == 2 }
        // Row 0 is bound to the default address; binding position 1 into its holder reproduces a
        // recycled row.
        val reused = row(two.mDataBind.Recyc, 0)
        (two.mDataBind.Recyc.adapter as BaseRvAdapter<*, *>).onBindViewHolder(two.mDataBind.Recyc.getChildViewHolder(reused), 1)
        // This passes only if binding a non-default address sets appCompatButton3 to GONE itself
        // instead of keeping the visibility from the earlier bind.
        assertEquals(View.GONE, reused.findViewById<View>(R.id.appCompatButton3).visibility)
    }

    @Test
    fun aPlaceFoundBySearchOpensTheMapThere() {
        // A fresh member with a set position walks from the book through a new address form to the
        // map.
        logInNewMember("13700000033")
        grantLocation("23.1325,113.323")
        shop.openProduct(0)
        shop.controller.get().onBackPressed()
        shop.current<MainFragment>()
        val nav = shop.navHost().navController
        nav.navigate(R.id.action_mainFragment_to_locationFragment, bundleOf("tag" to 0))
        shop.tap(shop.current<LocationFragment>().mDataBind.btn)
        shop.tap(shop.current<AddLocationFragment>().mDataBind.edLocation)
        val map = shop.current<MapFragment>()
        AppStart.idleUntil { items(map.mDataBind.Recyc).isNotEmpty() }
        // The search screen fills its results from the typed text alone, without a submit tap.
        shop.tap(map.mDataBind.Search)
        val search = shop.current<SearchMapFragment>()
        search.mDataBind.EditTextA.setText("华强北")
        AppStart.idleUntil { items(search.mDataBind.Recyc).isNotEmpty() }
        shop.tap(row(search.mDataBind.Recyc, 0).findViewById(R.id.ConstraintLayoutA))
        val there = shop.current<MapFragment>()
        // Picking a result reopens the map around that place: its list then holds two places, and
        // the city label shows the result's city.
        AppStart.idleUntil { items(there.mDataBind.Recyc).size == 2 }
        assertEquals("深圳市", there.mDataBind.tvCityname.text.toString())
        // Picking a place there returns to a form whose region starts with the searched place's
        // province, city and district.
        shop.tap(row(there.mDataBind.Recyc, 0).findViewById(R.id.ConstraintLayoutA))
        val form = shop.current<AddLocationFragment>()
        AppStart.idleUntil { form.mDataBind.edLocation.text.startsWith("广东省 深圳市 福田区") }
        // the form and the map it came from are gone: back leads to the address book
        assertEquals(R.id.addLocationFragment, nav.currentDestination!!.id)
        // The current entry is the form and the one under it is the book, so one back press leads
        // to the book.
        assertEquals(R.id.locationFragment, nav.previousBackStackEntry!!.destination.id)
    }

    // ---- helpers ----

    /** A member of their own (a new phone), logged in on the device in place of the review account. */
    private fun logInNewMember(phone: String) {
        // Asking for a code makes the test server record it, and lastSmsCode reads it back for the
        // login request.
        shop.post("/api/user/login/sendCode", "phone" to phone)
        val body = FormBody.Builder().add("phone", phone).add("code", shop.server.lastSmsCode(phone)!!).build()
        // The login is sent straight to the server with a new OkHttpClient, outside the app; !!
        // fails the test on an empty body.
        val response = OkHttpClient().newCall(Request.Builder().url(shop.server.origin() + "/api/user/login").post(body).build()).execute()
        // The token is read from data.token and stored under mmkv_app, where the session keeps the
        // device's login.
        val token = com.google.gson.JsonParser.parseString(response.body!!.string()).asJsonObject["data"].asJsonObject["token"].asString
        SpUtilsMMKV.put("mmkv_app", token)
    }

    private fun grantLocation(position: String) {
        // The position is a latitude,longitude string in a JVM-wide property, cleared again in
        // stop().
        System.setProperty("device.location", position)
        // Robolectric's shadow grants both fine and coarse location, so the map screen is not held
        // up asking for them.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The cart page (through 智能插座's "加入购物车" and "去结算"), then 智能插座 unticked: the camera stays ticked. */
    private fun openCart(): View {
        // Product 2 is added to the cart; the prompt that follows is known to be open once
        // JiXuGouWu is found, and its JieSuan then opens the cart.
        val detail = shop.openProduct(2)
        shop.tap(detail.mDataBind.AddGouWuChe)
        AppStart.idleUntil { shop.controller.get().findViewById<View>(R.id.JiXuGouWu) != null }
        shop.tap(shop.controller.get().findViewById(R.id.JieSuan))
        val cart = shop.current<com.dalberio.zhishanglife.ui.fragment.ShoppingCarFragment>()
        // The cart has three rows; tapping the tick on row 0 unticks the socket, leaving the
        // camera ticked.
        AppStart.idleUntil { cart.mDataBind.Recyc.childCount == 3 }
        shop.tap(row(cart.mDataBind.Recyc, 0).findViewById(R.id.XuanZeType))
        // The total may read 174 or 174.0, so both are accepted before the cart's view is
        // returned.
        AppStart.idleUntil { cart.mDataBind.Money.text.toString() == "174" || cart.mDataBind.Money.text.toString() == "174.0" }
        return cart.requireView()
    }

    /**
     * Reads the adapter's data list, which can be filled before any row is laid out; callers that
     * read a row wait again through row.
     */
    private fun items(list: RecyclerView): List<*> = (list.adapter as BaseRvAdapter<*, *>).items

    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition is null until the position is bound, so the wait comes
        // before the !! below.
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(list: RecyclerView, position: Int, id: Int) =
        row(list, position).findViewById<android.widget.TextView>(id).text.toString()
}
