/*
 * Opens LightingSceneCreateActivity to create a scene or to edit one. Both methods pick the launch
 * the same way. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK and a plain startActivity. An
 * Activity context goes through ActivityUtils, and asks for a result only when requestCode is
 * positive. Editing passes the scene through the shared LightSceneDataModelManager rather than the
 * intent, and sets isEdit on the intent.
 */
package com.tuya.smart.scene.lighting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.scene.lighting.activity.LightingSceneCreateActivity;
import com.tuya.smart.scene.lighting.api.SceneLightingService;
import com.tuyasmart.stencil.utils.ActivityUtils;

public class SceneLightingServiceImpl extends SceneLightingService {
    @Override
    public void gotoSceneLightingActivity(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, LightingSceneCreateActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and no
        // result can come back from it, so requestCode is ignored on this branch.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // A requestCode of 0 or less, such as the -1 used for a new scene, means a plain start
            // with no result expected.
            if (requestCode > 0) {
                ActivityUtils.startActivityForResult((Activity) context, intent, requestCode, 0, false);
            } else {
                ActivityUtils.startActivity((Activity) context, intent, 0, false);
            }
        }
    }

    @Override
    public void editSceneLightingActivity(Context context, TuyaLightSceneBean bean, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, LightingSceneCreateActivity.class);
        intent.putExtra("isEdit", true);
        LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(bean);
        // The wrapped bean has to be in the manager before the launch, because the intent carries
        // only the isEdit flag.
        LightSceneDataModelManager.getInstance().setCurEditLightSmartSceneBean(smartSceneBean);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (requestCode > 0) {
                ActivityUtils.startActivityForResult((Activity) context, intent, requestCode, 0, false);
            } else {
                ActivityUtils.startActivity((Activity) context, intent, 0, false);
            }
        }
    }
}
