/*
 * Handles taps on Umeng push notifications by extending UmengNotifyClickActivity. onCreate shows
 * the push layout, opens MainActivity and finishes itself at once, while onMessage only defers to
 * the base class.
 */
package com.dalberio.zhishanglife.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.umeng.message.UmengNotifyClickActivity

class SpecialPushActivity : UmengNotifyClickActivity() {

    companion object {
        private const val TAG = "SpecialPushActivity"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_push)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
    }

}
