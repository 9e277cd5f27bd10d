/*
 * Checks the Mine tab and the profile and message pages it opens, against a per-test server logged
 * in as the review account. Each test starts as a returning user and waits for the tab's
 * asynchronous data before asserting. It then drives taps, the image picker's result and the
 * refresh layout's load-more. Server-side effects such as the avatar, the nickname and the read
 * messages are confirmed through the session's direct API calls. The tile checks read the nav
 * graph's actions without navigating.
 */
package com.dalberio.zhishanglife

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.fragment.HandlerFragment
import com.dalberio.zhishanglife.ui.fragment.MineFragment
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.fragment.MyMessageFragment
import com.dalberio.zhishanglife.ui.fragment.NameFragment
import com.dratalio.library.common.util.custom.BadgeTextView
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The Mine tab and the pages it opens, against a fresh replacement server per test; the tab is
 * chosen in the main frame after a returning user's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineTest : MemberSession() {

    @Before
    fun start() = logIn()

    @Test
    fun mineTabShowsMemberDataAndOrderCounts() {
        val mine = launchMine()
        val bind = mine.mDataBind
        // Name and unread dot come from separate requests, so both are awaited.
        AppStart.idleUntil { bind.tvName.text == "审核账号" && bind.RedPoint.visibility == View.VISIBLE }
        AppStart.idleUntil { mine.mViewModel.memberInfoBalanceData.value != null }
        assertEquals("智尚ID：10000001", bind.tvId.text.toString())
        assertEquals("128.5", bind.textView2.text.toString())
        assertEquals("260", bind.textView.text.toString())
        assertEquals("356.8", bind.textView3.text.toString())
        assertEquals("10", bind.RedPoint.text.toString())

        // Order badges bound from memberOrderRadiusData: shop 2 unpaid, 1 to book, 1 to install,
        // 1 after-sale; life 1 unpaid and 2 to use, which also make the life tab's badge 3.
        AppStart.idleUntil { mine.mViewModel.memberOrderRadiusData.value != null }
        // One more idle after the data arrives lets the badges bind.
        AppStart.idle()
        assertEquals(listOf("2", "1", "1", "1", "1", "2"),
            listOf(bind.textView8, bind.textView9, bind.textView10, bind.textView12, bind.shenghuo1, bind.shenghuo2).map { badge(it) })
        // The life tab's badge is the sum of the life group's badges: 1 unpaid plus 2 to use gives
        // 3.
        assertEquals(3, bind.DDTabLayout.getTabAt(1)!!.badge!!.number)

        // Prints the window's view tree to standard output, to help read a failure.
        println(AppStart.describe(controller.get().window.decorView))
        AppStart.screenshot(controller.get(), "mine")

        // The shop group shows first; the life tab switches to the life group.
        assertEquals(View.VISIBLE, bind.textView8.visibility)
        assertEquals(View.GONE, bind.shenghuo1.visibility)
        // Selecting the life tab swaps the visible groups and sets magicIndex to 1.
        bind.DDTabLayout.getTabAt(1)!!.select()
        AppStart.idle()
        assertEquals(View.GONE, bind.textView8.visibility)
        assertEquals(View.VISIBLE, bind.shenghuo1.visibility)
        assertEquals(1, mine.mViewModel.magicIndex.value)

        // Every tile's action leads to its page.
        val nav = navHost().navController
        val expected = mapOf(
            R.id.action_mainFragment_to_myMessageFragment to R.id.myMessageFragment,
            R.id.action_mainFragment_to_handlerFragment to R.id.handlerFragment,
            R.id.action_mainFragment_to_indentFragment to R.id.indentFragment,
            R.id.action_mainFragment_to_shouHouDDFragment to R.id.shouHouDDFragment,
            R.id.action_mainFragment_to_lifeIndentFragment to R.id.lifeIndentFragment,
            R.id.action_mainFragment_to_walletFragment to R.id.walletFragment,
            R.id.action_mainFragment_to_collectFragment to R.id.collectFragment,
            R.id.action_mainFragment_to_couponFragment to R.id.couponFragment,
            R.id.action_mainFragment_to_jiFenFragment to R.id.jiFenFragment,
            R.id.action_mainFragment_to_myTeamFragment to R.id.myTeamFragment,
            R.id.action_mainFragment_to_settingFragment to R.id.settingFragment,
            R.id.action_mainFragment_to_locationFragment to R.id.locationFragment,
            R.id.action_mainFragment_to_SHEnterFragment to R.id.SHEnterFragment,
        )
        // Each action is looked up from the current destination, so this checks the graph without
        // leaving the Mine tab.
        expected.forEach { (action, destination) ->
            assertEquals(destination, nav.currentDestination!!.getAction(action)!!.destinationId)
        }
    }

    @Test
    fun profileEditingUploadsAvatarAndSavesNickname() {
        val mine = launchMine()
        AppStart.idleUntil { mine.mDataBind.tvName.text == "审核账号" }
        tap(mine.mDataBind.ivHead)
        val page = current<MyMessageFragment>()
        AppStart.idleUntil { page.mDataBind.Name.text == "审核账号" }
        assertEquals("10000001", page.mDataBind.Id.text.toString())

        // A picture from the gallery: the picker's answer is a content URI the resolver serves.
        val picked = Uri.parse("content://media/external/images/media/7")
        // A 40 by 40 red PNG is the picked picture's content.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val activity = controller.get()
        // The content resolver serves these bytes for the picked URI.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(png))
        tap(page.mDataBind.CSLHeader)
        // The header row starts the picker for a result; the test answers with the picked URI as
        // that result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        // Uploaded, then set as the avatar; the server serves back the saved file.
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "修改头像成功" }
        val avatar = member()["avatar"].asString
        // The avatar's address lies under the server's upload path.
        assertTrue(avatar, avatar.startsWith(server.origin() + "/upload/"))
        val saved = File(activity.filesDir, "touxiang.jpeg").readBytes()
        // The server serves back exactly the file the app saved, so the upload sent that file.
        assertArrayEquals(saved, OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().body!!.bytes())

        // A new nickname is saved and shown on the Mine tab.
        tap(page.mDataBind.CSLName)
        val name = current<NameFragment>()
        name.mDataBind.Name.setText("小智")
        // The toolbar text saves the nickname.
        tap(name.mToolbar.findViewById<TextView>(R.id.toolbarText))
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "昵称修改成功" }
        assertEquals("小智", member()["nickname"].asString)
        // After saving, the page returns to the main frame.
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.mainFragment }
        // A new Mine tab is read through the main frame, since the old fragment may have been
        // replaced.
        val back = AppStart.tab<MineFragment>(controller.get(), MainFragment.INDEX_MINE)
        AppStart.idleUntil { back.mDataBind.tvName.text == "小智" }
    }

    @Test
    fun emptyNicknameIsRefused() {
        val mine = launchMine()
        AppStart.idleUntil { mine.mDataBind.tvName.text == "审核账号" }
        // The name text also opens the profile page.
        tap(mine.mDataBind.tvName)
        tap(current<MyMessageFragment>().mDataBind.CSLName)
        val name = current<NameFragment>()
        tap(name.mToolbar.findViewById<TextView>(R.id.toolbarText))
        AppStart.idle()
        assertEquals("新昵称不能为空!", ShadowToast.getTextOfLatestToast())
        // The empty nickname is refused: the page stays and the server keeps the old name.
        assertEquals(R.id.nameFragment, navHost().navController.currentDestination!!.id)
        assertEquals("审核账号", member()["nickname"].asString)
    }

    @Test
    fun messagesPageAndCountAsRead() {
        val mine = launchMine()
        AppStart.idleUntil { mine.mDataBind.RedPoint.text == "10" }
        tap(mine.mDataBind.ivHandler)
        // The unread dot hides as soon as the messages tile is tapped, before the page loads.
        assertEquals(View.GONE, mine.mDataBind.RedPoint.visibility)
        val page = current<HandlerFragment>()
        val list = page.mDataBind.Recyc
        // The first page holds ten messages.
        AppStart.idleUntil { (list.adapter?.itemCount ?: 0) == 10 && list.childCount > 0 }
        assertEquals("您的订单已发货，请注意查收。", rowText(list, 0, R.id.Handler))
        assertEquals("2023-03-12 10:00:00", rowText(list, 0, R.id.Time))

        // Loading more brings the second and last page.
        page.mDataBind.SmartRefreshLayoutA.autoLoadMore()
        // Two seconds of looper time let the load-more run before its items are awaited.
        idleFor(2)
        // The second page adds two, for twelve in all.
        AppStart.idleUntil { list.adapter!!.itemCount == 12 }
        // Scrolling binds row 11, so rowText can read the last message.
        list.scrollToPosition(11)
        AppStart.idle()
        assertEquals("欢迎使用智尚生活。", rowText(list, 11, R.id.Handler))

        // Listed messages count as read: back on the Mine tab the unread count is 0.
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppStart.idleUntil { navHost().navController.currentDestination!!.id == R.id.mainFragment }
        val back = AppStart.tab<MineFragment>(controller.get(), MainFragment.INDEX_MINE)
        // After the messages were listed, the server reports no unread messages.
        AppStart.idleUntil { back.mViewModel.memberNotifyUnreadData.value == 0 }
        AppStart.idle()
        assertEquals(View.GONE, back.mDataBind.RedPoint.visibility)
    }

    // ---- helpers ----

    /** The count a BadgeTextView draws (0 draws none). */
    private fun badge(view: BadgeTextView): String =
        BadgeTextView::class.java.getDeclaredField("text").apply { isAccessible = true }.get(view) as String

    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        val holder = list.findViewHolderForAdapterPosition(position)!!
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }

    /**
     * Advances the main looper's clock by that many seconds, running anything posted for that
     * time.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The member's profile as the server holds it.
     */
    private fun member(): JsonObject = get("/api/member/info").asJsonObject
}
