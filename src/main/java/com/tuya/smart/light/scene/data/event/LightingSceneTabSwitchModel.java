/*
 * Event payload for a scene tab switch. The constructor sets only isManaul. isSchedule stays false
 * and roomId stays null until their setters run or callers write the public fields directly.
 */
package com.tuya.smart.light.scene.data.event;

public class LightingSceneTabSwitchModel {

    public boolean isManaul;

    public boolean isSchedule;

    public String roomId;

    public LightingSceneTabSwitchModel(boolean isManaul) {
        this.isManaul = isManaul;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isSchedule() {
        return isSchedule;
    }

    public void setSchedule(boolean schedule) {
        isSchedule = schedule;
    }
}
