/*
 * getType gives each kind's number: PICTURE 1, VIDEO 2.
 */
package com.tuya.tuyalock.videolock.enums;

/**
 * The kinds of a lock's media, by the cloud's type number.
 */
public enum FileTypeEnum {
    PICTURE(1), VIDEO(2);

    private final int type;

    FileTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
