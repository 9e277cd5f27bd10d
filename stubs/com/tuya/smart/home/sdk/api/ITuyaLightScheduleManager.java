// Stand-in for the Tuya Home SDK (Tuya's SDK is not served): a home's lighting schedules.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.scene.schedule.ScheduleBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public interface ITuyaLightScheduleManager {
    void getLightScheduleList(long homeId, String parentRegionId, ITuyaResultCallback<List<ScheduleBean>> callback);

    void saveLightSchedule(long homeId, ScheduleBean scheduleBean, ITuyaResultCallback<ScheduleBean> callback);

    void deleteLightSchedule(long homeId, String scheduleId, IResultCallback callback);

    void enableLightSchedule(long homeId, String scheduleId, boolean enabled, IResultCallback callback);
}
