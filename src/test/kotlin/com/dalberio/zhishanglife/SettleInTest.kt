/*
 * Runs the settle-in application form end to end for a user signed in through MemberSession. The
 * merchant and dealer variants are opened from two Mine-tab entries, filled in and submitted, then
 * checked field by field against what the server recorded. Everything goes through the form's own
 * views: fillBasics picks the business scope and city from list dialogs, uploadPhoto answers the
 * picture selector's result listener with a cached file, and sendCode requests an SMS and types in
 * the code the server sent. The third test submits with fields missing and checks that each one is
 * refused with its own message and that nothing reaches the server.
 */
package com.dalberio.zhishanglife

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.ShenterAdpater
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.SHEnterFragment
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Merchant (tag 0) and dealer (tag 1) settle-in from the Mine tab, as a new user signed in by SMS code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettleInTest : MemberSession() {

    /**
     * One phone for the whole class: logIn signs it in, the form's phone field is filled with it,
     * and its SMS code is read back from the server.
     */
    private val phone = "13600000017"

    /** A new user signs in with the code sent to the phone. */
    @Before
    fun start() = logIn(phone)

    @Test
    fun merchantApplicationIsAccepted() {
        // textView21 is the Mine tab's merchant entry, and its form keeps the dealer-only fields
        // hidden.
        val page = openSettleIn(launchMine().mDataBind.textView21)
        val form = page.mDataBind
        assertEquals("商户入驻", page.mToolbar.titleView.text.toString())
        assertEquals(View.GONE, form.YearSelected.visibility)
        assertEquals(View.GONE, form.EmailEd.visibility)

        fillBasics(page, business = "智能家居安装", province = "广东省", city = "深圳市")
        // without a store the upload asks for an ID card
        tap(form.rbFalse)
        assertEquals("上传身份证", form.YingYeZhiZhaoText.text.toString())
        assertEquals("有效证件", form.textView29.text.toString())
        val license = uploadPhoto(page)
        sendCode(page)

        tap(form.Submit)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "入驻申请已提交" }
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.mainFragment }
        // single() also proves exactly one application was stored; business is compared as the
        // string the server recorded, not as the scope's label.
        val application = server.settleIns().single().asJsonObject
        assertEquals("SHOP", application["type"].asString)
        assertEquals("3", application["business"].asString)
        // The city is the province and city joined with no separator.
        assertEquals("广东省深圳市", application["city"].asString)
        // False because rbFalse was tapped above.
        assertEquals("false", application["hasStore"].asString)
        assertEquals(license, application["license"].asString)
        assertEquals("王小明", application["name"].asString)
        assertEquals(phone, application["phone"].asString)
    }

    @Test
    fun dealerApplicationIsAccepted() {
        val page = openSettleIn(launchMine().mDataBind.textView22)
        val form = page.mDataBind
        assertEquals("经销商入驻", page.mToolbar.titleView.text.toString())
        assertEquals(View.VISIBLE, form.YearSelected.visibility)

        fillBasics(page, business = "家电维修", province = "北京市", city = "海淀区")
        val license = uploadPhoto(page)
        fillDealer(page)
        tap(form.RbWoman)
        tap(form.RbB)
        sendCode(page)
        // The screenshot is taken with the form fully filled, before submitting.
        AppStart.screenshot(controller.get(), "settle-in-dealer")

        tap(form.Submit)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "入驻申请已提交" }
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.mainFragment }
        val application = server.settleIns().single().asJsonObject
        assertEquals("DEALER", application["type"].asString)
        assertEquals("1", application["business"].asString)
        assertEquals("北京市海淀区", application["city"].asString)
        assertEquals("true", application["hasStore"].asString)
        assertEquals(license, application["license"].asString)
        // The birth year picked as 1990 is sent as a full date, the first of January.
        assertEquals("1990-01-01", application["age"].asString)
        // The labels picked in the form reach the server as enum names, such as 本科 as
        // UNDERGRADUATE and RbB as SELF_RUN.
        assertEquals("UNDERGRADUATE", application["education"].asString)
        assertEquals("wang@example.com", application["email"].asString)
        assertEquals("家电销售", application["industry"].asString)
        assertEquals("WOMAN", application["sex"].asString)
        assertEquals("SELF_RUN", application["workingState"].asString)
    }

    @Test
    fun applicationsAreRefusedWhileAFieldIsEmpty() {
        val mine = launchMine()
        val shop = openSettleIn(mine.mDataBind.textView21)
        tap(shop.mDataBind.Submit)
        // An untouched form fails the combined check first.
        assertEquals("姓名/手机号/手机验证码/营业执照/经营范围不能为空", ShadowToast.getTextOfLatestToast())
        // everything but the city
        fillBasics(shop, business = "家政保洁", province = null, city = null)
        uploadPhoto(shop)
        sendCode(shop)
        tap(shop.mDataBind.Submit)
        assertEquals("城市不能为空", ShadowToast.getTextOfLatestToast())
        // the code field emptied again
        shop.mDataBind.Code.setText("")
        tap(shop.mDataBind.Submit)
        assertEquals("姓名/手机号/手机验证码/营业执照/经营范围不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.SHEnterFragment, navHost().navController.currentDestination!!.id)

        // After going back, the Mine tab is looked up again through the main activity before the
        // dealer entry is tapped.
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.mainFragment }
        val dealer = openSettleIn(AppStart.tab<MineFragment>(controller.get(), MainFragment.INDEX_MINE).mDataBind.textView22)
        val form = dealer.mDataBind
        fillBasics(dealer, business = "汽车服务", province = "上海市", city = "浦东新区")
        uploadPhoto(dealer)
        sendCode(dealer)
        // the dealer's own fields, one message each in the form's order
        tap(form.Submit)
        assertEquals("出生年份不能为空", ShadowToast.getTextOfLatestToast())
        pick(form.YearSelected, "1990")
        tap(form.Submit)
        assertEquals("学历不能为空", ShadowToast.getTextOfLatestToast())
        pick(form.EducationEd, "本科")
        tap(form.Submit)
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast())
        form.EmailEd.setText("wang@example.com")
        tap(form.Submit)
        assertEquals("目前从事行业不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.SHEnterFragment, navHost().navController.currentDestination!!.id)
        // None of the refused submissions reached the server.
        assertEquals(0, server.settleIns().size())
    }

    // ---- the form ----

    /** Business scope from the server's list, city (when given) from the pickers, name and phone. */
    private fun fillBasics(page: SHEnterFragment, business: String, province: String?, city: String?) {
        val form = page.mDataBind
        tap(form.tvSelectJyfanwei)
        // The scope list comes from the server, so the test waits until its dialog's list is
        // attached.
        AppStart.idleUntil { businessList() != null }
        tapRow(businessList()!!, business)
        assertEquals(business, form.tvSelectJyfanwei.text.toString())
        // The city is optional here so the validation test can leave it empty.
        if (province != null && city != null) {
            pick(form.CityEd, province, city)
            assertEquals(province + city, form.CityEd.text.toString())
        }
        form.edName.setText("王小明")
        form.edPhotonumber.setText(phone)
    }

    private fun fillDealer(page: SHEnterFragment) {
        val form = page.mDataBind
        pick(form.YearSelected, "1990")
        assertEquals("1990", form.YearSelected.text.toString())
        pick(form.EducationEd, "本科")
        assertEquals("本科", form.EducationEd.text.toString())
        form.EmailEd.setText("wang@example.com")
        form.KnowCongShiHangYeEd.setText("家电销售")
    }

    /** The gallery opens; the picked (compressed) photo is uploaded and shown. Returns its URL. */
    private fun uploadPhoto(page: SHEnterFragment): String {
        tap(page.mDataBind.YingYeZhiZhao)
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PictureSelectorActivity::class.java.name, gallery.component!!.className)
        // A small file whose path is handed to the selector's result listener as the compressed
        // path.
        val photo = File(controller.get().cacheDir, "licence.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // The selector activity is never actually run; its static result listener is called
        // directly with the picked item.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path }))
        AppStart.idleUntil { page.mViewModel.fileImageUploadData.value != null }
        val url = page.mViewModel.fileImageUploadData.value!!
        // The URL must point at the test server's upload path, and the message shows the actual
        // value if it does not.
        assertTrue(url, url.startsWith(server.origin() + "/upload/"))
        // The add icon is hidden once the uploaded photo is shown.
        assertEquals(View.INVISIBLE, page.mDataBind.SheAdd.visibility)
        return url
    }

    /** The captcha (stand-in, solved), then the SMS code the phone receives. */
    private fun sendCode(page: SHEnterFragment) {
        val form = page.mDataBind
        tap(form.textView50)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // After a second the countdown reads 60 or 59 depending on timing, so both are accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(form.textView50.text.toString() in listOf("(60s)", "(59s)"))
        // The code is read from the server's record for this phone.
        form.Code.setText(server.lastSmsCode(phone))
    }

    /** Opens a picker by its field and taps the named rows in turn (province, then city). */
    private fun pick(field: View, vararg names: String) {
        tap(field)
        val page = current<SHEnterFragment>()
        for (name in names) {
            // The picker is read again for every name, so the second name is tapped in whatever
            // layer the first tap left showing.
            val layer = page.mViewModel.picker!!
            tapRow(layer.getView(R.id.Recyc), name)
        }
    }

    private fun tapRow(list: RecyclerView, name: String) {
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as com.dratalio.library.common.base.BaseRvAdapter<Any, *>).items
        // Rows are either plain strings or business items matched by name, and the first match
        // wins.
        val position = items.indexOfFirst { it == name || (it as? com.dalberio.zhishanglife.view_model.SettleInBusinessData.SettleInBusinessDataItem)?.name == name }
        assertTrue("$name not in $items", position >= 0)
        // Scrolling binds the row so findViewHolderForAdapterPosition can return its holder.
        list.scrollToPosition(position)
        AppStart.idle()
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The shown business-scope dialog's list, or null. */
    private fun businessList(view: View = controller.get().window.decorView): RecyclerView? = when {
        // Only a list attached to the window counts, so a dismissed dialog's list is skipped; the
        // search goes depth-first over the window's views.
        view is RecyclerView && view.adapter is ShenterAdpater && view.isAttachedToWindow -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { businessList(view.getChildAt(it)) }
        else -> null
    }

    // ---- the app ----

    private fun openSettleIn(entry: View): SHEnterFragment {
        tap(entry)
        return current()
    }
}
