// Stand-in for the Tiqiaa IR SDK's AirTemp (com.tiqiaa, proprietary, not served): a set temperature
// of an air conditioner, 16 to 30 degrees.
package com.tiqiaa.remote.entity;

public enum AirTemp {
    T16, T17, T18, T19, T20, T21, T22, T23, T24, T25, T26, T27, T28, T29, T30;

    /** The degrees, e.g. 26 for T26. */
    public int value() {
        return 16 + ordinal();
    }

    public static AirTemp of(int degrees) {
        return values()[Math.max(16, Math.min(30, degrees)) - 16];
    }
}
