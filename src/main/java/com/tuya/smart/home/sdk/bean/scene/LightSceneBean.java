/*
 * Holds a lighting scene: a SceneBean extended with a room id, icons, a sort order, a scene type
 * code and a brightness percent with its visibility flag. Static createSceneBean factories build
 * instances either by copying the shared fields of an existing SceneBean or from separate
 * arguments. The shorter argument overloads fill the missing arguments with null or false and
 * delegate down the chain. On the argument path, a scene with a null or empty condition list is
 * marked enabled.
 */
package com.tuya.smart.home.sdk.bean.scene;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LightSceneBean extends SceneBean implements Serializable {

    /**
     * Fixed stream version id; if it changes, instances serialized before the change fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 4267985378494994443L;

    /**
     * 用于区别当前开关或者场景的type
     * 开
     */
    public static final int SCENE_TYPE_ON = 1;

    /**
     * 用于区别当前开关或者场景的type
     * 关
     */
    public static final int SCENE_TYPE_OFF = 2;
    /**
     * 用于区别当前开关或者场景的type
     * 自定义场景
     */
    public static final int SCENE_TYPE_SCENE = 3;

    /**
     * 是否缓存本地场景
     */
    private boolean isCached;

    /**
     * The cached flag is kept in the field declared in this class, so isCached and setCached read
     * and write that field; createSceneBean(SceneBean) carries it over explicitly through
     * setCached.
     */
    @Override
    public boolean isCached() {
        return isCached;
    }

    @Override
    public void setCached(boolean cached) {
        isCached = cached;
    }

    private String parentRegionId; // 房间 id

    private String icon;

    private String clickIcon;

    private int sort;

    /**
     * Meant to hold SCENE_TYPE_ON, SCENE_TYPE_OFF or SCENE_TYPE_SCENE (1 to 3), but the setter
     * stores any int without checking it.
     */
    private int sceneType;

    private int brightPercent;
    // 亮度是否可见
    private boolean brightVisible;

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

    public int getBrightPercent() {
        return brightPercent;
    }

    public void setBrightPercent(int brightPercent) {
        this.brightPercent = brightPercent;
    }

    public boolean isBrightVisible() {
        return brightVisible;
    }

    public void setBrightVisible(boolean brightVisible) {
        this.brightVisible = brightVisible;
    }


    /**
     * Copies the shared SceneBean fields one setter at a time; a null sceneBean throws
     * NullPointerException at the first getter. The lighting-only fields (parentRegionId, icon,
     * clickIcon, sort, sceneType, brightPercent, brightVisible) are not taken from the source and
     * stay null, 0 or false. Lists are passed on exactly as the getters return them, so the new
     * bean may share them with the source.
     */
    public static LightSceneBean createSceneBean(SceneBean sceneBean) {
        LightSceneBean bean = new LightSceneBean();
        bean.setId(sceneBean.getId());
        bean.setName(sceneBean.getName());
        bean.setCode(sceneBean.getCode());
        bean.setEnabled(sceneBean.isEnabled());
        bean.setBackground(sceneBean.getBackground());
        bean.setStickyOnTop(sceneBean.isStickyOnTop());
        bean.setConditions(sceneBean.getConditions());
        bean.setActions(sceneBean.getActions());
        bean.setMatchType(sceneBean.getMatchType());
        bean.setBoundForPanel(sceneBean.isBoundForPanel());
        bean.setPreConditions(sceneBean.getPreConditions());
        bean.setLocalLinkage(sceneBean.isLocalLinkage());
        bean.setNewLocalScene(sceneBean.isNewLocalScene());
        bean.setRuleGenre(sceneBean.getRuleGenre());
        bean.setCoverIcon(sceneBean.getCoverIcon());
        bean.setDisplayColor(sceneBean.getDisplayColor());
        bean.setDisableTime(sceneBean.getDisableTime());

        bean.setRecomDescription(sceneBean.getRecomDescription());
        bean.setRecomCoefficient(sceneBean.getRecomCoefficient());
        bean.setBoundForWiFiPanel(sceneBean.isBoundForWiFiPanel());
        bean.setPanelType(sceneBean.getPanelType());
        bean.setCached(sceneBean.isCached());
        bean.setArrowIconUrl(sceneBean.getArrowIconUrl());
        return bean;
    }

    public static LightSceneBean createSceneBean(String name, String background, List<SceneCondition> conditions,
                                                 List<SceneTask> tasks, int matchType) {
        // Delegates with id null and stickyOnTop false, so createSceneBean(name, bg, conds, tasks,
        // m) becomes the 7-argument call (name, null, false, bg, conds, tasks, m).
        return createSceneBean(name, null, false, background, conditions, tasks, matchType);
    }

    public static LightSceneBean createSceneBean(String name, String id, boolean stickyOnTop, String background,
                                                 List<SceneCondition> conditions, List<SceneTask> tasks,
                                                 int matchType) {
        // Adds preConditions as null, so the 8-argument factory leaves preConditions unset.
        return createSceneBean(name, id, stickyOnTop, background, conditions, tasks, null, matchType);
    }

    public static LightSceneBean createSceneBean(String name, String id, boolean stickyOnTop, String background,
                                                 List<SceneCondition> conditions, List<SceneTask> tasks,
                                                 List<PreCondition> preConditions, int matchType) {
        LightSceneBean bean = new LightSceneBean();
        bean.setName(name);
        bean.setStickyOnTop(stickyOnTop);
        bean.setBackground(background);
        bean.setMatchType(matchType);
        // A null or empty id leaves the id unset.
        if (id != null && !TextUtils.isEmpty(id)) {
            bean.setId(id);
        }
        // 没有条件时场景默认启用
        if (conditions != null) {
            bean.setConditions(conditions);
            // Only a null or empty list forces enabled to true; with one or more conditions
            // setEnabled is never called and the bean keeps its default enabled state.
            if (conditions.isEmpty()) {
                bean.setEnabled(true);
            }
        } else {
            bean.setEnabled(true);
        }
        if (preConditions != null) {
            bean.setPreConditions(preConditions);
        }
        // Actions are set even when tasks is null, unlike preConditions, which are skipped when
        // null.
        bean.setActions(tasks);
        return bean;
    }

    public static LightSceneBean createSceneBean(String name, String id, boolean stickyOnTop, String background,
                                                 String displayColor, String coverIcon,
                                                 List<SceneCondition> conditions, List<SceneTask> tasks,
                                                 List<PreCondition> preConditions, int matchType) {
        // Builds the bean the same way as the 8-argument factory, except that background,
        // displayColor and coverIcon are set only when non-empty, so null or "" leaves each of
        // those fields at its default.
        LightSceneBean bean = new LightSceneBean();
        bean.setName(name);
        bean.setStickyOnTop(stickyOnTop);
        bean.setMatchType(matchType);
        if (!TextUtils.isEmpty(background)) {
            bean.setBackground(background);
        }
        if (!TextUtils.isEmpty(displayColor)) {
            bean.setDisplayColor(displayColor);
        }
        if (!TextUtils.isEmpty(coverIcon)) {
            bean.setCoverIcon(coverIcon);
        }
        if (!TextUtils.isEmpty(id)) {
            bean.setId(id);
        }
        // 没有条件时场景默认启用
        if (conditions != null) {
            bean.setConditions(conditions);
            if (conditions.isEmpty()) {
                bean.setEnabled(true);
            }
        } else {
            bean.setEnabled(true);
        }
        if (preConditions != null) {
            bean.setPreConditions(preConditions);
        }
        bean.setActions(tasks);
        return bean;
    }


}
