// Stand-in for the Tuya Home SDK (Tuya's SDK is not served): a lighting schedule of a room.
package com.tuya.smart.home.sdk.bean.scene.schedule;

public class ScheduleBean {
    public String id;
    public String parentRegionId;
    public boolean enabled = true;

    public String getId() {
        return id;
    }

    public String getParentRegionId() {
        return parentRegionId;
    }
}
