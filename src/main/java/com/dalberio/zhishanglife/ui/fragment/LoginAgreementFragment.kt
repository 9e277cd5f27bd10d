/*
 * Shows an agreement page whose title argument sets the toolbar text and picks which agreement to
 * fetch. The loaded content goes into a WebView. onResume adds a back-key handler that navigates
 * up.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent

import com.dalberio.zhishanglife.ui.databinding.FragmentLoginAgreementBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.LoginAgreementViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack

import timber.log.Timber

class LoginAgreementFragment : BaseDbFragment<LoginAgreementViewModel, FragmentLoginAgreementBinding>() {

    /**
     * The default title matches neither branch in onLoadRetry, so no agreement is fetched for it.
     */
    val title:String by lazy {
        arguments?.getString("title") ?: "服务协议"
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        mToolbar.initBack(title) { nav().navigateUp() }
        onLoadRetry()
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and hold focus, or the key listener gets no events.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            if (event != null) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Only the key-down press navigates and is consumed; the key-up falls
                        // through to false.
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            nav().navigateUp()
                            return@setOnKeyListener true
                        }
                    }
                    else -> {}
                }
            }
            false
        }
    }

    override fun onRequestSuccess() {
        mViewModel.settingAboutInfoData.observerKt {
            // content is passed to loadUrl as a string, and a null content becomes the text
            // "null".
            mDataBind.WebViewA.loadUrl(it?.content.toString())
        }
    }

    override fun showToolBar() = true

    override fun onLoadRetry() {
        when(title){
            "用户协议" -> mViewModel.settingAboutInfo("USER_AGREEMENT")
            "隐私协议" -> mViewModel.settingAboutInfo("PRIVACY_AGREEMENT")
        }
    }


}
