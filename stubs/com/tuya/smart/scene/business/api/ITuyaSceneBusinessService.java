// Stand-in for the Tuya scene business bundle (not rebuilt): its scene editor is not part of the
// stand-in, so adding a scene is asked of the router as route "scene_add" (editing one as "scene_edit",
// the scene id in its params) (homeId in its params, the
// request code kept); no module of the first commit declares it, so the host's "router not
// implement" callback gets it.
package com.tuya.smart.scene.business.api;

import android.app.Activity;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

public abstract class ITuyaSceneBusinessService {

    public void addScene(Activity activity, long homeId, int requestCode) {
        UrlBuilder builder = UrlRouter.makeBuilder(activity, "scene_add");
        builder.params.putLong("homeId", homeId);
        builder.requestCode = requestCode;
        UrlRouter.execute(builder);
    }

    public void editScene(Activity activity, long homeId, SceneBean scene, int requestCode) {
        UrlBuilder builder = UrlRouter.makeBuilder(activity, "scene_edit");
        builder.params.putLong("homeId", homeId);
        builder.params.putString("sceneId", scene.getId());
        builder.requestCode = requestCode;
        UrlRouter.execute(builder);
    }
}
