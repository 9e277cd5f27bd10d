package com.dalberio.zhishanglife.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dalberio.vendor_tuya.TuyaSdk
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.view_model.LoginData
import com.dratalio.library.common.arouter.ARouterPath
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.parser.toResponse
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * 微信回调页：微信授权登录（SendAuth）的结果由微信打开本页送达。
 * 凭授权 code 登录：微信号已绑定手机号时直接登录，否则保存临时 token 并打开绑定手机页
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = App().registerToWx()
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        Timber.d("微信回调 type=%d errCode=%d", resp.type, resp.errCode)
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            loginWeChat(resp.code)
        } else {
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.show("已取消微信登录")
            } else {
                ToastUtils.show("微信授权失败")
            }
            finish()
        }
    }

    private fun loginWeChat(code: String) {
        lifecycleScope.launch {
            try {
                val loginData = RxHttp.postForm("/api/user/login/wechat")
                    .add("code", code)
                    .toResponse<LoginData>()
                    .await()
                if (loginData.isBind) {
                    SpUtilsMMKV.put("mmkv_app", loginData.token)
                    TuyaSdk.logout()
                    EventBus.getDefault()
                        .post(MessageEvent(MessageType.RefreshLayout).put("WXEntryActivity"))
                    BaseViewModel.showRefreshLayoutData.value = true
                    ToastUtils.show("登录成功")
                } else {
                    // 未绑定手机号：临时 token 供绑定手机页获取昵称头像和绑定使用
                    SpUtilsMMKV.put("temporary_token", loginData.token)
                    ARouter.getInstance().build(ARouterPath.BINDING_PHONE_ACTIVITY)
                        .navigation(this@WXEntryActivity)
                }
            } catch (e: ParseException) {
                ToastUtils.show(e.message)
            } catch (e: Exception) {
                Timber.w(e, "微信登录失败")
                ToastUtils.show("网络连接失败，请稍后重试")
            }
            finish()
        }
    }
}
