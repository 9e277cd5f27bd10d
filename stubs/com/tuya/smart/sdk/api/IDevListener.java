// Stand-in for the Tuya SDK's device listener (Tuya's SDK is not served).
package com.tuya.smart.sdk.api;

public interface IDevListener {
    /** dpStr: the changed data points as JSON, by id. */
    void onDpUpdate(String devId, String dpStr);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean online);

    void onDevInfoUpdate(String devId);
}
