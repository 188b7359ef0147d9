// Stand-in for the Tiqiaa IR SDK's AirMode (com.tiqiaa, proprietary, not served): an air conditioner setting.
package com.tiqiaa.remote.entity;

public enum AirMode {
    AUTO, COOL, HOT, DRY, WIND
}
