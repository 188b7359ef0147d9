package com.garnotra.lib_common.model.socket;

/**
 * Socket event "apConfigResult": posted to the bus as it arrives; no field is read.
 */
public class SocketApconfigEvent {
}
