/*
 * Wraps a single SDK camera P2P object, created for one device id, and forwards the connect,
 * preview, record, snapshot, mute and talk requests to it. Each asynchronous SDK result is
 * translated into the caller's IResultCallback or ITuyaResultCallback, and the integer failure
 * code is turned into a string. Most methods first check that the P2P object exists:
 * callback-taking methods report an error, while the view and listener methods only log. Two local
 * flags, isTryConnecting and isPlaying, are set from the SDK callbacks and returned by
 * isConnecting and isPreviewOn. Preview ownership is tracked by tagging the camera with this
 * instance's hashCode, which stopPreview checks, and onDestroy releases the listener and the P2P
 * resources.
 */
package com.tuya.tuyalock.videolock.manager;

import android.content.Context;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.utils.chaos.L;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.tuyalock.videolock.api.IIPCManager;
import com.tuya.tuyalock.videolock.enums.RotateModeEnum;

import java.util.HashMap;
import java.util.Map;

public class TuyaLockIPCManager implements IIPCManager {

    /**
     * Created once in the constructor and never reassigned; the null checks in the methods cover a
     * null result from createCameraP2P.
     */
    private ITuyaSmartCameraP2P iTuyaSmartCameraP2P;
    private ITuyaIPCCore iTuyaIPCCore;
    private String mDevId;

    private final String TAG = "TuyaLockIPCManager";

    /**
     * Set to true only when connect succeeds, and set to false when connect fails or disconnect
     * succeeds. isConnecting returns this flag, while isConnected asks the SDK instead.
     */
    private boolean isTryConnecting = false;
    /**
     * Set to true when startPreview succeeds, and set to false when preview start fails,
     * stopPreview succeeds or disconnect succeeds; stopPreview failures leave it unchanged.
     */
    private boolean isPlaying = false;

    /**
     * The device id is kept because connect and the capability queries pass it to the SDK again.
     */
    public TuyaLockIPCManager(String mDevId) {
        this.mDevId = mDevId;
        iTuyaIPCCore = TuyaIPCSdk.getCameraInstance();
        iTuyaSmartCameraP2P = iTuyaIPCCore.createCameraP2P(mDevId);
    }

