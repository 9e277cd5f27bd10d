/*
 * Holds the result of creating, deleting or modifying a lock unlock method as a mutable object
 * with public fields. One constructor fills the method, type, stage and status. The other fills
 * the stage, admin flag, user id, unlock id, times and status. Any field a constructor skips keeps
 * its Java default (null, 0 or false) until a caller assigns it, and toString prints every field
 * for logging.
 */
package com.tuya.smart.optimus.lock.api.bean;

public class UnlockModeResponse {

    /**
     * Values for unlockMethod that name which operation a response describes: create, delete or
     * modify.
     */
    public static final String UNLOCK_METHOD_CREATE = "unlock_method_create";
    public static final String UNLOCK_METHOD_DELETE = "unlock_method_delete";
    public static final String UNLOCK_METHOD_MODIFY = "unlock_method_modify";

    public String unlockMethod;
    public String unlockType;
    public int stage;
    public boolean admin;
    public boolean success;
    public int lockUserId;
    public int unlockId;
    public int times;
    public int status;
    public int failedStage;
    public String unlockModeId;


    public UnlockModeResponse(String unlockMethod, String unlockType, int stage, int status) {
        this.unlockMethod = unlockMethod;
        this.unlockType = unlockType;
        this.stage = stage;
        this.status = status;

    }

    public UnlockModeResponse(int stage, boolean admin, int lockUserId, int unlockId, int times, int status) {
        this.stage = stage;
        this.admin = admin;
        this.lockUserId = lockUserId;
        this.unlockId = unlockId;
        this.times = times;
        this.status = status;

    }

    @Override
    public String toString() {
        return "UnlockModeResponse{" +
                "unlockMethod=" + unlockMethod +
                ", unlockType=" + unlockType +
                ", stage=" + stage +
                ", admin=" + admin +
                ", success=" + success +
                ", lockUserId=" + lockUserId +
                ", lockId=" + unlockId +
                ", times=" + times +
                ", status=" + status +
                ", failedStage=" + failedStage +
                ", unlockModeId=" + unlockModeId +
                '}';
    }
}
