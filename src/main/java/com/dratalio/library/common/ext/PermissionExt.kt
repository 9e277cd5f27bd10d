/*
 * Requests runtime permissions through XXPermissions for an activity and reports the result to the
 * callback.
 */
package com.dratalio.library.common.ext

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 申请权限，结果交给 callback
 */
fun requestXxPermission(activity: Activity, permissions: Array<String>, callback: OnPermissionCallback) {
    XXPermissions.with(activity).permission(*permissions).request(callback)
}

/**
 * Renamed on the JVM because its signature would clash with the top-level function above.
 */
@JvmName("requestXxPermissionOn")
fun Activity.requestXxPermission(permissions: Array<String>, callback: OnPermissionCallback) =
    requestXxPermission(this, permissions, callback)
