package com.brivaro.icvss.core.iface;

/**
 * Which side an instance plays: the app that calls and manages devices, or a device.
 */
public enum ICVSSRoleType {
    CLIENT, DEVICE
}
