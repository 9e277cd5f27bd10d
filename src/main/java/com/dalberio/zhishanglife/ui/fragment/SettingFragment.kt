/*
 * Builds the settings screen, where each of four rows leads somewhere and the fourth starts
 * logout. Logout needs a non-empty "mmkv_app" value in SpUtilsMMKV. Confirming the dialog calls
 * mViewModel.userLoginOut(). The result comes back through userLoginOutData, which
 * onRequestSuccess observes to clear local state and restart at MainActivity.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dalberio.vendor_tuya.TuyaSdk
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingBinding
import com.dalberio.zhishanglife.ui.widget.MyCaheUtil
import com.dalberio.zhishanglife.ui.widget.TuyaPushHelper
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.SettingViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.util.SpUtilsMMKV
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

class SettingFragment :
    BaseDbFragment<SettingViewModel, FragmentSettingBinding>() {

    private val layoutId = R.layout.fragment_setting

    /**
     * The id must be the layout that generates FragmentSettingBinding, because data binding names
     * the class after fragment_setting.
     */
    override fun getLayoutId(): Int = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        //标题和toolBar
        mToolbar.initBack("设置") {}

    }

    override fun onBindViewClick() {
        with(mDataBind) {
            // One listener serves all four rows, and the when dispatches on the clicked view's id;
            // any other id does nothing.
            setOnclickNoRepeat(line1, line2,line3,line4) {
                when (it.id) {
                    R.id.line1 -> animationNav(this@SettingFragment,
                        R.id.action_settingFragment_to_settingRegardMyFragment
                    )
                    R.id.line2 -> animationNav(this@SettingFragment,
                        R.id.action_settingFragment_to_fuwuxieyiFragment
                    )
                    R.id.line3 -> animationNav(this@SettingFragment,
                        R.id.action_settingFragment_to_settingFeedBackFragment
                    )
                    R.id.line4 -> {
                        // A missing value becomes "", so both null and empty count as logged out
                        // and lead to the toast branch.
                        val sAddress_app = SpUtilsMMKV.getString("mmkv_app") ?: ""
                        if(sAddress_app!=""){
                            AnyLayer.dialog(requireContext())
                                .contentView(R.layout.view_dialog_normal)
                                .backgroundDimDefault()
                                .onClickToDismiss({ _, _ -> }, R.id.btn_dialog_no)
                                .onClickToDismiss({ _, _ -> mViewModel.userLoginOut()  },R.id.btn_dialog_yes)
                                .onInitialize {
                                    // The ?. skips setting the prompt text if the dialog layout
                                    // has no tv_dialog_content.
                                    it.getView<TextView>(R.id.tv_dialog_content)?.text="您确定要退出登录吗？"
                                }
                                .show()
                        }else{
                            ToastUtils.show("退出失败，用户未登录")
                        }

                    }
                }
            }

        }
    }


    /**
     * The cleanup runs only when the emitted value is exactly true; false or null leave the stored
     * state and the screen unchanged.
     */
    override fun onRequestSuccess() {
        //退出登录
        observerKt(mViewModel.userLoginOutData){ mData ->
            if (mData == true) {
                // The steps run in order: push removal, SpUtilsMMKV.clearAll(), cache clearing,
                // then the Tuya logout.
                TuyaPushHelper.deletePush(requireContext())
                SpUtilsMMKV.clearAll()
                // Cache clearing is skipped when the fragment is no longer attached to an
                // activity.
                activity?.let { MyCaheUtil.util.clearCache(it) }
                TuyaSdk.logout()
                // Finishing the task's activities before starting MainActivity keeps back from
                // returning to screens of the logged-out session.
                activity?.finishAffinity()
                startActivity(
                    Intent(
                        activity as Context,
                        MainActivity::class.java
                    )
                )
            }
        }
    }

    //显示导航栏
    override fun showToolBar(): Boolean = true

}
