package com.tuya.light.android.scene.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable group with a plate name and a dpCode over a list of TuyaLightSceneSituationDataBean
 * items. The list is stored and returned by reference, and its elements are also Serializable, so
 * the whole group can go through Java serialization.
 */
public class TuyaLightSceneSituationBean implements Serializable {
    private String plateName;
    private String dpCode;
    private List<TuyaLightSceneSituationDataBean> data;

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public String getDpCode() {
        return dpCode;
    }

    public void setData(List<TuyaLightSceneSituationDataBean> data) {
        this.data = data;
    }

    public List<TuyaLightSceneSituationDataBean> getData() {
        return data;
    }

}
