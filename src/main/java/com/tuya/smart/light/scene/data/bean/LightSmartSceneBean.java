/*
 * Carries one lighting scene between the scene data and the screens as a plain mutable bean built
 * on the home scene bean. It is filled either field by field through its setters or all at once
 * from a cloud scene through the converting constructor. No setter checks or converts its input,
 * so nulls and any numbers pass straight through.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

/**
 * A lighting scene as the screens edit and list it. A scene from the cloud is known by its scene id,
 * which is also its code.
 */
public class LightSmartSceneBean extends SceneBean {
    private String background;
    /**
     * An untyped list that this class never reads or fills; the converting constructor leaves it
     * null.
     */
    private List<Object> conditions;
    private String code;
    private String name;
    private int matchType;
    private boolean boundForPanel;
    private boolean enabled;
    private boolean top;
    private boolean localLinkage;
    private boolean newLocalScene;
    private long disableTime;
    private String coverColor;
    private String coverIcon;
    private int star;
    private String recommandDes;
    private boolean boundForWiFiPanel;
    /**
     * Kept apart from the two bound flags; no setter ties the panel type to them.
     */
    private int panelType;
    private boolean cached;
    /**
     * The scene's room; the preview request sends it both on the request and in the action's
     * extra.
     */
    private String parentRegionId;
    private String icon;
    private String clickIcon;
    /**
     * A plain int with no ordering enforced here; converted scenes all start at 0, so they tie
     * until it is set.
     */
    private int sort;
    private int sceneType;
    private boolean brightVisiable;
    private int brightPercent;
    private List<TuyaLightSceneActionBean> actions;

    public LightSmartSceneBean() {
    }

    /**
     * Copies the id, code, name, room, icon, type and actions from the cloud scene. The other
     * fields keep Java defaults (false, 0, null), so a converted scene is not enabled and not on
     * top.
     */
    public LightSmartSceneBean(TuyaLightSceneBean bean) {
        // The scene id is stored twice, as the inherited id and as code; later setters change only
        // one of them.
        setId(bean.getSceneId());
        code = bean.getSceneId();
        name = bean.getName();
        parentRegionId = bean.getParentRegionId();
        icon = bean.getIcon();
        sceneType = bean.getSceneType();
        // The list is taken as the source bean returns it. LightSceneCreateVM previews the last
        // action of the scene being edited, and a null list there means no preview.
        actions = bean.getActions();
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<Object> getConditions() {
        return conditions;
    }

    public void setConditions(List<Object> conditions) {
        this.conditions = conditions;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isBoundForPanel() {
        return boundForPanel;
    }

    public void setBoundForPanel(boolean boundForPanel) {
        this.boundForPanel = boundForPanel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isLocalLinkage() {
        return localLinkage;
    }

    public void setLocalLinkage(boolean localLinkage) {
        this.localLinkage = localLinkage;
    }

    public boolean isNewLocalScene() {
        return newLocalScene;
    }

    public void setNewLocalScene(boolean newLocalScene) {
        this.newLocalScene = newLocalScene;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public String getCoverColor() {
        return coverColor;
    }

    public void setCoverColor(String coverColor) {
        this.coverColor = coverColor;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getRecommandDes() {
        return recommandDes;
    }

    public void setRecommandDes(String recommandDes) {
        this.recommandDes = recommandDes;
    }

    public boolean isBoundForWiFiPanel() {
        return boundForWiFiPanel;
    }

    public void setBoundForWiFiPanel(boolean boundForWiFiPanel) {
        this.boundForWiFiPanel = boundForWiFiPanel;
    }

    public int getPanelType() {
        return panelType;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public String getParentRegionId() {
        return parentRegionId;
    }

    public void setParentRegionId(String parentRegionId) {
        this.parentRegionId = parentRegionId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getClickIcon() {
        return clickIcon;
    }

    public void setClickIcon(String clickIcon) {
        this.clickIcon = clickIcon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public boolean isBrightVisiable() {
        return brightVisiable;
    }

    public void setBrightVisiable(boolean brightVisiable) {
        this.brightVisiable = brightVisiable;
    }

    public int getBrightPercent() {
        return brightPercent;
    }

    public void setBrightPercent(int brightPercent) {
        this.brightPercent = brightPercent;
    }

    /**
     * Returns the held list itself, so a caller that adds or removes entries changes this scene.
     */
    public List<TuyaLightSceneActionBean> getActions() {
        return actions;
    }

    public void setActions(List<TuyaLightSceneActionBean> actions) {
        this.actions = actions;
    }
}
