package com.dalberio.zhishanglife

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the WeChat app (WeChat's side of the OpenSDK, not rebuilt): installed on the
 * Robolectric device under WeChat's package name, it answers an authorisation request (SendAuth)
 * that the app sent it: the user, signed in to WeChat with the given account, agrees, and the result
 * goes back to the app's wxapi.WXEntryActivity through the OpenSDK's message channel. The
 * authorisation code it hands out is the account's openid (the replacement server exchanges it).
 */
object WeChatApp {
    private const val PACKAGE = "com.tencent.mm"

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
    }

    fun answerSendAuth(openid: String) {
        val app = RuntimeEnvironment.getApplication()
        val request = checkNotNull(shadowOf(app).nextStartedActivity) { "nothing was sent to WeChat" }
        check(request.component?.packageName == PACKAGE) { "not a request to WeChat: $request" }
        val req = SendAuth.Req(request.extras!!)
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = openid
            state = req.state
            transaction = req.transaction
        }
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            this.bundle = bundle
        })
    }
}
