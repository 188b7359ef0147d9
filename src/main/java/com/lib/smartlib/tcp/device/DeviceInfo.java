/*
 * Interface for a device's address and an Integer id that may be null.
 */
package com.lib.smartlib.tcp.device;

public interface DeviceInfo {
    String getAddress();

    Integer getId();
}
