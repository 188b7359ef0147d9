package com.brivaro.icvss.core.module.alarm;

/**
 * What raised an alarm record ("type" of an almlist entry).
 */
public enum AlarmType {
    UNKNOWN(0), PIR(1), RING(2), TAMPER(3), BATTERY_LOW(4), STORAGE_LOW(5);

    public final int code;

    AlarmType(int code) {
        this.code = code;
    }

    /**
     * UNKNOWN for a code not listed.
     */
    public static AlarmType code(int code) {
        for (AlarmType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
