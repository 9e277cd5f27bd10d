/*
 * A mutable holder built up through setters, in which only the scene list has a starting value.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A room with its lighting scenes, and the codes of its all-on and all-off scenes.
 */
public class RoomSceneBean {
    private RoomBean roomBean;
    /**
     * Starts as an empty list, so the getter returns null only if null was set; callers can add to
     * the list directly.
     */
    private List<LightSmartSceneBean> smartSceneBean = new ArrayList<>();
    /**
     * Holds a scene code, the same kind of value LightSmartSceneBean keeps in code.
     */
    private String onCode;
    private String offCode;

    public RoomBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
    }

    public List<LightSmartSceneBean> getSmartSceneBean() {
        return smartSceneBean;
    }

    public void setSmartSceneBean(List<LightSmartSceneBean> smartSceneBean) {
        this.smartSceneBean = smartSceneBean;
    }

    public String getOnCode() {
        return onCode;
    }

    public void setOnCode(String onCode) {
        this.onCode = onCode;
    }

    public String getOffCode() {
        return offCode;
    }

    public void setOffCode(String offCode) {
        this.offCode = offCode;
    }
}
