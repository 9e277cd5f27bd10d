// Stand-in for the XXPermissions library (not served by any registry here): the result callback.
package com.hjq.permissions

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, all: Boolean)
    fun onDenied(permissions: MutableList<String>, never: Boolean) {}
}
