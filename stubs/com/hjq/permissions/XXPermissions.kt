// Stand-in for the XXPermissions library (not served by any registry here): asks the system for
// runtime permissions through a headless fragment and reports granted and denied ones.
package com.hjq.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: Activity) {

    private val permissions = mutableListOf<String>()

    fun permission(vararg permissions: String) = apply { this.permissions.addAll(permissions) }

    fun request(callback: OnPermissionCallback) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val manager = (activity as FragmentActivity).supportFragmentManager
        manager.beginTransaction().add(RequestFragment(permissions.toTypedArray(), callback), null).commitNowAllowingStateLoss()
    }

    class RequestFragment(
        private val permissions: Array<String>,
        private val callback: OnPermissionCallback
    ) : Fragment() {

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // Every permission goes through the runtime dialog here, MANAGE_EXTERNAL_STORAGE
            // included, though that dialog cannot grant it. XXPermissions sends special
            // permissions like it to their settings page.
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val granted = permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_GRANTED }
            val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
            if (denied.isNotEmpty()) {
                @Suppress("DEPRECATION")
                val never = denied.any { !shouldShowRequestPermissionRationale(it) }
                callback.onDenied(denied.toMutableList(), never)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 1025
        private var debugMode = false

        @JvmStatic
        fun with(activity: Activity) = XXPermissions(activity)

        @JvmStatic
        fun setDebugMode(debug: Boolean) {
            debugMode = debug
        }

        /** Opens the app's permission settings page. */
        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, permissions: List<String>) {
            // This stub ignores the list and always opens the app details page. XXPermissions
            // picks a page that suits the permissions asked for.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + fragment.requireContext().packageName))
            fragment.startActivity(intent)
        }
    }
}
