package com.brivaro.icvss.api;

/**
 * What happened to a device the instance knows.
 */
public enum DeviceEvent {
    ONLINE, OFFLINE, REMOVED
}
