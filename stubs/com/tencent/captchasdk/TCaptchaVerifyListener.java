// Stand-in for Tencent Captcha (a hand-downloaded SDK, not served by any registry here): the listener
// that receives the captcha's result as JSON (ret, randstr, ticket, appid, info).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
