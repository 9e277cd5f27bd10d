/*
 * Controls one video lock, identified by the device id given to the constructor, and relays its
 * data-point (dp) reports to a single registered listener. The constructor gets the device, data
 * and list managers from the plugin service and registers this object as the device's listener.
 * Remote lock, picture and video calls go to the cloud model. Re-take-photo and force-lock go out
 * as dp commands, but only after preCheck confirms the device supports that dp code. Incoming dp
 * updates are converted from dp ids to dp codes and then either sent whole or split by code. The
 * IPC manager is created lazily, and onDestroy releases the model, the IPC manager and the device
 * listener.
 */
package com.tuya.tuyalock.videolock.manager;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.device.standardproduct.DpConverter;
import com.tuya.smart.android.common.utils.Base64;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaDeviceDataManager;
import com.tuya.smart.sdk.api.ITuyaDeviceListManager;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.tuyalock.videolock.api.IIPCManager;
import com.tuya.tuyalock.videolock.api.ILockReportListener;
import com.tuya.tuyalock.videolock.api.IVideoLockManager;
import com.tuya.tuyalock.videolock.bean.FileBucketInfoBean;
import com.tuya.tuyalock.videolock.bean.RemoteMediaBean;
import com.tuya.tuyalock.videolock.enums.FileTypeEnum;
import com.tuya.tuyalock.videolock.model.TuyaVideoLockModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TuyaVideoLockManager implements IVideoLockManager, IDevListener {

    private final String TAG = "TuyaVideoLockManager";
    private final int MSG_TAKE_PHOTO = 1;

    private TuyaVideoLockModel tuyaVideoLockModel;
    private String mDevId;
    private ITuyaDevice iTuyaDevice;
    private ITuyaDeviceDataManager iTuyaDeviceDataManager;
    private ITuyaDeviceListManager iTuyaDeviceListManager;
    private IIPCManager iipcManager;
    /**
     * Null until registerLockReportListener is called and again after
     * unRegisterLockReportListener; onDpUpdate stops early while it is null.
     */
    private ILockReportListener iLockReportListener;

    public TuyaVideoLockManager(String devId) {
        mDevId = devId;

        tuyaVideoLockModel = new TuyaVideoLockModel();

        ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        // If the plugin service is missing, all three device fields stay null and this object
        // never registers for dp callbacks; every preCheck then fails with "lack of components".
        if (null != iTuyaDevicePlugin) {
            iTuyaDevice = iTuyaDevicePlugin.newDeviceInstance(devId);
            iTuyaDeviceDataManager = iTuyaDevicePlugin.getTuyaDeviceDataInstance();
            iTuyaDeviceListManager = iTuyaDevicePlugin.getTuyaSmartDeviceInstance();
            iTuyaDevice.registerDevListener(this);
        }
    }

    /**
     * The do-while(false) lets each failed check break out after reporting a single error. Checks
     * run in order (components, device bean, dp code), so only the first failure reaches the
     * callback. Returns true only when all three pass.
     */
    private boolean preCheck(String dpCode, IResultCallback callback) {
        boolean result = false;
        do {
            result = iTuyaDevice != null && iTuyaDeviceDataManager != null;
            if (!result) {
                if (null != callback) {
                    callback.onError("100000", "lack of components");
                }
                break;
            }
            DeviceBean deviceBean = iTuyaDeviceDataManager.getDeviceBean(mDevId);
            result = deviceBean != null;
            if (!result) {
                if (null != callback) {
                    callback.onError("100001", "device not exist");
                }
                break;
            }
            // The bean's dp codes are keyed by code name, so for example "photo_again" must be
            // present as a key before the command is published.
            result = deviceBean.getDpCodes().containsKey(dpCode);
            if (!result) {
                if (null != callback) {
                    callback.onError("100002", "device not support");
                }
                break;
            }
        } while (false);
        return result;
    }

    @Override
    public void remoteLock(boolean unlock, boolean force, IResultCallback callback) {
        // No preCheck here: the request goes to the cloud through the model, and unlock and force
        // are passed on as its isOpen and digit arguments.
        tuyaVideoLockModel.remoteLock(mDevId, unlock, force, callback);
    }

    @Override
    public void reTakePhoto(boolean reTake, IResultCallback callback) {
        if (!preCheck("photo_again", callback)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("photo_again", reTake);
        // The anonymous wrapper forwards both outcomes and lets a null callback be ignored.
        iTuyaDevice.publishCommands(param, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (null != callback) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void forceLock(boolean lock, IResultCallback callback) {
        if (!preCheck("enforce_lock_up", callback)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("enforce_lock_up", lock);
        iTuyaDevice.publishCommands(param, callback);
    }

    @Override
    public void registerLockReportListener(ILockReportListener iLockReportListener) {
        this.iLockReportListener = iLockReportListener;
    }

    @Override
    public void unRegisterLockReportListener() {
        this.iLockReportListener = null;
    }

    @Override
    public void getLatestPicture(FileTypeEnum fileType, ITuyaResultCallback<FileBucketInfoBean> callback) {
        tuyaVideoLockModel.getLatestPicture(mDevId, fileType, callback);
    }

    @Override
    public void getPictureAndVideo(String startTime, String endTime, ITuyaResultCallback<RemoteMediaBean> callback) {
        // Empty start and end ids are passed, so only the time range bounds the query.
        tuyaVideoLockModel.getPictureAndVideo(mDevId, startTime, endTime, "", "", callback);
    }

    @Override
    public IIPCManager getIPCManager() {
        // Created on first use and cached, so later calls return the same instance and onDestroy
        // can release it.
        if (null == iipcManager) {
            iipcManager = new TuyaLockIPCManager(mDevId);
        }
        return iipcManager;
    }

    @Override
    public void onDestroy() {
        // The model's pending requests are cancelled first, then the IPC manager (only if it was
        // ever created), then the device listener is unregistered before the device is destroyed.
        tuyaVideoLockModel.onDestroy();
        if (null != iipcManager) {
            iipcManager.onDestroy();
        }
        if (null != iTuyaDevice) {
            iTuyaDevice.unRegisterDevListener();
            iTuyaDevice.onDestroy();
        }
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        L.d(TAG, "onDpUpdate dpIdStr: " + dpStr);
        // This listener is registered on one device, but reports for any other id are ignored.
        if (!devId.equals(mDevId)) {
            return;
        }
        // The raw dp string is keyed by dp id; the device's schema map turns it into a map keyed
        // by dp code.
        Map<String, Object> dpValue = DpConverter.convertIdToCodeMap(dpStr, iTuyaDeviceListManager.getDpCodeSchemaMap(devId));
        L.d(TAG, "onDpUpdate dpCodes: " + dpValue);
        if (dpValue == null || dpValue.isEmpty()) {
            return;
        }
        if (null == iLockReportListener) {
            return;
        }
        DeviceBean deviceBean = iTuyaDeviceDataManager.getDeviceBean(devId);
        if (deviceBean != null && deviceBean.getDps() != null) {
            // The map is treated as a full report when its size equals the number of non-null dps
            // cached in the bean. Example: with 5 non-null cached dps, a 5-entry update goes to
            // onLockDpUpdate once, while a 1-entry update such as {"reverse_lock": true} is
            // dispatched to onForceLockUpReport.
            if (dpValue.size() == filterNonNullCount(deviceBean)) {
                //返回全量dp
                iLockReportListener.onLockDpUpdate(devId, dpValue);
            } else {
                parseDpCode(dpValue);
            }
        }
    }

    private void parseDpCode(Map<String, Object> params) {
        // Each key is handled on its own. Every key not matched below calls onLockDpUpdate with
        // the whole map, so two unmatched keys produce two calls.
        for (String key : params.keySet()) {
            switch (key) {
                case "initiative_message":
                    // The value is cast to String and parsed by the model into bucket, path and
                    // file key.
                    FileBucketInfoBean fileBucketInfoBean = tuyaVideoLockModel.parseDP212Value((String) params.get(key));
                    iLockReportListener.onLockMessageArrived(mDevId, "initiative_message", fileBucketInfoBean);
                    break;
                case "reverse_lock":
                    iLockReportListener.onForceLockUpReport(mDevId, key, params.get(key));
                    break;
                case "remote_no_dp_key":
                    iLockReportListener.onRemoteUnlockReport(mDevId, key, params.get(key));
                    break;
                case "video_request_realtime":
                    String value = (String) params.get(key);
                    // The value is Base64-decoded from its UTF-8 bytes, and the result becomes a
                    // String using the platform default charset.
                    byte[] decodeBuff = Base64.decodeBase64(value.getBytes(StandardCharsets.UTF_8));
                    String decodeValue = new String(decodeBuff);
                    L.i(TAG, "decodeValue:" + decodeValue);
                    iLockReportListener.onVideoRequestRealtime(mDevId, key, decodeValue);
                    break;
                case "unlock_request":
                    iLockReportListener.unlockRequestCountdown(mDevId, key, params.get(key));
                    break;
                case "alarm_request":
                    iLockReportListener.alarmRequestCountdown(mDevId, key, params.get("alarm_request"));
                    break;
                default:
                    iLockReportListener.onLockDpUpdate(mDevId, params);
                    break;
            }
        }
    }

    /**
     * Only entries with non-null values count, so cached dps that have no value yet are left out
     * of the full-report comparison in onDpUpdate.
     */
    private int filterNonNullCount(DeviceBean dev) {
        int count = 0;
        for (Map.Entry<String, Object> entry : dev.getDps().entrySet()) {
            if (entry.getValue() != null) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Left empty: only dp updates are acted on.
     */
    @Override
    public void onDevInfoUpdate(String devId) {

    }

    @Override
    public void onRemoved(String devId) {

    }

    @Override
    public void onStatusChanged(String devId, boolean online) {

    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean online) {

    }
}
