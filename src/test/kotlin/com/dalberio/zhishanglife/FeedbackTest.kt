/*
 * Drives the feedback form against the server started in the field. The empty-input test counts
 * stored feedbacks before and after two refused submits. The filled test picks a picture through
 * the gallery's result listener and waits until the adapter holds the uploaded URL. It then
 * submits text and contact and reads the newest stored feedback back from the server to compare
 * each field.
 */
package com.dalberio.zhishanglife

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.SettingFeedBackAdapter
import com.dalberio.zhishanglife.ui.fragment.SettingFeedBackFragment
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Feedback is refused while its content or contact is empty; sent with its pictures when filled. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val server = AppStart.startServer()

    @Test
    fun emptyFeedbackIsRefused() {
        // Taken before any submit, so the final comparison shows that neither refused tap reached
        // the server.
        val sent = server.feedbacks().size()
        val main = ContentScreens.open(R.id.settingFeedBackFragment)
        val form = ContentScreens.shown<SettingFeedBackFragment>(main).mDataBind
        AppStart.tap(form.btn)
        assertEquals("意见反馈或联系方式不能为空", ShadowToast.getTextOfLatestToast())

        form.editTextTextPersonName.setText("希望增加夜间上门服务")
        // Cleared so the second assertion sees a toast raised by the second tap, not the first
        // toast still being the latest.
        ShadowToast.reset()
        AppStart.tap(form.btn)
        assertEquals("意见反馈或联系方式不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingFeedBackFragment, ContentScreens.navController(main).currentDestination!!.id)
        assertEquals(sent, server.feedbacks().size())
    }

    @Test
    fun filledFeedbackIsSentWithItsPicture() {
        val main = ContentScreens.open(R.id.settingFeedBackFragment)
        val form = ContentScreens.shown<SettingFeedBackFragment>(main).mDataBind
        val pictures = form.Recyc.adapter as SettingFeedBackAdapter

        // the add tile opens the gallery, which hands back the (compressed) picture chosen
        AppStart.tap(ContentScreens.item(form.Recyc, 0).findViewById(R.id.ImageA))
        // The tap only records the gallery start and nothing runs that activity. The test takes
        // the started intent, then answers through the selection listener as if a picture had been
        // picked.
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PictureSelectorActivity::class.java.name, gallery.component!!.className)
        val photo = File(main.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Only compressPath is set on the media, so the upload checked next has to come from that
        // path.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = photo.path }))
        AppStart.idleUntil { pictures.items.size == 1 }
        val url = pictures.items[0]
        // The URL doubles as the failure message, so a mismatch shows what was received.
        assertTrue(url, url.startsWith(server.origin() + "/upload/"))

        form.editTextTextPersonName.setText("希望增加夜间上门服务")
        form.number.setText("13912345678")
        AppStart.tap(form.btn)
        AppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "感谢您的反馈!" }
        // The extra idle after the toast lets the pending navigation back run before the
        // destination is checked.
        AppStart.idle()
        // back on the screen it was opened from
        assertEquals(R.id.guidePageFragment, ContentScreens.navController(main).currentDestination!!.id)
        // The newest stored entry is read as this test's feedback; its images array must hold
        // exactly the one uploaded URL.
        val feedback = server.feedbacks().last().asJsonObject
        assertEquals("希望增加夜间上门服务", feedback["content"].asString)
        assertEquals("13912345678", feedback["telphone"].asString)
        assertEquals(url, feedback["images"].asJsonArray.single().asString)
    }
}
