// Stand-in for the Tuya SDK (Tuya's SDK is not served): one data point of a product.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    private final String id;
    private final String code;

    public SchemaBean(String id, String code) {
        this.id = id;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
