/*
 * Registers the light scene component through the annotation and hands out the scene-related
 * objects for it. Three of the getters return existing singletons: the home scene manager, the
 * light scene manager and the schedule manager. newTuyaLightSceneInstance builds a fresh
 * TuyaLightScene bound to the given scene code. dependencies declares that the device and geofence
 * plugins must be present. On destroy only the home scene manager is torn down.
 */
package com.tuya.sdk.scene;

import android.app.Application;

import com.tuya.light.android.scene.api.ITuyaLightScene;
import com.tuya.light.android.scene.api.ITuyaLightSceneManager;
import com.tuya.sdk.core.AbstractComponentService;
import com.tuya.sdk.scene.presenter.LightTuyaHomeSceneManager;
import com.tuya.sdk.scene.presenter.TuyaLightScheduleManager;
import com.tuya.smart.components.annotation.TuyaComponentsService;
import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaLightScheduleManager;
import com.tuya.smart.interior.api.ILightTuyaDevicePlugin;
import com.tuya.smart.interior.api.ILightTuyaScenePlugin;
import com.tuya.smart.interior.api.ITuyaGeoFencePlugin;

/**
 * Scene 实现插件化
 */
@TuyaComponentsService(ILightTuyaScenePlugin.class)
public class LightTuyaScenePlugin extends AbstractComponentService implements ILightTuyaScenePlugin {

    /**
     * Left empty, so registering the plugin does no work; the managers are created the first time
     * their getInstance is called.
     */
    @Override
    public void init(Application app) {

    }

    @Override
    public void onDestroy() {
        // Only the home scene manager singleton is released here; the light scene and schedule
        // manager singletons are not touched by this method.
        LightTuyaHomeSceneManager.getInstance().onDestroy();
    }

    @Override
    public ILightTuyaHomeSceneManager getLightSceneManagerInstance() {
        return LightTuyaHomeSceneManager.getInstance();
    }

    @Override
    public ITuyaLightScene newTuyaLightSceneInstance(String sceneCode) {
        // Builds a new object on each call, each with its own LightingSceneBusiness, so the caller
        // owns it and should call its onDestroy when done.
        return new TuyaLightScene(sceneCode);
    }

    @Override
    public ITuyaLightSceneManager getTuyaLightSceneManagerInstance() {
        return TuyaLightSceneManager.getInstance();
    }

    @Override
    public ITuyaLightScheduleManager getTuyaLightScheduleManager() {
        return TuyaLightScheduleManager.getInstance();
    }

    @Override
    public void dependencies() {
        // Declares the device plugin and geofence plugin as prerequisites through the base class.
        dependsOn(ILightTuyaDevicePlugin.class);
        dependsOn(ITuyaGeoFencePlugin.class);
    }
}
