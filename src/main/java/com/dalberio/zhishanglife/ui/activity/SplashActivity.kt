/*
 * Deprecated splash screen that binds SplashViewModel into ActivitySplashBinding without a toolbar
 * and moves straight on to MainActivity. It also has a first-launch check backed by
 * SharedPreferences and a three-second countdown helper.
 */
package com.dalberio.zhishanglife.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ActivitySplashBinding
import com.dalberio.zhishanglife.view_model.SplashViewModel
import com.dratalio.library.common.base.BaseDbActivity
import timber.log.Timber

@Deprecated(message = "this class useless, use splashFragment replace")
class SplashActivity : BaseDbActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun getLayoutId() = R.layout.activity_splash
    override fun showToolBar(): Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.vm = mViewModel
        // With false, isRunningAF always starts MainActivity; this activity does not call finish.
        isRunningAF(false)
    }

    private fun isRunningAF(it: Boolean) {
        if (!it) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * Returns true only when "isFirstRun" is absent from the "share" preferences, since the
     * default is true. It then stores false, so later calls return false; apply writes the change
     * asynchronously.
     */
    private fun isFirstRun(): Boolean {
        var isFirstOpen = false
        //getSharePrefences() para1: sp的名字  para2: sp文件的权限
        val sharedPreferences = getSharedPreferences("share", Context.MODE_PRIVATE)
        //sp本地存储的数据，para1 tag para2 默认值
        val isFirstRun = sharedPreferences.getBoolean("isFirstRun", true)
        val editor = sharedPreferences.edit()
        if (isFirstRun) {
            isFirstOpen = true
            //第一次运行该程序，利用SharedPreferences保存一个isFirstRun
            editor.putBoolean("isFirstRun", false)
            editor.apply()
        }
        return isFirstOpen
    }

    private fun countDownTime() {
        // Runs for 3000 ms with a tick every 1000 ms.
        val countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        countDownTimer.start()
    }
}
