// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): a schedule as the cloud sends it.
package com.tuya.sdk.scene.bean;

public class ScheduleResBean {
    public String id;
    public String parentRegionId;
    public boolean enabled;
}
