/*
 * Drives the news list, article and video screens of MainActivity under Robolectric. Each screen
 * is reached through ContentScreens and read from the shown fragment's binding. AppStart.idleUntil
 * waits until server data has reached the views. After taps, the tests check the views and the
 * navigation controller's current destination. The article and video tests log in first, because
 * like and favourite state belongs to a user. openArticle serves both the first and the second
 * visit to the same article.
 */
package com.dalberio.zhishanglife

import android.os.Looper
import android.view.View
import com.dalberio.zhishanglife.otherUse.jzVideo.MyVideo
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.MoreNewsAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentNewsDetailsBinding
import com.dalberio.zhishanglife.ui.fragment.MoreNewsFragment
import com.dalberio.zhishanglife.ui.fragment.NewsDetailsFragment
import com.dalberio.zhishanglife.ui.fragment.VideoFragment
import com.dalberio.zhishanglife.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** News by category, an article with its like and favourite, a video with its controls. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Test
    fun newsAreFilteredByCategoryAndPaged() {
        // The returned activity is the handle used below to find the shown fragment and its
        // navigation controller.
        val main = ContentScreens.open(R.id.moreNewsFragment)
        val page = ContentScreens.shown<MoreNewsFragment>(main).mDataBind
        val news = page.Recyc.adapter as MoreNewsAdapter
        // Waiting for Chip5 to show as well as for the first page of ten items keeps the chip
        // checks below from running before the chips are filled.
        AppStart.idleUntil { news.items.size == 10 && page.Chip5.visibility == View.VISIBLE }
        assertTrue(page.ChipA.isChecked)
        assertEquals("智能家居", page.Chip2.text.toString())
        assertEquals(View.VISIBLE, page.Chip5.visibility)
        // Chip5 visible with Chip6 gone fixes how many category chips the loaded data fills.
        assertEquals(View.GONE, page.Chip6.visibility)

        // pulling up at the end of the list loads the next page
        page.RefreshLayoutA.autoLoadMore()
        // idleFor moves the main looper's clock forward, which plain idling does not, so delayed
        // work posted by the load-more gesture gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Ten items from the first page plus three from the second: the next page is appended, not
        // swapped in.
        AppStart.idleUntil { news.items.size == 13 }

        AppStart.tap(page.Chip2)
        // With Chip2 checked, the list holds only that category's three articles, in this order.
        AppStart.idleUntil { news.items.map { it.title } == listOf("智能门锁选购指南：从指纹到人脸", "智能灯光场景设置入门", "智能窗帘电机安装演示") }

        // unchecking the category goes back to all news
        AppStart.tap(page.Chip2)
        assertTrue(page.ChipA.isChecked)
        // The reload starts again from the first page, so the count drops from 13 to 10, not to
        // the filtered 3.
        AppStart.idleUntil { news.items.size == 10 }
    }

    @Test
    fun anArticleIsLikedAndSavedForTheUser() {
        // Logging in first ties the like and favourite to this user, so the server can hand them
        // back on the second visit.
        ContentScreens.logIn()
        val main = ContentScreens.open(R.id.moreNewsFragment)
        var article = openArticle(main)
        AppStart.idleUntil { article.Title.text.toString() == "智能门锁选购指南：从指纹到人脸" }
        // The article body is loaded into the WebView as HTML data with a base URL, so the
        // shadow's last loaded data is searched instead of view text.
        assertTrue(shadowOf(article.Content).lastLoadDataWithBaseURL.data.contains("<p>智能门锁选购指南：从指纹到人脸</p>"))
        // The article starts at 14 likes and is not liked; one tap must add exactly one and select
        // the button.
        assertEquals("14", article.Good.text.toString())
        assertFalse(article.Good.isSelected)

        AppStart.tap(article.Good)
        AppStart.idleUntil { article.Good.text.toString() == "15" }
        assertTrue(article.Good.isSelected)
        AppStart.tap(article.Xing)
        // Favourites go from 10 to 11 and the favourite button becomes selected.
        AppStart.idleUntil { article.Xing.text.toString() == "11" }
        assertTrue(article.Xing.isSelected)

        // opened again, the article shows the user's like and favourite as the server keeps them
        ContentScreens.navController(main).navigateUp()
        // Idling lets the back navigation finish, so openArticle finds MoreNewsFragment shown
        // again.
        AppStart.idle()
        // A fresh binding is needed because the earlier one belonged to the popped article screen.
        article = openArticle(main)
        // The screen was rebuilt, so both selections must come back from the server; waiting on
        // the favourite count makes sure the data has arrived.
        AppStart.idleUntil { article.Xing.text.toString() == "11" }
        assertTrue(article.Xing.isSelected)
        assertTrue(article.Good.isSelected)

        // a second tap takes the favourite back
        AppStart.tap(article.Xing)
        // From 11 back to 10: the second tap removes the favourite rather than adding one.
        AppStart.idleUntil { article.Xing.text.toString() == "10" }
        assertFalse(article.Xing.isSelected)
    }

    @Test
    fun aVideoOpensWithItsControls() {
        ContentScreens.logIn()
        val main = ContentScreens.open(R.id.moreNewsFragment)
        val list = ContentScreens.shown<MoreNewsFragment>(main).mDataBind.Recyc
        AppStart.idleUntil { (list.adapter as MoreNewsAdapter).items.size == 10 }
        // Position 2 is a video entry, marked by its visible PlayBtn, so tapping it leads to
        // videoFragment rather than the article screen.
        val item = ContentScreens.item(list, 2)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.PlayBtn).visibility)
        AppStart.tap(item)
        assertEquals(R.id.videoFragment, ContentScreens.navController(main).currentDestination!!.id)

        // The player is the MyVideo view in the shown VideoFragment's binding; its like and
        // favourite views are nullable, hence the !! below.
        val player: MyVideo = ContentScreens.shown<VideoFragment>(main).mDataBind.JzVideo
        AppStart.idleUntil { player.titleTextView.text.toString() == "三分钟学会智能网关配网" }
        // The server's counts are 21 likes and 4 favourites, and each tap below must add one.
        assertEquals("21", player.goodText!!.text.toString())
        assertEquals("4", player.collectText!!.text.toString())
        assertEquals(View.VISIBLE, player.startButton.visibility)

        AppStart.tap(player.goodImage!!)
        AppStart.idleUntil { player.goodText!!.text.toString() == "22" }
        assertTrue(player.goodImage!!.isSelected)
        // The favourite is tapped on its text and the like on its image; either way, the matching
        // image ends up selected.
        AppStart.tap(player.collectText!!)
        AppStart.idleUntil { player.collectText!!.text.toString() == "5" }
        assertTrue(player.collectImage!!.isSelected)

        // The player's own back view pops the video screen and returns to the news list.
        AppStart.tap(player.back!!)
        assertEquals(R.id.moreNewsFragment, ContentScreens.navController(main).currentDestination!!.id)
    }

    /** Taps the second article of the news list and returns the article screen's views. */
    private fun openArticle(main: MainActivity): FragmentNewsDetailsBinding {
        val list = ContentScreens.shown<MoreNewsFragment>(main).mDataBind.Recyc
        // Waits for the first page so that item 1 exists before it is tapped.
        AppStart.idleUntil { (list.adapter as MoreNewsAdapter).items.size == 10 }
        AppStart.tap(ContentScreens.item(list, 1))
        // Checking the destination makes sure the binding returned belongs to the article screen.
        assertEquals(R.id.newsDetailsFragment, ContentScreens.navController(main).currentDestination!!.id)
        return ContentScreens.shown<NewsDetailsFragment>(main).mDataBind
    }
}
