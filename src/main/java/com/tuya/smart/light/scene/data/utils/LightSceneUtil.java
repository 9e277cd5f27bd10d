/*
 * Looks up the family service by its interface name on every call, so a change of home is picked
 * up at once.
 */
package com.tuya.smart.light.scene.data.utils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

/**
 * The home whose lighting scenes are shown: the host's current home, or 0 when there is none.
 */
public class LightSceneUtil {
    public static long getHomeId() {
        AbsBizBundleFamilyService familyService = MicroContext.getServiceManager()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        return familyService != null ? familyService.getCurrentHomeId() : 0;
    }
}
