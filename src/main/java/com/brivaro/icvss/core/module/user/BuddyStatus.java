package com.brivaro.icvss.core.module.user;

/**
 * A buddy's presence as the server reports it in "status".
 */
public enum BuddyStatus {
    UNKNOWN(-1), OFFLINE(0), ONLINE(1);

    public final int code;

    BuddyStatus(int code) {
        this.code = code;
    }

    public boolean isOnline() {
        return this == ONLINE;
    }

    /**
     * UNKNOWN for a code the server has no name for.
     */
    public static BuddyStatus code(int code) {
        for (BuddyStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
