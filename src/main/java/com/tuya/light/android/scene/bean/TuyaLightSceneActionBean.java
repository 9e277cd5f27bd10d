/*
 * Carries one action of a lighting scene: the executor, the light or group it targets, and the
 * property maps applied to it. TuyaLightSceneManager fills it from the cloud's maps and turns it
 * back into maps for sending.
 */
package com.tuya.light.android.scene.bean;

import java.util.Map;

/**
 * What a lighting scene does to one light or light group.
 */
public class TuyaLightSceneActionBean {
    private String actionExecutor;
    private String entityId;
    private String entityName;
    private Map<String, Object> executorProperty;
    private Map<String, Object> extraProperty;

    /** "lightDevice" or "lightGroup". */
    public String getActionExecutor() {
        return actionExecutor;
    }

    public void setActionExecutor(String actionExecutor) {
        this.actionExecutor = actionExecutor;
    }

    /** The light's devId or the group's id. */
    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Has no getter, so the manager's actions() sends no entity name back.
     */
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /** The data points to set, by code (switch_led, work_mode, bright_value, temp_value, ...). */
    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    /**
     * The map is stored as given rather than copied, and a null map is sent as an empty one.
     */
    public void setExecutorProperty(Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }

    public Map<String, Object> getExtraProperty() {
        return extraProperty;
    }

    public void setExtraProperty(Map<String, Object> extraProperty) {
        this.extraProperty = extraProperty;
    }
}
