/*
 * Wraps a room for the scene editor's room list, pairing a fixed room with a checked flag that
 * starts false; after construction only the flag can change.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.light.android.scene.bean.TuyaLightAreaBean;

/**
 * A room offered by the scene editor, with whether it is the one chosen.
 */
public class RoomCheckBean {
    private final TuyaLightAreaBean roomBean;
    private boolean checked;

    public RoomCheckBean(TuyaLightAreaBean roomBean) {
        this.roomBean = roomBean;
    }

    public TuyaLightAreaBean getRoomBean() {
        return roomBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
