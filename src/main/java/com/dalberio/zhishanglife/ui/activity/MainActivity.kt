/*
 * Main host activity on BaseVmActivity with MainViewModel and a white window background. When
 * destroyed, it shuts down the Tuya SDK only if the "tuya_init" flag in MMKV is set, and then
 * releases every Jzvd player. Results of activities started from here are reposted on the default
 * EventBus as ActivityResultEvent, so subscribers elsewhere receive them. Location updates from
 * the AMapLocationListener callback are ignored.
 */
package com.dalberio.zhishanglife.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import cn.jzvd.Jzvd
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.dalberio.zhishanglife.otherUse.ActivityResultEvent
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.view_model.MainViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.dratalio.library.common.base.BaseVmActivity
import com.dratalio.library.common.util.SpUtilsMMKV
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseVmActivity<MainViewModel>(), AMapLocationListener {

    override fun getLayoutId(): Int = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.setBackgroundColor(Color.WHITE)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only a stored true triggers the shutdown; a false or absent flag skips it.
        val tuyaInitNumber = SpUtilsMMKV.getBoolean("tuya_init")
        if (tuyaInitNumber == true) {
            try {
                // The flag is cleared before the SDK is shut down. A NullPointerException from the
                // SDK is caught and printed, so the video release below still runs.
                SpUtilsMMKV.removeKey("tuya_init")
                TuyaHomeSdk.onDestroy()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        // Runs whatever the Tuya flag says.
        Jzvd.releaseAllVideos()
    }


    private val layoutId = R.layout.activity_main


    // 将Activity结果转发给EventBus订阅者
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EventBus.getDefault().post(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onLocationChanged(p0: AMapLocation?) {

    }
}
