/*
 * Carries the data for previewing a lighting scene: a list of light actions, a type code for on,
 * off or scene, the room id, and an origin and a target percent. It is a plain Serializable holder
 * with getters and setters and no checks on the values.
 */
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and changing
 * its fields breaks data serialized earlier.
 */
public class LightingScenePreviewBean implements Serializable{
    private List<TuyaLightSceneActionBean> actions;

    private int type;//开/关/场景

    private String parentRegionId;

    private  int originPercent;

    private int targetPercent;

    public List<TuyaLightSceneActionBean> getActions() {
        return actions;
    }

    public void setActions(List<TuyaLightSceneActionBean> actions) {
        this.actions = actions;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParentRegionId() {
        return parentRegionId;
    }

    public void setParentRegionId(String parentRegionId) {
        this.parentRegionId = parentRegionId;
    }

    public int getOriginPercent() {
        return originPercent;
    }

    public void setOriginPercent(int originPercent) {
        this.originPercent = originPercent;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }
}
