/*
 * Holds the state of one lighting preview: the situation data bean behind the list being jumped
 * to, the locally cached FunctionData, and a flag saying whether this data should be saved
 * locally. It only has getters and setters, and isNeedSave stays false until setNeedSave is
 * called.
 */
package com.tuya.smart.scene.lighting.model;

import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.light.scene.view.data.FunctionData;

public class LightingPreviewModel {

    /**
     * 跳转列表数据的bean
     */
    private TuyaLightSceneSituationDataBean dataBean;

    /**
     * 本地缓存数据的对象
     */
    private FunctionData functionData;

    /**
    * 当前对象的数据是否需要保存至本地
    * */
    private boolean isNeedSave;


    public TuyaLightSceneSituationDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(TuyaLightSceneSituationDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public FunctionData getFunctionData() {
        return functionData;
    }

    public void setFunctionData(FunctionData functionData) {
        this.functionData = functionData;
    }

    public void setNeedSave(boolean needSave) {
        isNeedSave = needSave;
    }

    public boolean isNeedSave() {
        return isNeedSave;
    }
}
