/*
 * Routes module paths for lighting scenes. Only addLightingScene is handled: it resets the shared
 * edit state to an empty scene and opens the scene editor through SceneLightingService, and any
 * other path is ignored.
 */
package com.tuya.smart.scene.lighting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.module.ModuleApp;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.scene.lighting.api.SceneLightingService;

public class SceneLightingApp extends ModuleApp {
    @Override
    public void route(Context context, String path, Bundle bundle, int flag) {
        // Null or empty paths return early, because a switch on a null String would throw.
        if (TextUtils.isEmpty(path)) return;
        switch (path) {
            case "addLightingScene": {
                SceneLightingService sceneLightingService = (SceneLightingService) MicroContext.findServiceByInterface(SceneLightingService.class.getName());
                // Stored before navigating so the editor starts from a blank scene instead of
                // whatever edit bean was last set.
                LightSceneDataModelManager.getInstance().setCurEditLightSmartSceneBean(new LightSmartSceneBean());
                if (sceneLightingService != null) {
                    // -1 is not positive, so the service starts the editor without waiting for a
                    // result.
                    sceneLightingService.gotoSceneLightingActivity(context, -1);
                }
                break;
            }
        }
    }
}
