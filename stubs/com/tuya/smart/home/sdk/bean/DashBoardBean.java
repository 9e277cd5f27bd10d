// Stand-in for the Tuya Home SDK (a device cloud, not rebuilt): one field of a home's weather detail.
package com.tuya.smart.home.sdk.bean;

public class DashBoardBean {
    private String fieldName;
    private String value;
    private String unit;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
