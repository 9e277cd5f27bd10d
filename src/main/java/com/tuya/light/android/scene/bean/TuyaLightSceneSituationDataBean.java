package com.tuya.light.android.scene.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Serializable record for one situation, with a numeric id and string fields for plate key, icon,
 * name, dpCode, cell background, scene number, scene data and two panel pictures. The fastjson
 * annotation on the id binds the JSON key "id" to situationId. The other fields use their own
 * names as keys. Every field is a plain property with no checks, so string fields stay null and
 * situationId stays 0 when the JSON lacks them.
 */
public class TuyaLightSceneSituationDataBean implements Serializable {
    /**
     * Maps the JSON key "id" to this field, so parsing and writing use "id" instead of
     * "situationId"; a JSON object {"id":7} yields getSituationId() == 7.
     */
    @JSONField(name = "id")
    private long situationId;
    private String plateKey;
    private String icon;
    private String name;
    private String dpCode;
    private String selectCellBackground;
    /**
     * Held as a String, not a number, so any digits arrive exactly as the JSON text gives them and
     * callers must parse them themselves.
     */
    private String sceneNum;
    private String sceneData;
    private String panelScenePic;
    private String panelEntityPic;

    public void setSituationId(long situationId) {
        this.situationId = situationId;
    }

    public long getSituationId() {
        return situationId;
    }

    public void setPlateKey(String plateKey) {
        this.plateKey = plateKey;
    }

    public String getPlateKey() {
        return plateKey;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public String getDpCode() {
        return dpCode;
    }

    public void setSelectCellBackground(String selectCellBackground) {
        this.selectCellBackground = selectCellBackground;
    }

    public String getSelectCellBackground() {
        return selectCellBackground;
    }

    public void setSceneNum(String sceneNum) {
        this.sceneNum = sceneNum;
    }

    public String getSceneNum() {
        return sceneNum;
    }

    public void setSceneData(String sceneData) {
        this.sceneData = sceneData;
    }

    public String getSceneData() {
        return sceneData;
    }

    public void setPanelScenePic(String panelScenePic) {
        this.panelScenePic = panelScenePic;
    }

    public String getPanelScenePic() {
        return panelScenePic;
    }

    public void setPanelEntityPic(String panelEntityPic) {
        this.panelEntityPic = panelEntityPic;
    }

    public String getPanelEntityPic() {
        return panelEntityPic;
    }

}
