// Stand-in for the Tiqiaa IR SDK's AirPower (com.tiqiaa, proprietary, not served): an air conditioner setting.
package com.tiqiaa.remote.entity;

public enum AirPower {
    POWER_ON, POWER_OFF
}
