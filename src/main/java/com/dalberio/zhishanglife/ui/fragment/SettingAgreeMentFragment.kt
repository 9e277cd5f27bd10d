/*
 * Shows a web page picked by the "title" argument. Two titles ask the view model for agreement
 * content by key, and onRequestSuccess loads the returned content into the WebView as a URL. Two
 * other titles load the "ratesContent" argument directly. initView sets up the toolbar and then
 * calls onLoadRetry, which is also the retry entry point.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingAgreementBinding
import com.dalberio.zhishanglife.view_model.SettingAgreeMentViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

class SettingAgreeMentFragment : BaseDbFragment<SettingAgreeMentViewModel ,FragmentSettingAgreementBinding>() {
    private val title by lazy { arguments?.getString("title")?:"服务协议"  }
    private val ratesContent by lazy { arguments?.getString("ratesContent")?:""  }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack(title) {

        }
        onLoadRetry()
    }


    override fun onRequestSuccess() {

        observerKt(mViewModel.settingAboutInfoData){
            // If the result or its content is null, toString turns it into the text "null", and
            // that text is passed to loadUrl.
            mDataBind.WebViewA.loadUrl(it?.content.toString())
        }

    }

    override fun onLoadRetry() {
        // Any other title, including the default used when no "title" argument is given, matches
        // no branch, so nothing is requested or loaded.
        when (title) {
            "用户协议" -> {
                mViewModel.settingAboutInfo("USER_AGREEMENT")
            }
            "隐私协议" -> {
                mViewModel.settingAboutInfo("PRIVACY_AGREEMENT")

            }
            "常见问题" -> {
                mDataBind.WebViewA.loadUrl(ratesContent)

            }
            "收费详情" -> {
                mDataBind.WebViewA.loadUrl(ratesContent)

            }

        }
    }

    override fun showToolBar(): Boolean {
        return true
    }
}
