/*
 * Keeps one shared ICameraP2P per device id in a lazily created singleton, so several users of the
 * same device reuse one connection object. get creates the holder on the first request for a
 * devId, while increase, decrease and clearReferenceCount adjust its user count. shouldDisconnect
 * and shouldDestroy let callers test that count, and removeCameraReference drops the entry once no
 * users remain.
 */
package com.tuya.smart.camera.biz.impl;

import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.utils.chaos.L;

import java.util.HashMap;
import java.util.Map;

/**
 * create shared ICameraP2P instance
 */
public class CameraP2pManager {

    private final static String TAG = "CameraP2pManager";

    private Map<String,CameraP2pHolder> cameraP2pHolderMap;

    /**
     * Initialization-on-demand holder: the instance is built when getInstance first touches this
     * class, and class initialization guarantees that happens once.
     */
    static class CameraP2pManagerHolder {
        static CameraP2pManager instance = new CameraP2pManager();
    }

    private CameraP2pManager() {
        cameraP2pHolderMap = new HashMap<>();
    }

    public static CameraP2pManager getInstance() {
        return CameraP2pManagerHolder.instance;
    }

    /**
     * Synchronized so two threads asking for a new devId cannot both create a holder. A holder
     * whose reflective creation failed stays in the map, so later calls for that devId keep
     * returning null without retrying, and the provider only matters on the first call.
     */
    public synchronized ICameraP2P get(int provider, String devId) {
        if (!cameraP2pHolderMap.containsKey(devId)) {
            cameraP2pHolderMap.put(devId, new CameraP2pHolder(provider));
            L.d(TAG, "create CameraP2pHolder, devId: " + devId);
        }
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        return holder != null ? holder.getCameraP2P() : null;
    }

    /**
     * No holder is created here, so calling increase before get for a devId is only logged.
     */
    public void increase(String devId) {
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        if (holder != null) {
            holder.setUserNum(holder.getUserNum() + 1);
            L.d(TAG, "increase, now: " + holder.getUserNum() + " devId: " + devId);
        } else {
            L.d(TAG, "increase but holder is empty, devId: " + devId);
        }
    }

    public void decrease(String devId) {
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        if (holder != null) {
            holder.setUserNum(holder.getUserNum() - 1);
            L.d(TAG, "decrease, now: " + holder.getUserNum() + " devId: " + devId);
        } else {
            L.d(TAG, "decrease but holder is empty, devId: " + devId);
        }
    }

    /**
     * Resets the count to 0, after which shouldDestroy returns true and removeCameraReference will
     * drop the entry.
     */
    public void clearReferenceCount(String devId) {
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        if (holder != null) {
            holder.setUserNum(0);
            L.d(TAG, "clear, now: " + holder.getUserNum() + " devId: " + devId);
        } else {
            L.d(TAG, "clear but holder is empty, devId: " + devId);
        }
    }

    void removeCameraReference(String devId) {
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        if (holder != null) {
            // Example: with userNum 1 the removal is skipped and logged; after a decrease to 0 the
            // entry is removed. A holder whose cameraP2P is null is kept even at 0.
            if (shouldDestroy(devId)) {
                if (holder.getCameraP2P() != null) {
                    L.d(TAG, "removeCameraReference, devId: " + devId);
                    cameraP2pHolderMap.remove(devId);
                    cameraP2pHolderMap.isEmpty();
                    holder.setCameraP2P(null);
                }
            } else {
                L.d(TAG, "removeCameraReference ignore, devId: " + devId);
            }
        } else {
            L.d(TAG, "removeCameraReference but holder is empty, devId: " + devId);
        }
        L.d(TAG, "camera size: " + getCameraSize());
    }

    /**
     * A missing holder counts as destroyable, and counts below 0 are treated like 0.
     */
    public boolean shouldDestroy(String devId) {
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        return holder == null || holder.getUserNum() <= 0;
    }

    /**
     * True with one user left or none; for example userNum 2 returns false.
     */
    public boolean shouldDisconnect(String devId) {
        CameraP2pHolder holder = cameraP2pHolderMap.get(devId);
        return holder == null || holder.getUserNum() <= 1;
    }

    public int getCameraSize() {
        return cameraP2pHolderMap.size();
    }
}
