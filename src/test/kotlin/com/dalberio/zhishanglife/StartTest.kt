/*
 * Launches the app under Robolectric and checks its first screen: the consent dialog over the
 * navigation host, then the user-agreement link inside the dialog's text. Both tests go through
 * AppStart, which launches the activity, renders the view tree as searchable text and runs pending
 * work until a condition holds.
 */
package com.dalberio.zhishanglife

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.dalberio.zhishanglife.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsSplashWithConsentDialog() {
        AppStart.launch().onActivity { activity ->
            val screen = AppStart.describe(activity.window.decorView)
            // The screen description is passed as the failure message, so a failing run prints the
            // whole rendered tree.
            assertTrue(screen, screen.contains("FrameLayout #nav_host_fragment") || screen.contains("#nav_host_fragment"))
            assertTrue(screen, screen.contains("#TextViewA \"我们非常重视您的隐私保护"))
            assertTrue(screen, screen.contains("#btn_dialog_yes \"同意并进入\""))
        }
    }

    @Test
    fun consentLinkOpensTheUserAgreementFromTheServer() {
        AppStart.launch().onActivity { activity ->
            val text = activity.window.decorView.findViewById<TextView>(R.id.TextViewA)
            val spanned = text.text as Spanned
            val start = spanned.toString().indexOf("《用户协议》")
            // single() fails if no clickable span, or more than one, covers the first character of
            // the link text. onClick then runs as a tap would.
            spanned.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(text)
            // The WebView may not exist yet, hence the null-safe lookup. Waiting ends once it has
            // been asked to load some URL.
            AppStart.idleUntil {
                activity.findViewById<WebView>(R.id.WebViewA)?.let { shadowOf(it).lastLoadedUrl } != null
            }
            val url = shadowOf(activity.findViewById<WebView>(R.id.WebViewA)).lastLoadedUrl
            assertTrue(url, url.endsWith("/agreement/USER_AGREEMENT.html"))
            assertTrue(AppStart.describe(activity.window.decorView).contains("#toolbarTitle \"用户协议\""))
        }
    }
}
