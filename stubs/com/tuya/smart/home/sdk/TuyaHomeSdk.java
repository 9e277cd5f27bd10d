// Stand-in for the Tuya Home SDK (a device cloud, not rebuilt): the entry point, holding its state in
// memory for this process. init loads the cloud's seed (TuyaCloud), as a new process finds it.
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.android.user.api.ITuyaUser;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.api.ITuyaPush;
import com.tuya.smart.scene.api.ITuyaSceneService;

public class TuyaHomeSdk {
    private static Application application;
    private static boolean debugMode;
    private static ITuyaPush push = new ITuyaPush();
    private static final ITuyaUser user = new ITuyaUser();
    private static final ITuyaHomeManager homeManager = new ITuyaHomeManager();
    private static final ITuyaSceneService sceneService = new ITuyaSceneService();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Application app) {
        application = app;
        TuyaCloud.load();
    }

    public static void onDestroy() {
        application = null;
        push = new ITuyaPush();
    }

    public static ITuyaPush getPushInstance() {
        return push;
    }

    public static ITuyaUser getUserInstance() {
        return user;
    }

    public static ITuyaHomeManager getHomeManagerInstance() {
        return homeManager;
    }

    public static ITuyaSceneService getSceneServiceInstance() {
        return sceneService;
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new ITuyaHome(homeId);
    }

    public static Application getApplication() {
        return application;
    }
}
