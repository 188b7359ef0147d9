// Stand-in for the EZviz Open SDK's probe answer com.videogo.openapi.bean.EZProbeDeviceInfo
// (proprietary, not served): what a camera being added can do (1: its own hotspot; sound wave).
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private int supportAP, supportSoundWave;

    public int getSupportAP() {
        return supportAP;
    }

    public int getSupportSoundWave() {
        return supportSoundWave;
    }
}
