// Stand-in for the XXPermissions library (not served by any registry here): the result callback.
// A Java interface, as the library's is, so Kotlin callers may take the lists as List or MutableList.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
