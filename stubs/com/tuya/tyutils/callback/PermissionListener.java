// Stand-in for the Tuya permission helper (Tuya's SDK is not served): the outcome of a request.
package com.tuya.tyutils.callback;

import java.util.List;

public interface PermissionListener {
    void onGranted(List<String> permissions, boolean isAllGranted);

    void onDenied(List<String> permissions);
}
