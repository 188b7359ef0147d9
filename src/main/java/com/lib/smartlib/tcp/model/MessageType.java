/*
 * Enum with two message kinds, DEVICE_MSG and APP_MSG.
 */
package com.lib.smartlib.tcp.model;

public enum MessageType {
    DEVICE_MSG,
    APP_MSG,;
}
