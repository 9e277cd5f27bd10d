/*
 * Shows the result of an order payment, built from the "isSuccess", "sn" and "title" arguments.
 * Only a failed payment changes the views. The toolbar back action, the Back view and the hardware
 * back key all go to the main fragment. The Check view picks its target from the stored title.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentPaySuccessFailBinding
import com.dalberio.zhishanglife.view_model.PaySuccessFailViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

class PaySuccessFailFragment : BaseDbFragment<PaySuccessFailViewModel, FragmentPaySuccessFailBinding>() {
    /**
     * A missing argument counts as a failed payment.
     */
    private val isSuccess by lazy { arguments?.getBoolean("isSuccess")?:false }
    /**
     * Empty if missing, and only forwarded to the order-status screen.
     */
    private val sn by lazy { arguments?.getString("sn")?:""}
    override fun showToolBar(): Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("订单支付") { findNavController().navigate(R.id.action_paySuccessFailFragment_to_mainFragment) }
        // Kept on the view model so the Check click can branch on it; it defaults to 0.
        mViewModel.title = arguments?.getInt("title")?:0
        initControl()

    }

    fun initControl() {
        // Only the failure case rewrites the texts and the image; on success the views keep their
        // layout values.
        if (!isSuccess) {
            mDataBind.PayTextDetils.text="您的订单支付失败，请稍后再试"
            mDataBind.PayText.text="支付失败"
            mDataBind.PayImage.setImageResource(R.mipmap.ic_pay_fail)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.Back, mDataBind.Check) {
            when (it.id) {
                R.id.Back -> {
                    findNavController().navigate(R.id.action_paySuccessFailFragment_to_mainFragment)
                }
                R.id.Check -> {
                    // Only titles 0 and 2 navigate, so any other value leaves the Check click with
                    // no effect.
                    when (mViewModel.title) {
                        0 -> {
                            // The order-status screen receives sn together with a "ddzt" entry set
                            // to "yes".
                            val bundle = Bundle()
                            bundle.putString("sn", sn)
                            bundle.putString("ddzt", "yes")
                            findNavController().navigate(R.id.action_paySuccessFailFragment_to_shangChengDDZhuangTaiFragment, bundle)
                        }
                        2 -> {
                            findNavController().navigate(R.id.action_paySuccessFailFragment_to_xuNiIndentFragment)
                        }
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        //主要是添加下面这两句代码
        view?.setFocusableInTouchMode(true);
        view?.requestFocus();
        //监听返回事件
        view?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController().navigate(R.id.action_paySuccessFailFragment_to_mainFragment)
                true
            } else {
                false
            }
        })

    }

}
