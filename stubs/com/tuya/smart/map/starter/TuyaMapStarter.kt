// Stand-in for the Tuya map SDK's starter (Tuya's SDK is not served): opens the map bundle's picker
// (TuyaMapActivity) with its settings and hands the place picked there to the callback, once.
package com.tuya.smart.map.starter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tuya.smart.map.bean.TuyaMapResult
import java.util.concurrent.atomic.AtomicInteger

class TuyaMapStarter(private val context: Context) {

    fun interface Callback {
        fun onResult(result: TuyaMapResult)
    }

    private var title: String? = null
    private var autoLocate = false
    private var latitude = 0.0
    private var longitude = 0.0
    private var showConfirmButton = false
    private var showSearchForGoogleMap = false
    private var callback: Callback? = null

    fun setTitle(title: String?) = apply { this.title = title }

    fun setAutoLocate(autoLocate: Boolean) = apply { this.autoLocate = autoLocate }

    fun setLocation(latitude: Double, longitude: Double) = apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    fun showConfirmButton(show: Boolean) = apply { showConfirmButton = show }

    fun setCallback(callback: Callback?) = apply { this.callback = callback }

    fun start() {
        val id = nextId.incrementAndGet()
        callback?.let { callbacks[id] = it }
        val intent = Intent().setClassName(context, PICKER)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_AUTO_LOCATE, autoLocate)
            .putExtra(EXTRA_LATITUDE, latitude)
            .putExtra(EXTRA_LONGITUDE, longitude)
            .putExtra(EXTRA_SHOW_CONFIRM, showConfirmButton)
            .putExtra(EXTRA_SHOW_SEARCH_GOOGLE, showSearchForGoogleMap)
            .putExtra(EXTRA_CALLBACK_ID, id)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        private const val PICKER = "com.tuya.smart.map.generalmap.ui.TuyaMapActivity"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_AUTO_LOCATE = "autoLocate"
        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_LONGITUDE = "longitude"
        private const val EXTRA_SHOW_CONFIRM = "showConfirmButton"
        private const val EXTRA_SHOW_SEARCH_GOOGLE = "showSearchForGoogleMap"
        private const val EXTRA_CALLBACK_ID = "callbackId"

        private val nextId = AtomicInteger()
        private val callbacks = HashMap<Int, Callback>()

        @JvmStatic
        fun getExtraTitle(intent: Intent): String? = intent.getStringExtra(EXTRA_TITLE)

        @JvmStatic
        fun getExtraAutoLocate(intent: Intent) = intent.getBooleanExtra(EXTRA_AUTO_LOCATE, false)

        @JvmStatic
        fun getExtraLatLng(intent: Intent) =
            Pair(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))

        @JvmStatic
        fun getExtraShowConfirmButton(intent: Intent) = intent.getBooleanExtra(EXTRA_SHOW_CONFIRM, false)

        @JvmStatic
        fun getExtraShowSearchForGoogleMap(intent: Intent) = intent.getBooleanExtra(EXTRA_SHOW_SEARCH_GOOGLE, false)

        @JvmStatic
        fun getExtraCallbackId(intent: Intent) = intent.getIntExtra(EXTRA_CALLBACK_ID, 0)

        /** Hands the picked place to the callback of that start, which is then done. */
        @JvmStatic
        fun callbackMapResult(callbackId: Int, result: TuyaMapResult) {
            callbacks.remove(callbackId)?.onResult(result)
        }
    }
}
