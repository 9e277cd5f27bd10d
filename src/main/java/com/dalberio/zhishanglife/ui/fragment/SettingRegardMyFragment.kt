package com.dalberio.zhishanglife.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingRegardmyBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.SettingRegardMyViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

/**
 * Shows the about screen: the launcher icon, a version label and five clickable rows. Two rows
 * open the agreement screen through one shared action with different "title" arguments. Two rows
 * open the app's store listing, and one opens feedback.
 */
class SettingRegardMyFragment : BaseDbFragment<SettingRegardMyViewModel, FragmentSettingRegardmyBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
         Timber.i("页面")

        //标题和toolBar
         mToolbar.initBack("关于我们") {}

        mDataBind.apply {
            ivIcon.setBackgroundResource(R.mipmap.ic_launcher)
            var packageCode = LinXiangUtil.packageCode(requireContext())
            // The label is "Version " followed by whatever packageCode returns, with no
            // formatting.
            banbenhao.setText("Version "+packageCode)
        }

    }

    override fun onBindViewClick() {
        with(mDataBind) {
            setOnclickNoRepeat(UserXieYi, YinSiXieYi, line1, line2,line3) {
                when (it.id) {
                    R.id.UserXieYi -> {
                        animationNav(
                            this@SettingRegardMyFragment,
                            R.id.action_settingRegardMyFragment_to_settingAgreeMentFragment, Bundle().apply {
                                putString("title", "用户协议")
                            }
                        )
                    }
                    R.id.YinSiXieYi -> {
                        animationNav(
                            this@SettingRegardMyFragment,
                            R.id.action_settingRegardMyFragment_to_settingAgreeMentFragment, Bundle().apply {
                                putString("title", "隐私协议")
                            }
                        )
                    }

                    // line1 and line3 share this branch, so both open the store listing.
                    R.id.line1 ,R.id.line3-> {
                       //前往应用市场
                        goAppBazaar()
                    }
                    R.id.line2 -> {
                        animationNav(
                            this@SettingRegardMyFragment,
                            R.id.action_settingRegardMyFragment_to_settingFeedBackFragment
                        )
                    }
                }
            }
        }
    }

    private fun goAppBazaar() {
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun showToolBar() = true
}
