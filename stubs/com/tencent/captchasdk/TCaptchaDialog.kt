// Stand-in for Tencent Captcha (a hand-downloaded SDK, not served by any registry here): the captcha
// dialog. Shown, it reports a solved captcha (ret 0) with a new randstr and ticket, as the real
// dialog does once the user has passed the puzzle, and closes.
package com.tencent.captchasdk

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import org.json.JSONObject
import java.util.UUID

class TCaptchaDialog(
    context: Context,
    private val appId: String,
    private val listener: TCaptchaVerifyListener,
    private val bizState: String?
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(context).apply {
            text = "安全验证"
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
        })
    }

    override fun show() {
        super.show()
        window?.decorView?.post {
            val result = JSONObject()
                .put("ret", 0)
                .put("appid", appId)
                .put("randstr", "@" + UUID.randomUUID().toString().take(8))
                .put("ticket", UUID.randomUUID().toString().replace("-", ""))
            if (bizState != null) result.put("bizState", bizState)
            dismiss()
            listener.onVerifyCallback(result)
        }
    }
}
