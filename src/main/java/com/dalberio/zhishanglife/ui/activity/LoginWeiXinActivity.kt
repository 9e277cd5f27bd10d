/*
 * WeChat login screen on BaseVmActivity with LoginActivityViewModel; it supplies
 * activity_login_weixin through getLayoutId and sets a white window background.
 */
package com.dalberio.zhishanglife.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.view_model.LoginActivityViewModel
import com.dratalio.library.common.base.BaseVmActivity

class LoginWeiXinActivity : BaseVmActivity<LoginActivityViewModel>() {

    override fun getLayoutId(): Int {
       return layoutId
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.setBackgroundColor(Color.WHITE)
    }
    private val layoutId = R.layout.activity_login_weixin
}
