package com.tuya.light.android.scene.bean;

import java.util.List;

/**
 * Holds two lists of actions split into successes and failures. Elements are typed Object, so
 * readers must cast them, and both lists stay null until set.
 */
public class TuyaLightScenePreviewResultBean {
    private List<Object> successActions;
    private List<Object> failActions;

    public void setSuccessActions(List<Object> successActions) {
        this.successActions = successActions;
    }

    public List<Object> getSuccessActions() {
        return successActions;
    }

    public void setFailActions(List<Object> failActions) {
        this.failActions = failActions;
    }

    public List<Object> getFailActions() {
        return failActions;
    }
}
