/*
 * Plays WeChat's side of the OpenSDK for tests. install registers a content provider and a package
 * entry on the Robolectric device. After that, the app's queries to open chats or mini programs
 * are recorded in two lists, and answerSendAuth replies to the app's last authorisation request.
 * install must run before the app talks to WeChat. The lists are shared object state that each
 * install clears.
 */
package com.dalberio.zhishanglife

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the WeChat app (WeChat's side of the OpenSDK, not rebuilt): installed on the
 * Robolectric device under WeChat's package name, it answers an authorisation request (SendAuth)
 * that the app sent it: the user, signed in to WeChat with the given account, agrees, and the result
 * goes back to the app's wxapi.WXEntryActivity through the OpenSDK's message channel. The
 * authorisation code it hands out is the account's openid (the replacement server exchanges it).
 * It declares an OpenSDK level new enough for mini-program cards and customer-service chats, and
 * keeps the chats and mini programs (WeChat pay) it is asked to open; nothing is paid there.
 */
object WeChatApp {
    /**
     * The package name is checked against the target of the app's request.
     */
    private const val PACKAGE = "com.tencent.mm"

    /** The OpenSDK level this WeChat declares: new enough for mini-program cards and customer-service chat. */
    private const val OPEN_SDK_VERSION = 0x28000A00

    /** The customer-service chats the app asked WeChat to open: [appId, corpId, url] each. */
    val customerServiceChats = mutableListOf<List<String>>()

    /** The mini programs the app asked WeChat to open: [appId, userName, path, type, ...] each. The user leaves them without paying. */
    val miniProgramLaunches = mutableListOf<List<String>>()

    /** WeChat's provider for the OpenSDK's requests made by query (opening a customer-service chat). */
    class Provider : ContentProvider() {
        // Returning true marks the provider as created.
        override fun onCreate() = true
        // Only the last path segment decides what is recorded. Other queries are ignored, and
        // every query returns no cursor.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
            // The !! throws if a recognised query carries no selection arguments.
            if (uri.lastPathSegment == "openCustomerServiceChat") customerServiceChats.add(selectionArgs!!.toList())
            if (uri.lastPathSegment == "launchWXMiniprogram") miniProgramLaunches.add(selectionArgs!!.toList())
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        // Writes change nothing and report no rows affected.
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    fun install() {
        // Drops requests recorded by an earlier test.
        customerServiceChats.clear()
        miniProgramLaunches.clear()
        // Registers the provider under the authority the OpenSDK queries.
        Robolectric.setupContentProvider(Provider::class.java, "com.tencent.mm.sdk.comm.provider")
        val app = RuntimeEnvironment.getApplication()
        // The package entry carries the OpenSDK level in its metadata, under the key the SDK
        // reads.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", OPEN_SDK_VERSION) }
            }
        })
    }

    fun answerSendAuth(openid: String) {
        val app = RuntimeEnvironment.getApplication()
        // Takes the app's most recently started activity, which consumes it. Fails with a message
        // if there is none, or if it is not aimed at WeChat.
        val request = checkNotNull(shadowOf(app).nextStartedActivity) { "nothing was sent to WeChat" }
        check(request.component?.packageName == PACKAGE) { "not a request to WeChat: $request" }
        // Rebuilds the request from the intent's extras so its state and transaction can be echoed
        // back unchanged.
        val req = SendAuth.Req(request.extras!!)
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            // The authorisation code handed back is the given openid.
            code = openid
            state = req.state
            transaction = req.transaction
        }
        val bundle = Bundle()
        resp.toBundle(bundle)
        // Marks the bundle as a message response.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // Delivers the response to the app's own package with the sendresp content, through the
        // OpenSDK's message channel.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            this.bundle = bundle
        })
    }
}