    @Override
    public void connect(final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // When the SDK already reports a connection, this succeeds at once without reconnecting
        // and leaves isTryConnecting untouched.
        if (iTuyaSmartCameraP2P.isConnecting()) {
            if (null != callback) {
                callback.onSuccess();
            }
            return;
        }
        iTuyaSmartCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                // The callback runs before the flag is set, so code inside onSuccess that calls
                // isConnecting() still sees the previous value.
                if (null != callback) {
                    callback.onSuccess();
                }
                isTryConnecting = true;
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "connect:" + i2);
                if (null != callback) {
                    // The SDK failure code i2 serves as both the error code and the message.
                    callback.onError(i2 + "", i2 + "");
                }
                isTryConnecting = false;
            }
        });
    }

    @Override
    public void disconnect(final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The listener is removed before the disconnect request, so it stops receiving events even
        // if the disconnect later fails.
        iTuyaSmartCameraP2P.removeOnP2PCameraListener();
        iTuyaSmartCameraP2P.disconnect(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                // Only a successful disconnect clears the connect flag; isPlaying is cleared after
                // the callback has run.
                isTryConnecting = false;
                if (null != callback) {
                    callback.onSuccess();
                }
                isPlaying = false;
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "disconnect:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        if (null == iTuyaSmartCameraP2P) {
            return false;
        }
        // This reflects the SDK's own state, not the local isTryConnecting flag.
        return iTuyaSmartCameraP2P.isConnecting();
    }

    @Override
    public boolean isConnecting() {
        return isTryConnecting;
    }

    @Override
    public void startPreview(int definition, final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The tag records which manager started the preview; stopPreview compares it with
        // hashCode() before it will stop anything.
        iTuyaSmartCameraP2P.setCameraTag(hashCode());
        iTuyaSmartCameraP2P.startPreview(definition, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
                isPlaying = true;
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "startPreview:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
                isPlaying = false;
            }
        });
    }

    @Override
    public void stopPreview(final IResultCallback callback) {
        // Only the manager that started the preview (tagged with its hashCode) may stop it
        if (null == iTuyaSmartCameraP2P
                || (((iTuyaSmartCameraP2P.getCameraTag() instanceof Integer)
                && ((int) iTuyaSmartCameraP2P.getCameraTag()) != hashCode()))) {
            // Example: if the tag is 12345 and this instance's hashCode is 67890, the SDK is never
            // called and isPlaying stays as it was. A tag that is not an Integer, such as one that
            // was never set, passes this check.
            if (null != callback) {
                callback.onError("100004", "camera object error");
            }
            return;
        }
        iTuyaSmartCameraP2P.stopPreview(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
                isPlaying = false;
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "stopPreview:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", i2 + "");
                }
            }
        });
    }

    @Override
    public void generateCameraView(Object object) {
        if (null == iTuyaSmartCameraP2P) {
            L.e(TAG, "camera object error");
            return;
        }
        // Nothing is reported to a caller here, because this method has no callback; a missing
        // camera only shows up in the log.
        iTuyaSmartCameraP2P.generateCameraView(object);
    }

    @Override
    public void registerP2PCameraListener(AbsP2pCameraListener l) {
        if (null == iTuyaSmartCameraP2P) {
            L.e(TAG, "camera object error");
            return;
        }
        iTuyaSmartCameraP2P.registerP2PCameraListener(l);
    }

    @Override
    public void removeP2PCameraListener() {
        if (null == iTuyaSmartCameraP2P) {
            L.e(TAG, "camera object error");
            return;
        }
        iTuyaSmartCameraP2P.removeOnP2PCameraListener();
    }

    @Override
    public boolean isPreviewOn() {
        // This returns the local flag, so a preview stopped by a direct call on getCamera() is not
        // reflected here.
        return isPlaying;
    }

    @Override
    public void startRecord(String id, Context context, RotateModeEnum rotateModeEnum, final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // rotateModeEnum is dereferenced here, so it must be non-null or a NullPointerException is
        // thrown before the SDK is called.
        iTuyaSmartCameraP2P.startRecordLocalMp4(id, context, rotateModeEnum.getMode(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "startRecord:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public void stopRecord(final ITuyaResultCallback<Map<String, String>> callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iTuyaSmartCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    // Both paths are derived from the single SDK string by swapping the extension.
                    // For example, "/r/a.jpg" gives video "/r/a.mp4" with cover "/r/a.jpg", and
                    // "/r/a.mp4" gives cover "/r/a.jpg". String.replace swaps every occurrence in
                    // the string, not only the suffix.
                    Map<String, String> video = new HashMap<>();
                    if (s.endsWith(".jpg")) {
                        video.put("video", s.replace(".jpg", ".mp4"));
                        video.put("coverImage", s);
                    } else {
                        video.put("video", s);
                        video.put("coverImage", s.replace(".mp4", ".jpg"));
                    }
                    callback.onSuccess(video);
                }
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "stopRecord:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public boolean isRecording() {
        // This is false when no camera object exists, so no null check is needed by the caller.
        return null != iTuyaSmartCameraP2P && iTuyaSmartCameraP2P.isRecording();
    }

    @Override
    public void snapshot(String devId, Context context, ICameraP2P.PLAYMODE playmode, RotateModeEnum rotateModeEnum, final ITuyaResultCallback<String> callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The devId argument is passed to the SDK instead of the constructor's mDevId. The SDK
        // result string is handed to the callback unchanged.
        iTuyaSmartCameraP2P.snapshot(devId, context, playmode, rotateModeEnum.getMode(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess(s);
                }

            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "snapshot:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public void snapshot(Context context, IPCSnapshotConfig config, final ITuyaResultCallback<String> callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // This variant leaves the device, play mode and rotation to the IPCSnapshotConfig object.
        iTuyaSmartCameraP2P.snapshotWithConfig(context, config, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess(s);
                }

            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "snapshot:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public void enableMute(final boolean isMute, final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // transformMute encodes true as 1 and false as 0, which is the same value isMuting
        // compares against.
        iTuyaSmartCameraP2P.setMute(transformMute(isMute), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                // The requested mute state is logged with the code so that failed mute and unmute
                // attempts can be told apart.
                L.e(TAG, "enableMute:" + isMute + " error" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public boolean isMuting() {
        // Only the value 1 counts as muted; any other value returned by getMute() reads as
        // unmuted.
        return null != iTuyaSmartCameraP2P && iTuyaSmartCameraP2P.getMute() == 1;
    }

    @Override
    public void startTalk(final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iTuyaSmartCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "startTalk:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public void stopTalk(final IResultCallback callback) {
        if (null == iTuyaSmartCameraP2P) {
            if (null != callback) {
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iTuyaSmartCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                L.e(TAG, "stopTalk:" + i2);
                if (null != callback) {
                    callback.onError(i2 + "", "");
                }
            }
        });
    }

    @Override
    public boolean isTalkBacking() {
        if (null == iTuyaSmartCameraP2P) {
            L.e(TAG, "camera object not exist");
            return false;
        }
        // This is false when the camera object is missing, and the absence is also logged.
        return iTuyaSmartCameraP2P.isTalking();
    }

    @Override
    public boolean isSupportTalk() {
        // The capability queries fetch the camera config from TuyaIPCSdk on every call, keyed by
        // mDevId, instead of using the stored iTuyaIPCCore or the P2P object, so they skip the
        // null checks.
        return TuyaIPCSdk.getCameraInstance().getCameraConfig(mDevId).isSupportSpeaker();
    }

    @Override
    public boolean isSupportSound() {
        return TuyaIPCSdk.getCameraInstance().getCameraConfig(mDevId).isSupportPickup();
    }

    @Override
    public int supportAudioMode() {
        return TuyaIPCSdk.getCameraInstance().getCameraConfig(mDevId).getDefaultTalkBackMode();
    }

    @Override
    public ITuyaSmartCameraP2P getCamera() {
        // Calls made directly on the returned object bypass the callback translation and the local
        // isTryConnecting and isPlaying flags.
        return iTuyaSmartCameraP2P;
    }

    @Override
    public void onDestroy() {
        // The listener is removed first, then the P2P session and the camera business are
        // destroyed, in that order.
        if (null != iTuyaSmartCameraP2P) {
            iTuyaSmartCameraP2P.removeOnP2PCameraListener();
            iTuyaSmartCameraP2P.destroyP2P();
            iTuyaSmartCameraP2P.destroyCameraBusiness();
        }
    }

    /**
     * This is the 1/0 encoding used by enableMute and read back by isMuting.
     */
    private int transformMute(boolean mute) {
        return mute ? 1 : 0;
    }


}
