/*
 * Drives a phone-number login screen: tapping the get-code text opens a Tencent captcha, and a
 * passed captcha asks the view model to send an SMS code. The login button sends the phone number
 * and code to the view model once the agreement box is ticked. Results come back through
 * view-model data observed in onRequestSuccess: a sent code starts a 60-second countdown, and a
 * login saves the token, posts a refresh event and finishes the activity. The phone number is
 * shared state, read from the field on each click and reused by the captcha listener. A WeChat
 * button hands off to the WeChat app, and Back finishes the host activity.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalberio.vendor_tuya.TuyaSdk
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentLoginBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.shake
import com.dalberio.zhishanglife.view_model.LoginViewModel
import com.hjq.toast.ToastUtils
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.hintKeyBoards
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.api.NetUrl
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.Layer
import timber.log.Timber
import java.util.UUID

class LoginFragment : BaseDbFragment<LoginViewModel, FragmentLoginBinding>() {
    protected override fun statusBarMode(): Int = 1
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Holds the dialog built on each get-code click, and each new one replaces the last.
     */
    private var tCaptchaDialog: TCaptchaDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.vm = mViewModel
        mDataBind.btnString = "登录"
    }

    /**
     * Made once per fragment on first use and passed to NetUrl.captcha, so every image load in
     * this fragment asks for the same key.
     */
    private val uniqueID: String by lazy {
        UUID.randomUUID().toString()
    }
    lateinit var api: IWXAPI
    /**
     * Assigned from the phone field before the captcha opens or a login is sent, and the captcha
     * listener reads it later, so it must be set before any captcha result arrives.
     */
    private lateinit var phoneNumber: String
    private var code = ""
    override fun onBindViewClick() {
        // All six views share one click handler, which picks its branch by view id.
        setOnclickNoRepeat(
            mDataBind.WeiXinLogin,
            mDataBind.IncludeLogin.Btn,
            mDataBind.IncludeLogin.UserXieYi,
            mDataBind.IncludeLogin.YinSiXieYi,
            mDataBind.IncludeLogin.textView50,
            mDataBind.IncludeLogin.ConstraintLayoutB

        ) {
            when (it.id) {
                R.id.Btn -> {
                    code = mDataBind.IncludeLogin.Code.text.toString()
                    val boolean = mDataBind.IncludeLogin.CheckBoxA.isChecked
                    phoneNumber = mDataBind.IncludeLogin.Phone.text.toString()
                    // Login is sent when the code field is non-empty and the agreement box is
                    // ticked, or when the phone field matches the fixed number in the second
                    // clause, which skips both checks.
                    if ((code.isNotEmpty() && boolean)||
                        mDataBind.IncludeLogin.Phone.text.toString()=="13000000000") {
                        mViewModel.login(phoneNumber, code)
                        hintKeyBoards(requireView())
                    } else {
                        // An unticked box makes the agreement row shake to point at it, and with
                        // the box ticked the only remaining failure is an empty code.
                        if (!boolean) {
                            ToastUtils.show("请勾选同意下方隐私条款")
                            hintKeyBoards(requireView())
                            mDataBind.IncludeLogin.ConstraintLayoutB.shake(500,7f,0f,7f,0f,0f)
                        } else {
                            Toast.makeText(requireContext(), "请输入正确的验证码", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                R.id.UserXieYi -> {
                    val bundle = Bundle().apply { putString("title", "用户协议") }
                    animationNav(R.id.action_loginFragment2_to_loginAgreementFragment, bundle)
                }
                R.id.YinSiXieYi -> {
                    val bundle = Bundle().apply { putString("title", "隐私协议") }
                    animationNav(R.id.action_loginFragment2_to_loginAgreementFragment, bundle)
                }
                R.id.WeiXinLogin -> {
                    login(App().registerToWx())
                }
                R.id.textView50 -> {
                    phoneNumber = mDataBind.IncludeLogin.Phone.text.toString()
                    // The captcha opens only for a number that LinXiangUtil.isMobileNO1 accepts,
                    // so no SMS code is requested for a rejected number.
                    if (LinXiangUtil.isMobileNO1(phoneNumber)) {
                        initTCaptchaDialog()
                    } else {
                        Toast.makeText(requireContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
                    }
                }
                R.id.ConstraintLayoutB->{
                    // A tap anywhere on the agreement row flips the checkbox.
                    mDataBind.IncludeLogin.CheckBoxA.isChecked=!mDataBind.IncludeLogin.CheckBoxA.isChecked
                }
            }
        }
    }

    /**
     * 初始化腾讯云验证嘛
     */
    private fun initTCaptchaDialog() {
        // The string argument is the captcha app id, and all results go to listener below.
        tCaptchaDialog = TCaptchaDialog(requireContext(), "2009503021", listener, null)
        tCaptchaDialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    private val listener = TCaptchaVerifyListener {
        // A ret of 0 means the check passed, and randstr and ticket are sent with the stored phone
        // number to request the SMS code. A ret of -1001 is a load error with details under info,
        // and any other value is shown as the dialog being closed.
        when (it.getInt("ret")) {
            0 -> {
                Timber.d("验证成功")
                val ranDom = it.getString("randstr")
                val ticket = it.getString("ticket")
                //把这些值拿到后传给后台
                mViewModel.sendAuToCode(ranDom, ticket, phoneNumber)
            }
            -1001 -> {
                ToastUtils.show("验证码弹窗加载错误 " + it.getString("info"))
            }
            else -> {
                ToastUtils.show("验证码弹窗关闭")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the root view takes focus again and the Back key listener stays
        // in effect.
        getFocus()
    }

    /**
     * 获取焦点并拦截返回键，按下时关闭页面
     */
    private fun getFocus() {
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        Timber.d("LoginFragment 获取焦点")
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event == null) {
                    return false;
                }
                // Only the ACTION_DOWN of Back is consumed, so its ACTION_UP and all other keys go
                // on to normal handling.
                val action = event.getAction();
                if (action == (KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Clears the shared refresh flag, the opposite of the true value set after
                        // a successful login.
                        BaseViewModel.showRefreshLayoutData.value = false
                        requireActivity().finish()
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            sendAuToCodeData.observerKt {
                // A sent code clears the code field, restarts the countdown and shows the returned
                // message.
                mDataBind.IncludeLogin.Code.setText("")
                countDownTime()
                ToastUtils.show(it)
            }
            loginData.observerKt {
                // Passes a null token if the login data is null, then logs out of the Tuya SDK and
                // tells other screens to refresh before closing.
                SpUtilsMMKV.put("mmkv_app", it?.token)
                TuyaSdk.logout()
                EventBus.getDefault()
                    .post(MessageEvent(MessageType.RefreshLayout).put("LoginFragment"))
                BaseViewModel.showRefreshLayoutData.value = true
                ToastUtils.show("登录成功")
                requireActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so no tick touches the binding after the fragment is destroyed.
        stopCountdown()
    }

    /**
     * At most one timer runs, because countDownTime cancels any earlier one before starting.
     */
    private var countDownTimer: CountDownTimer? = null
    private fun countDownTime() {
        mDataBind.IncludeLogin.textView50.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_9A9DA6))
        stopCountdown()
        val millisInFuture = (60 * 1000).toLong()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division plus one rounds up to whole seconds: a tick at 59,990 ms shows
                // 59 + 1 = 60秒, and one at 400 ms shows 1秒.
                mViewModel.autoCodeCountDown.value = (millisUntilFinished.toInt() / 1000 + 1).toString() + "秒"
                // Set on every tick, so the get-code text can't restart the flow until onFinish
                // makes it clickable again.
                mDataBind.IncludeLogin.textView50.isClickable = false
            }

            override fun onFinish() {
                mViewModel.autoCodeCountDown.value = "获取验证码"
                mDataBind.IncludeLogin.textView50.setTextColor(
                    ContextCompat.getColor(
                        mDataBind.IncludeLogin.textView50.context,
                        R.color.c_3
                    )
                )
                mDataBind.IncludeLogin.textView50.isClickable = true
            }
        }.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 获取图片验证码
     */
    private fun getAuToCodeImage(mLayer: Layer) {
        // Clears the typed code and reloads the image captcha for uniqueID with Glide's memory and
        // disk caches both off, so the same URL is fetched fresh each time.
        mLayer.getView<EditText>(R.id.AutoCodeEd)?.apply {
            text?.clear()
        }
        mLayer.getView<ImageView>(R.id.AutoCodeImage)?.let {
            Glide.with(requireContext()).load(NetUrl.captcha(uniqueID))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(it)
        }
    }


    /**
     * 微信一键登录
     */
    private fun login(api: IWXAPI) {
        // Without the WeChat app installed, nothing is sent and the screen stays open.
        if (!api.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端！")
            return
        }
        val req = SendAuth.Req()
        // Asks for the user-info scope, and the fixed state string is returned with WeChat's auth
        // response.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
        // The activity closes right after the request is sent, so the auth result has to be
        // handled outside this fragment.
        activity?.finish()
    }
}
