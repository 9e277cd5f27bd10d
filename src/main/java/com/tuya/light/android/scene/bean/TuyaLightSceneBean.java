/*
 * Holds one lighting scene: its id, name, parent region, icon, type, sort position, code, owner
 * and rule ids, and its actions. TuyaLightSceneManager builds it by letting Gson fill the scalar
 * fields from the cloud's map, then sets the actions separately.
 */
package com.tuya.light.android.scene.bean;

import java.util.List;

/**
 * A lighting scene of a room: its name, icon, kind and the actions on the room's lights.
 */
public class TuyaLightSceneBean {
    /**
     * Field names must match the cloud's keys, because Gson fills the fields by name.
     */
    private String sceneId;
    private String name;
    private String parentRegionId;
    private String icon;
    private int sceneType;
    /**
     * Null until setActions runs, but beans from the manager always get a list, possibly an empty
     * one.
     */
    private List<TuyaLightSceneActionBean> actions;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentRegionId(String parentRegionId) {
        this.parentRegionId = parentRegionId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setActions(List<TuyaLightSceneActionBean> actions) {
        this.actions = actions;
    }

    private String code;
    private int sort;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * ownerId and actualRuleId have no setters, so only Gson fills them.
     */
    private String ownerId;
    private String actualRuleId;

    public String getParentRegionId() {
        return parentRegionId;
    }

    public String getIcon() {
        return icon;
    }

    public int getSceneType() {
        return sceneType;
    }

    public List<TuyaLightSceneActionBean> getActions() {
        return actions;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getActualRuleId() {
        return actualRuleId;
    }
}
