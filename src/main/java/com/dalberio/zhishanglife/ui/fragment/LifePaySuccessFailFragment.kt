/*
 * Shows the result of an order payment and routes the user onward from it. The layout starts in
 * its success state, and initControl switches the text and image to failure when isSuccess is
 * false. The toolbar back, the Back view and the hardware back key all go through onBackLayout to
 * the main-page action. Check forwards sn with zhiFuCome set to true through the
 * lifeDDZhuangTaiFragment action.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.PaySuccessFailViewModel
import com.dalberio.zhishanglife.ui.databinding.FragmentPaySuccessFailBinding
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

class LifePaySuccessFailFragment : BaseDbFragment<PaySuccessFailViewModel,
        FragmentPaySuccessFailBinding>() {
    /**
     * Read once, on first access; a missing arguments Bundle or key gives false, so the failure
     * state is shown.
     */
    private val isSuccess: Boolean by lazy {
        arguments?.getBoolean("isSuccess") ?: false
    }
    /**
     * Falls back to an empty string when absent and is forwarded unchanged by the Check click.
     */
    private val sn: String by lazy {
        arguments?.getString("sn") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        initBack(mToolbar, "订单支付", isWhite = false) {
            onBackLayout()
        }
        initControl()
    }

    fun initControl() {
        // The layout shows the success state by default; only the failure state needs changes
        if (!isSuccess) {
            mDataBind.PayTextDetils.text = "您的订单支付失败，请稍后再试"
            mDataBind.PayText.text = "支付失败"
            mDataBind.PayImage.setImageResource(R.mipmap.ic_pay_fail)
        }
    }

    override fun onBindViewClick() {
        // One listener serves both views, which are told apart by view id.
        setOnclickNoRepeat(mDataBind.Back, mDataBind.Check) {
            when (it.id) {
                R.id.Back -> onBackLayout()
                R.id.Check -> {
                    val bundle = Bundle()
                    bundle.putString("sn", sn)
                    bundle.putBoolean("zhiFuCome", true)
                    animationNav(
                            this,
                            R.id.action_lifePaySuccessFailFragment_to_lifeDDZhuangTaiFragment,
                            bundle
                    )
                }
            }
        }
    }

    fun onBackLayout() {
        animationNav(this, R.id.action_lifePaySuccessFailFragment_to_mainFragment)
    }

    override fun showToolBar() = true

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the listener is installed again and focus is taken back
        // each time; focus is needed for the view's key listener to receive key events.
        view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            // Only the BACK key's down event is consumed here; every other key or action returns
            // false and is passed on.
            it.setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // The hardware back key leads to the main page instead of popping the stack
                        onBackLayout()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }
    }
}
