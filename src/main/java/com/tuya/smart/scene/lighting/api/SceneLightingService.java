/*
 * Declares two entry points with no behaviour of their own; a concrete subclass decides how each
 * screen is started.
 */
package com.tuya.smart.scene.lighting.api;

import android.content.Context;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;

/**
 * The lighting-scene bundle's service, found by its class name through MicroContext: opens the
 * create screen, or the same screen editing a scene. A requestCode above 0 asks for a result.
 */
public abstract class SceneLightingService {

    public abstract void gotoSceneLightingActivity(Context context, int requestCode);

    /**
     * The given scene bean is what the screen loads for editing.
     */
    public abstract void editSceneLightingActivity(Context context, TuyaLightSceneBean bean, int requestCode);
}
