// Stand-in for the Tuya permission helper (Tuya's SDK is not served): asks the system for the
// permissions through XXPermissions and tells the listener which were granted or denied.
package com.tuya.tyutils.typermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tuya.tyutils.callback.PermissionDialog;
import com.tuya.tyutils.callback.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TYPermission {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private PermissionListener listener;

    private TYPermission(Activity activity) {
        this.activity = activity;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static TYPermission init(Activity activity) {
        return new TYPermission(activity);
    }

    public TYPermission addPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public TYPermission useTYRationale(boolean use) {
        return this;
    }

    public TYPermission setPermissionDialog(PermissionDialog dialog) {
        return this;
    }

    public TYPermission setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void startRequest() {
        XXPermissions.with(activity).permission(permissions.toArray(new String[0])).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (listener != null) listener.onGranted(granted, all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (listener != null) listener.onDenied(denied);
            }
        });
    }
}
