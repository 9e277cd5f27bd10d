package com.tuya.light.android.scene.bean;

import java.util.Map;

/**
 * What a lighting scene does to one light or light group.
 */
public class TuyaLightSceneActionBean {
    private Map<String, Object> extraProperty;

    public Map<String, Object> getExtraProperty() {
        return extraProperty;
    }
}
