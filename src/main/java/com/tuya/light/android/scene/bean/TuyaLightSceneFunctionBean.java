/*
 * Serializable holder for one function entry, made of a status flag, product id, name, code, an
 * integer type and a list of TuyaLightSceneActionDpBean data points. It has plain getters and
 * setters with no validation or copying. Java serialization writes the data point list too, so its
 * elements must be serializable for that to succeed.
 */
package com.tuya.light.android.scene.bean;

import java.io.Serializable;
import java.util.List;

public class TuyaLightSceneFunctionBean implements Serializable {
    /**
     * Defaults to false until setStatus is called; the getter is isStatus, per the bean convention
     * for booleans.
     */
    private boolean status;
    private String productId;
    private String functionName;
    private String functionCode;
    private int functionType;
    /**
     * Kept by reference, so the caller's list and the returned list are the same object and edits
     * on either side are shared; null until set.
     */
    private List<TuyaLightSceneActionDpBean> dataPoints;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setDataPoints(List<TuyaLightSceneActionDpBean> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public List<TuyaLightSceneActionDpBean> getDataPoints() {
        return dataPoints;
    }
}
