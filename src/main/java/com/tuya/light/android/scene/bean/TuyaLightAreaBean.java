/*
 * Holds one room's id and name, copied once from a RoomBean, together with the lights and light
 * groups kept for that room and a selection flag.
 */
package com.tuya.light.android.scene.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A room as a lighting area: its lights and light groups, and whether it is chosen.
 */
public class TuyaLightAreaBean {
    private long roomId;
    private String name;
    private boolean checked;
    /**
     * Both lists start empty rather than null, so requestAreas can walk them before any setter has
     * run.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();
    private List<GroupBean> groupList = new ArrayList<>();

    public TuyaLightAreaBean(RoomBean roomBean) {
        roomId = roomBean.getRoomId();
        name = roomBean.getName();
    }

    public long getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Replaces the list object itself. requestAreas swaps in filtered lists this way, so earlier
     * references still point to the unfiltered list.
     */
    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }
}
