/*
 * Runs the launch screen. On every resume it either shows a dialog asking the user to accept the
 * privacy terms or, once they are accepted, starts the Tuya and Umeng SDKs and moves to the guide
 * page or the main page. Acceptance is kept in the privacy MMKV store and first-run state in
 * SharedPreferences. The isGoNextFragment flag stops one tap path from navigating twice. A double
 * press of the back key closes the activity.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.startup.AppInitializer
import com.dalberio.zhishanglife.initializer.TuyaInitializer
import com.dalberio.zhishanglife.initializer.UmengInitializer
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentSplashBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.SplashViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.appContext
import com.dratalio.library.common.util.SpUtilsMMKV
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import timber.log.Timber

class SplashFragment : BaseDbFragment<SplashViewModel, FragmentSplashBinding>() {

    /**
     * Set when a dialog button or link starts navigation, so repeated taps do nothing. It is
     * cleared in onResume so the choices work again after the user comes back.
     */
    private var isGoNextFragment = false
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is 0 until then.
     */
    private var mExitTime = 0L
    override fun getLayoutId(): Int =
            R.layout.fragment_splash

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.vm = mViewModel
    }

    override fun showToolBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        isGoNextFragment = false
        // A missing or empty wenxin_hint value means the terms were never accepted, so the dialog
        // is shown. The yes button stores a value here, so later resumes go straight on.
        if ((getPrivacyMMKV()?.decodeString("wenxin_hint") ?: "") == "") {
            hintDialog()
        } else {
            skipFragment(isFirstRun())
        }

        // The root view takes focus so that its key listener receives the back key; the listener
        // is set again on every resume.
        view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Two back presses within 2000 ms exit. A press at t=0 shows the toast, and a
                    // second press at 1500 ms finishes the activity; a second press at 2500 ms
                    // only shows the toast again.
                    if ((System.currentTimeMillis() - mExitTime) > 2000) {
                        ToastUtils.show("再按一次退出程序")
                        mExitTime = System.currentTimeMillis()
                    } else {
                        activity?.finish()
                    }
                    // Returning true consumes the back event, so no other handler acts on it.
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }

    }

    /**
     * Cached dialog. hintDialog builds and shows one only while this is null, so a resume cannot
     * stack a second copy.
     */
    private var layerDialog: Layer? = null
    private fun hintDialog() {
        if (layerDialog == null) {
            layerDialog = AnyLayer.dialog(requireContext()).contentView(R.layout.view_dialog_main_agreement)
                    .backgroundDimDefault()
                    // 设置外部是否可点击关闭布局
                    .cancelableOnTouchOutside(false)
                    // 点击后关闭
                    .onClickToDismiss({ layer, _ ->
                        layer.dismiss()
                        // Declining the terms closes the whole activity.
                        activity?.finish()
                    }, intArrayOf(R.id.btn_dialog_no))
                    .onClickToDismiss({ layer, _ ->
                        if (!isGoNextFragment) {
                            isGoNextFragment = true
                            Timber.d("wenXinHint = 点击确定  " + true)
                            layer.dismiss()
                            // Any non-empty value marks the terms as accepted for the check in
                            // onResume.
                            getPrivacyMMKV()?.encode("wenxin_hint", "NO")
                            skipFragment(isFirstRun())
                        }
                    }, intArrayOf(R.id.btn_dialog_yes))
                    // 不拦截按键事件
                    .interceptKeyEvent(false)
                    .onInitialize { layer ->
                        val textViewA: TextView? = layer.getView(R.id.TextViewA)
                        // The spans below use fixed character offsets into this text, so any
                        // change to the wording must move the offsets as well.
                        val spannable =
                                SpannableString("我们非常重视您的隐私保护和个人信息保护，特别提示您阅读并充分理解: \n(1) 《隐私政策》中关于个人设备用户信息的手机和使用的说明；\n(2) 《隐私政策》中与第三方SDK类服务商数据共享、相关信息手机和使用说明；\n我们会严格按照法律法规存储和使用您的个人信息，未经您同意，我们不会提供给任何第三方进行使用。\n您可以阅读《用户协议》和《隐私协议》全文了解详细信息。如您同意，请点击“同意并进入”开始接受我们的服务")
                        // Tapping this range opens the agreement page and passes a title argument
                        // in a Bundle.
                        spannable.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (!isGoNextFragment) {
                                    isGoNextFragment = true
                                    layer.dismiss()
                                    // Clearing the cache lets onResume build and show the dialog
                                    // again when the user returns from the agreement page, since
                                    // nothing was accepted yet.
                                    layerDialog = null
                                    val data = Bundle()
                                    data.putString("title", "用户协议")
                                    nav().navigate(
                                            R.id.action_splashFragment_to_settingAgreeMentFragment,
                                            data
                                    )
                                }
                            }
                        }, 159, 165, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Colors the same range as the link so it reads as clickable.
                        spannable.setSpan(
                                ForegroundColorSpan(
                                        ContextCompat.getColor(
                                                requireContext(),
                                                R.color.c_1C91E9
                                        )
                                ), 159, 165, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Works like the first link, for offsets 166 to 172 and the other title.
                        spannable.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (!isGoNextFragment) {
                                    isGoNextFragment = true
                                    layer.dismiss()
                                    layerDialog = null
                                    val data = Bundle()
                                    data.putString("title", "隐私协议")
                                    nav().navigate(
                                            R.id.action_splashFragment_to_settingAgreeMentFragment,
                                            data
                                    )
                                }
                            }
                        }, 166, 172, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(
                                ForegroundColorSpan(
                                        ContextCompat.getColor(
                                                requireContext(),
                                                R.color.c_1C91E9
                                        )
                                ), 166, 172, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Without LinkMovementMethod, taps on a ClickableSpan never reach onClick.
                        textViewA?.movementMethod = LinkMovementMethod.getInstance()
                        textViewA?.text = spannable

                    }
            layerDialog!!.show()
        }
    }

    /**
     * Runs only after the terms are accepted. It stores the tuya_init flag, then starts both SDKs
     * through App Startup, which runs each initializer once per process, so repeat resumes do not
     * start them twice. Finally the first-run flag picks the guide page or the main page.
     */
    private fun skipFragment(isFirstRun: Boolean) {
        SpUtilsMMKV.put("tuya_init", "true")
        // 延迟启动 TuyaInitializer
        val appInitializer = AppInitializer.getInstance(appContext)
        // 涂鸦智能
        appInitializer.initializeComponent(TuyaInitializer::class.java)
        //友盟
        appInitializer.initializeComponent(UmengInitializer::class.java)
        if (isFirstRun) {
            animationNav(this, R.id.action_splashFragment_to_guidePageFragment)
        } else {
            animationNav(this, R.id.action_splashFragment_to_mainFragment)
        }
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts a 3-second countdown that sends the whole seconds left to the view model every
     * second. When it ends, it navigates the same way as skipFragment but does not start the SDKs.
     * Any running timer is cancelled first.
     */
    private fun countDownTime() {
        stopCountdown()
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 2999 ms left gives 3, 1999 ms gives 2 and 999 ms
                // gives 1.
                val second = millisUntilFinished.toInt() / 1000 + 1
                mViewModel.countDownTimer.value = second
            }

            override fun onFinish() {
                if (isFirstRun()) {
                    animationNav(this@SplashFragment, R.id.action_splashFragment_to_guidePageFragment)
                } else {
                    animationNav(this@SplashFragment, R.id.action_splashFragment_to_mainFragment)
                }
            }
        }.start()
    }

    /**
     * Cancels and drops the timer; it does nothing when no timer is running.
     */
    private fun stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Reads and clears the flag in one step. The first call ever returns true and writes false, so
     * every later call returns false, even in the same run, and the method should be called once
     * per decision.
     */
    private fun isFirstRun(): Boolean {
        val sharedPreferences = mActivity.getSharedPreferences("share", Context.MODE_PRIVATE)
        val isFirstRun = sharedPreferences.getBoolean("isFirstRun", true)
        val editor = sharedPreferences.edit()
        if (isFirstRun) {
            editor.putBoolean("isFirstRun", false)
            editor.apply()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a running timer from navigating after the fragment is destroyed.
        stopCountdown()
    }
}
