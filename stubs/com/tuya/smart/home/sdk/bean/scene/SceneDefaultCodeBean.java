// Stand-in for the Tuya Home SDK (Tuya's SDK is not served): a lighting scene a device takes part in.
package com.tuya.smart.home.sdk.bean.scene;

public class SceneDefaultCodeBean {
    private final String code;
    private final String name;

    public SceneDefaultCodeBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
