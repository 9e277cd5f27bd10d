// Stand-in for the Tuya camera SDK (Tuya's SDK is not served): where a snapshot goes.
package com.tuya.smart.android.camera.sdk.bean;

public class IPCSnapshotConfig {
}
