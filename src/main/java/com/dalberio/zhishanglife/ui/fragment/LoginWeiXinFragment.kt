/*
 * Drives a screen that binds a phone number to an account held under a temporary token kept in
 * SpUtilsMMKV. On start it uses that token to fetch a nickname and avatar, which reach the layout
 * through the view model's LiveData. Asking for an SMS code first checks the number's format, then
 * shows a TCaptchaDialog; a passed check goes to the view model, whose reply starts a 60-second
 * countdown and sets codeRequest. The bind button posts the phone and code with a direct Retrofit
 * call; on success it swaps the stored token and finishes the activity.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentLoginWeixinBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.ui.widget.ext.shake
import com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel
import com.dalberio.zhishanglife.view_model.UserLoginNickNameAndAvatar
import com.dalberio.zhishanglife.view_model.UserLoginNickNameAndAvatarData
import com.dalberio.zhishanglife.wxapi.BindingPhoneService
import com.dalberio.vendor_tuya.TuyaSdk
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.wxapi.UserBindingPhonePostData
import com.hjq.toast.ToastUtils
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.visible
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.api.NetUrl
import com.dratalio.library.net.entity.base.LoadStatusEntity

import java.util.UUID

import okhttp3.OkHttpClient

import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class LoginWeiXinFragment : BaseDbFragment<LoginWeiXinViewModel, FragmentLoginWeixinBinding>() {

    /**
     * Held so a new countdown or onDestroy can cancel the old timer before another starts.
     */
    private var countDownTimer: CountDownTimer? = null
    private var autoCodeAnyLayer: DialogLayer? = null
    /**
     * Set only when the get-code view is tapped; the bind branch reads it only after codeRequest
     * is true, which needs a code reply for this number first.
     */
    private lateinit var phoneNumber: String

    private val uniqueID: String by lazy {
        UUID.randomUUID().toString()
    }

    /**
     * Becomes true only when the view model reports a sent code and never resets, so the bind
     * button stays blocked until then.
     */
    private var codeRequest = false

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
    }

    private val gson: Gson by lazy {
        Gson()
    }

    private var tCaptchaDialog: TCaptchaDialog? = null
    /**
     * Holds the last text read from the code field when the bind button is pressed.
     */
    private var code = ""

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.vm = mViewModel
        mDataBind.btnString = "绑定手机"
        // Run here so the profile request fires as the view is set up, not only on a retry.
        onLoadRetry()
    }

    override fun showToolBar() = false

    override fun statusBarMode() = 1

    override fun onBindViewClick() {
        /**
         * 注册点击事件，Btn 等对应 xml 中的 android:id
         */
        setOnclickNoRepeat(
            mDataBind.IncludeLogin.Btn,
            mDataBind.IncludeLogin.UserXieYi,
            mDataBind.IncludeLogin.YinSiXieYi,
            mDataBind.IncludeLogin.textView50,
            mDataBind.IncludeLogin.ConstraintLayoutB
        ) {
            // Each branch matches an android:id from the bound layout; ids not listed fall through
            // to the empty else.
            when (it.id) {
                R.id.ConstraintLayoutB -> {
                    mDataBind.IncludeLogin.CheckBoxA.isChecked =
                        !mDataBind.IncludeLogin.CheckBoxA.isChecked
                }
                R.id.Btn -> {
                    code = mDataBind.IncludeLogin.Code.text.toString()
                    val resultCheckBoxA = mDataBind.IncludeLogin.CheckBoxA.isChecked
                    // Binding needs three things: a code was sent, the field is not empty and the
                    // checkbox is on. The checkbox is tested before the code message, so an
                    // unticked box wins even when the code is missing.
                    if (codeRequest && code.isNotEmpty() && resultCheckBoxA) {
                        retrofitUserBindingPhone(phoneNumber, code)
                        LinXiangUtil.hideSoftInputFromWindow(activity)
                    } else if (!resultCheckBoxA) {
                        ToastUtils.show("请勾选同意下方隐私条款")
                        LinXiangUtil.hideSoftInputFromWindow(activity)
                        val shakeview =
                            mDataBind.IncludeLogin.ConstraintLayoutB
                        // Shakes the agreement row so the user sees which control blocks the bind.
                        shakeview.shake(500L, 7f, 0f, 7f, 0f, 0f)
                    } else {
                        Toast.makeText(requireContext(), "请输入正确的验证码", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                R.id.UserXieYi -> {
                    val bundle = Bundle().apply {
                        putString("title", "用户协议")
                    }
                    // Both agreement views use the same navigation action; only the title in the
                    // bundle tells the target which text to show.
                    animationNav(
                        R.id.action_loginWeiXinFragment_to_loginAgreementFragment2,
                        bundle
                    )
                }
                R.id.YinSiXieYi -> {
                    val bundle = Bundle().apply {
                        putString("title", "隐私协议")
                    }
                    animationNav(
                        R.id.action_loginWeiXinFragment_to_loginAgreementFragment2,
                        bundle
                    )
                }
                R.id.textView50 -> {
                    Timber.d("获取验证码")
                    // Stored in the field so the captcha listener and a later bind use the number
                    // checked here.
                    phoneNumber = mDataBind.IncludeLogin.Phone.text.toString()
                    if (LinXiangUtil.isMobileNO1(phoneNumber)) {
                        initTCaptchaDialog()
                    } else {
                        Toast.makeText(
                            requireContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 腾讯弹出框验证
     */
    private fun initTCaptchaDialog() {
        // Built again on each tap; cancelling by touch outside is allowed, which the listener
        // reports as a close.
        tCaptchaDialog =
            TCaptchaDialog(requireContext(), "YOUR_CAPTCHA_APP_ID", listener, null)
        tCaptchaDialog!!.setCancelable(false)
        tCaptchaDialog!!.setCanceledOnTouchOutside(true)
        tCaptchaDialog!!.show()
    }

    // ret：0 验证成功，-1001 弹窗加载错误，其余为弹窗关闭
    private val listener = TCaptchaVerifyListener {
        // On success the randstr and ticket from the captcha go to the view model with the phone
        // number, which asks for the SMS code; the reply comes back through sendAuToCodeData.
        when (it.getInt("ret")) {
            0 -> {
                Timber.d("验证成功")
                val randStr = it.getString("randstr")
                val ticket = it.getString("ticket")
                mViewModel.sendAuToCode(randStr, ticket, phoneNumber)
            }
            -1001 -> {
                ToastUtils.show("验证码弹窗加载错误 " + it.getString("info"))
            }
            else -> ToastUtils.show("验证码弹窗关闭")
        }
    }

    /**
     * Errors with any other request code are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //绑定手机失败后，清空mmkv
        if (loadStatus.requestCode == "/api/user/bind/phone") {
            SpUtilsMMKV.clearAll()
        }
    }

    override fun onRequestSuccess() {
        // Clears any old code, opens the bind path and starts the timer before showing the reply
        // text.
        mViewModel.sendAuToCodeData.observerKt {
            mDataBind.IncludeLogin.Code.setText("")
            codeRequest = true
            countDownTime()
            ToastUtils.show(it)
        }
        mViewModel.userLoginNickNameAndAvatarData.observerKt {
            with(mDataBind.IncludeLogin) {
                UserName.visible()
                // A null payload shows an empty name; the avatar gets the text "null" and
                // loadImage is passed R.mipmap.default_head.
                UserName.text = it?.nickname ?: ""
                imageView13.loadImage(
                    requireContext(),
                    it?.avatar.toString(),
                    R.mipmap.default_head
                )
            }
        }
    }

    override fun onLoadRetry() {
        //获取临时token
        val temporaryToken =
            SpUtilsMMKV.getString("temporary_token") ?: ""
        // With no temporary token no profile request is made, and the name view stays as laid out.
        if (temporaryToken != "") {
            requestUserLoginNickNameAndAvatar(temporaryToken)
        }
    }

    //微信获取用户昵称和头像网络请求
    private fun requestUserLoginNickNameAndAvatar(temporaryToken: String) {
        val okHttpClientBinding = OkHttpClient.Builder().build()
        // Built for this one call; the reply body's data goes straight into the view model's
        // LiveData, which the observer set up in onRequestSuccess draws.
        val listener = Retrofit.Builder()
            .baseUrl("https://app.backend.example")
            .client(okHttpClientBinding)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(UserLoginNickNameAndAvatar::class.java)
        listener.getUserLoginNickNameAndAvatar(temporaryToken).enqueue(
            object : Callback<UserLoginNickNameAndAvatarData> {
                override fun onResponse(
                    call: Call<UserLoginNickNameAndAvatarData>,
                    response: Response<UserLoginNickNameAndAvatarData>
                ) {
                    // A failed HTTP status gives a null body, so the LiveData gets null rather
                    // than the failure toast.
                    mViewModel.userLoginNickNameAndAvatarData.value =
                        response.body()?.data
                }

                override fun onFailure(call: Call<UserLoginNickNameAndAvatarData>, t: Throwable) {
                    ToastUtils.show("获取用户头像和昵称失败")
                }
            }
        )
    }

    //获取验证码倒计时
    private fun countDownTime() {
        // Greys the get-code view at once; onFinish restores its color.
        mDataBind.IncludeLogin.textView50.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.c_9A9DA6
            )
        )
        // Cancels any running timer so two countdowns never write the label at once.
        stopCountdown()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the part second, so adding one rounds up: 59,400 ms left
                // gives 59 + 1 = 60秒, and 800 ms gives 0 + 1 = 1秒.
                mViewModel.autoCodeCountDown.value = "${millisUntilFinished.toInt() / 1000 + 1}秒"
                // Set on every tick, so the view stays unclickable for the whole countdown.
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

    //停止获取验证码倒计时
    private fun stopCountdown() {
        // Safe to call with no timer; clearing the field lets the next countdown start clean.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 获取验证码图片
     */
    private fun getAuToCodeImage(layer: Layer) {
        // Clears the old entry, then loads the image for uniqueID with both Glide caches skipped,
        // so each call fetches a fresh image.
        layer.getView<EditText>(R.id.AutoCodeEd)?.text?.clear()
        layer.getView<ImageView>(R.id.AutoCodeImage)?.let {
            Glide.with(requireContext())
                .load(NetUrl.captcha(uniqueID))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(it)
        }
    }

    //绑定手机号
    private fun retrofitUserBindingPhone(phoneNumber: String, code: String) {
        val okHttpClientBinding = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.backend.example")
            .client(okHttpClientBinding)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val bindingPhoneService = retrofit.create(BindingPhoneService::class.java)
        // The phone and code go in as queries and the labels map stays empty; the temporary token
        // is sent as the third argument.
        val queries = hashMapOf<String, String>("phone" to phoneNumber)
        val labels = hashMapOf<String, String>()
        queries["code"] = code
        //获取临时token
        val temporaryToken =
            SpUtilsMMKV.getString("temporary_token") ?: ""
        bindingPhoneService.userBindingPhonePost(queries, labels, temporaryToken).enqueue(
            object : Callback<UserBindingPhonePostData> {
                override fun onResponse(
                    call: Call<UserBindingPhonePostData>,
                    response: Response<UserBindingPhonePostData>
                ) {
                    // Success needs a body with code 0; any other body, or a null body on an HTTP
                    // error, goes to the else branch.
                    if (response.body() != null && response.body()?.code == 0) {
                        //退出涂鸦sdk登录
                        TuyaSdk.logout()
                        //清空临时token
                        SpUtilsMMKV.removeKey("temporary_token")
                        //将临时token存入mmkv
                        SpUtilsMMKV.put("mmkv_app", temporaryToken)
                        //通知刷新
                        EventBus.getDefault()
                            .post(MessageEvent(MessageType.RefreshLayout).put("LoginWeiXinragment"))
                        // Set to true here and to false when back is pressed, so the screen left
                        // behind can tell a finished bind from a cancel.
                        BaseViewModel.showRefreshLayoutData.value =
                            true
                        ToastUtils.show("绑定成功")
                        activity?.finish()
                    } else {
                        // With a null body the message is null, which is what ToastUtils.show
                        // receives.
                        ToastUtils.show(response.body()?.message)
                    }
                }

                override fun onFailure(call: Call<UserBindingPhonePostData>, t: Throwable) {
                    // Network or parse failures only show a toast; the stored token and
                    // codeRequest stay as they are.
                    ToastUtils.show("请求出错" + t.message)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        //监听手机返回键
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Set again on every resume, so focus is taken back after other screens.
        view?.setOnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                // 按下的如果是BACK
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back closes the whole activity, not just this fragment; returning true
                    // consumes the press, and other keys and key-up events return false.
                    BaseViewModel.showRefreshLayoutData.value =
                        false
                    requireActivity().finish()
                    true
                } else false
            } else false
        }
    }
}
