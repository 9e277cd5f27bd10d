// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): the products lighting scenes support.
package com.tuya.sdk.scene.bean;

import java.util.ArrayList;
import java.util.List;

public class LightSupportProductBean {
    private List<String> supportProductIds = new ArrayList<>();

    public List<String> getSupportProductIds() {
        return supportProductIds;
    }
}
