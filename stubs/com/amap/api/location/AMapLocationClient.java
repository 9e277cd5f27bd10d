// Stand-in for the AMap location SDK: a device's position is the host's part, so the fix comes from
// the setting device.location ("latitude,longitude", a Java system property). Without location
// permission the fix fails with code 12, as the SDK reports it; without the setting there is no fix.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The option is ignored here, so each startLocation gives exactly one fix. The SDK follows the
     * option and, by default, keeps reporting at its interval until stopped.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started || listener == null) return;
            started = false;
            listener.onLocationChanged(fix());
        });
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("device.location");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("缺少定位权限");
        } else if (setting == null || !setting.contains(",")) {
            location.setErrorCode(4);
            location.setErrorInfo("定位失败，没有位置信息");
        } else {
            String[] parts = setting.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        }
        return location;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
