/*
 * Reads the device's supported-resolution data point as JSON and turns a clarity value into a
 * width and height pair. getSupportViewResolution yields the resolution list or null, and
 * getCustomResolutionsByClarity finds the entry whose restype equals the clarity and splits its
 * newres. The result is {0,0} when nothing matches or parsing fails.
 */
package com.tuya.smart.camera.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCDpHelper;
import com.tuya.smart.android.camera.sdk.bean.SupportResolution;

import java.util.List;

public class IPCDeviceUtil {
    public static String DP_RES_CHANGE = "ipc_res_change";

    /**
     *  Get custom resolution support by device
     */
    public static List<SupportResolution.VideoResolution> getSupportViewResolution(String devId) {
        ITuyaIPCDpHelper ipcDpHelper = TuyaIPCSdk.createIPCDpHelper(devId);
        // Null comes back for three cases alike: no helper, no value for the data point, or JSON
        // that fails to parse.
        if (null == ipcDpHelper) return null;
        String supportResolution = ipcDpHelper.getCurrentValue(DP_RES_CHANGE, String.class);
        if (null == supportResolution) return null;
        try {
            SupportResolution supportResolutionBean = JSONObject.parseObject(supportResolution, SupportResolution.class);
            return supportResolutionBean.getVideo();
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    /**
     * dp value to resolution value
     */
    public static int[] getCustomResolutionsByClarity(int clarity, List<SupportResolution.VideoResolution> videoResolutions) {
        // Starts as {0,0}, which callers get back when the list is null or no entry matches.
        int[] customResolution = new int[2];
        if (null == videoResolutions) return customResolution;
        for (SupportResolution.VideoResolution videoRes : videoResolutions) {
            try {
                // Example: clarity 4 and an entry with restype "4" and newres "1280*720" gives
                // {1280, 720}. A non-numeric restype throws, is swallowed, and the loop moves on
                // to the next entry.
                if (Integer.parseInt(videoRes.getRestype()) == clarity) {
                    String newRes = videoRes.getNewres();
                    // The first entry whose restype matches ends the search even when its newres
                    // lacks "*", which leaves {0,0}.
                    if (newRes.contains("*")) {
                        String[] wh = newRes.split("\\*");
                        customResolution[0] = Integer.parseInt(wh[0]);
                        customResolution[1] = Integer.parseInt(wh[1]);
                    }
                    break;
                }
            } catch (Exception e) {
                // ignore
            }
        }

        return customResolution;
    }
}
