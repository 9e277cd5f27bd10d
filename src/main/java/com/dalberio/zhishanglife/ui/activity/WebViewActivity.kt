/*
 * Shows a web page in an AgentWeb view under a toolbar. openUrl starts it with the url and title
 * extras. onCreate sets the title, makes the back arrow finish the activity, switches the status
 * bar to dark icons, builds AgentWeb inside ll_webview with strict security checks, and loads the
 * url. Key presses go to AgentWeb before the activity sees them. Resume, pause and destroy are
 * forwarded to AgentWeb's web lifecycle before the activity's own handling.
 */
package com.dalberio.zhishanglife.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.dalberio.zhishanglife.ui.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

class WebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * The title defaults to an empty string. The url and the title travel as the "url" and
         * "toolbarTitle" intent extras, so they survive the activity being recreated.
         */
        fun openUrl(context: Context, url: String,toolbarTitle:String = "") {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("toolbarTitle", toolbarTitle)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned near the end of onCreate; onKeyDown, onResume, onPause and onDestroy all read it
     * afterwards.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        //设置标题内容
        val titleText = findViewById<TextView>(R.id.toolbarTitle)
        // A missing title extra shows an empty toolbar title.
        titleText.text = intent.getStringExtra("toolbarTitle") ?: ""
        //设置返回
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        toolBar.setNavigationIcon(R.drawable.ic_back)
        toolBar.setNavigationOnClickListener { finish() }

        //修改状态栏样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        //加载网页
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.ll_webview),
                ViewGroup.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent))
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .get()
        // getStringExtra returns null if the activity was started without a "url" extra.
        mAgentWeb.urlLoader.loadUrl(intent.getStringExtra("url"))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb consumes the key, true stops the activity's default handling, such as
        // closing on back.
        if (mAgentWeb.handleKeyEvent(keyCode, event))
            return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The web view resumes before super.onResume, and is paused and destroyed before the
        // matching super calls below.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
