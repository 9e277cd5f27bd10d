// Stand-in for the Tuya SDK (Tuya's SDK is not served): a device's product.
package com.tuya.smart.sdk.bean;

public class ProductBean {
    private final String id;

    public ProductBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The stand-in's devices are Wi-Fi devices (capability 1). */
    public boolean hasWifi() {
        return true;
    }

    public int getCapability() {
        return 1;
    }
}
