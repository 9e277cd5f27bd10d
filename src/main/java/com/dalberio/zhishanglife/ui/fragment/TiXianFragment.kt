/*
 * Loads and shows the wallet balance, then collects three text fields and, after a confirmation
 * dialog, asks the view model to submit a withdrawal. When a withdrawal result arrives, it shows a
 * popup with a three-second countdown and then navigates up. The toolbar's right-hand text opens
 * the record screen. The countDownTimer field holds the one running countdown, and stopCountdown
 * cancels it before a new one starts and on destroy.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentTiXianBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.TiXianViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.smartDecimal
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.initBack
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

class TiXianFragment : BaseDbFragment<TiXianViewModel, FragmentTiXianBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // The empty lambda does nothing; navigation to the record screen is wired on the toolbar
        // text view below.
        mToolbar.initBack("钱包", null, "提现记录") {}
        mDataBind.vm = mViewModel
        mToolbar.baseToolBar
        mToolbar.findViewById<TextView>(R.id.toolbarText).setOnClickListener {
            animationNav(R.id.action_tiXianFragment_to_tiXianRecordFragment)
        }
        // The first balance load uses the same path as a retry.
        onLoadRetry()
    }

    override fun onBindViewClick() {

        setOnclickNoRepeat(mDataBind.TiJiao) {
            when (it.id) {
                R.id.TiJiao -> {
                        var zfb = mDataBind.edZfbAccount.text.toString()
                        var name = mDataBind.edName.text.toString()
                         var phone = mDataBind.edNumber.text.toString()
                    // Only fully empty fields are rejected; nothing is trimmed, so a field of
                    // spaces passes.
                    if (zfb!=""&&name!=""&&phone!=""){
                        AnyLayer.dialog(requireContext())
                                .contentView(R.layout.view_dialog_normal)
                                .backgroundDimDefault()
                                .onClickToDismiss({ layer, view ->
                                    Timber.d("你点击了取消按钮")
                                }, R.id.btn_dialog_no)
                                .onClickToDismiss({ layer, view ->
                                    Timber.d("你点击了确认按钮")
                                   // Runs only on the confirm button and sends the values captured
                                   // when submit was tapped, not the fields' current text.
                                   mViewModel.memberWalletWithdrawal(zfb,phone,name)

                                }, R.id.btn_dialog_yes)
                                .show()
                    }else{
                        ToastUtils.show("支付宝账号/姓名/手机号码不能为空")
                    }

                }
            }

        }

    }

    override fun onRequestSuccess() {
        mViewModel.memberWalletWithdrawalData.observerKt {
            // Show the result popup for three seconds, then go back
            mViewModel.popupVisibility.value = true
            // Cancels any earlier timer so repeated results never run two countdowns that each
            // navigate up.
            stopCountdown()
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up to whole seconds left; for example, 2600 ms left gives 2 + 1 = 3.
                    mViewModel.countDownTimerLiveData.value = (millisUntilFinished / 1000).toInt() + 1
                }

                override fun onFinish() {
                    mViewModel.popupVisibility.value = false
                    nav().navigateUp()
                }
            }.apply {
                start()
            }

        }
        mViewModel.memberInfoBalanceData.observerKt {
            it ?: return@observerKt
            // The balance is formatted with smartDecimal before display.
            mDataBind.textView36.text = it.balance.smartDecimal()
        }
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onLoadRetry() {
        mViewModel.memberInfoBalance()
    }

    override fun showToolBar(): Boolean {
        return true
    }
    /**
     * Set in onRequestSuccess and cleared to null by stopCountdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that onFinish cannot navigate after the fragment is destroyed.
        stopCountdown()
    }
}
