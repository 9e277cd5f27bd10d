// Stand-in for the Tuya camera SDK's operation callback (Tuya's SDK is not served): (session id,
// request id, data) on success, (session id, request id, error code) on failure.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public interface OperationDelegateCallBack {
    void onSuccess(int sessionId, int requestId, String data);

    void onFailure(int sessionId, int requestId, int errCode);
}
