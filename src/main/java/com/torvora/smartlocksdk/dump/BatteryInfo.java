/*
 * Holds a lock ID, the raw actReadCont bytes and two battery readings taken from a lock reply.
 * Only battery1 and battery2 are public; the other values are reachable only through private
 * getters.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class BatteryInfo extends BaseResponse {
    private static final String TAG = "m";
    private byte[] actReadCont;
    public int battery1;
    public int battery2;

    private byte[] getActReadCont() {
        return this.actReadCont;
    }

    private int getBattery1() {
        return this.battery1;
    }

    private int getBattery2() {
        return this.battery2;
    }

    @Override
    public final void logDetails() {
        try {
            // 调试信息只生成不输出
            String logLine = "lockIdBytes:" + CryptoUtils.bytesToHex(this.lockId);
            logLine = "actReadCont:" + CryptoUtils.bytesToHex(this.actReadCont);
            logLine = "battery1:" + this.battery1;
            logLine = "battery2:" + this.battery2;
        } catch (Exception ex) {
            // 忽略调试信息生成中的异常
        }

    }

    public BatteryInfo(byte[] lockId, byte[] actReadCont, int battery1, int battery2) {
        this.actReadCont = actReadCont;
        this.lockId = lockId;
        this.battery1 = battery1;
        this.battery2 = battery2;
    }
}
