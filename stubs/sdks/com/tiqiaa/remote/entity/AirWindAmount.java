// Stand-in for the Tiqiaa IR SDK's AirWindAmount (com.tiqiaa, proprietary, not served): an air conditioner setting.
package com.tiqiaa.remote.entity;

public enum AirWindAmount {
    AUTO, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4
}
