// Stand-in for a TTLock lock within the phone's Bluetooth range, as the TTLockAPI stand-in reaches
// it (no lock or radio here): its name and MAC, setting mode (true until an administrator is
// added), the credentials it gave its administrator, and the keyboard passwords deleted on it. It
// checks the credentials of each command against its own. The servers' start places the demo
// house's locks in range (IN_RANGE); touch() is someone's hand on the keypad, which a touch-to-
// unlock scan sees.
package com.ttlock.bl.sdk.api;

import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public class NearbyLock {
    public static final List<NearbyLock> IN_RANGE = new CopyOnWriteArrayList<>();
    public static final String LOCK_VERSION = "{\"protocolType\":5,\"protocolVersion\":3,\"scene\":2,\"groupId\":1,\"orgId\":1}";
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String name, mac;
    public volatile boolean settingMode;
    volatile boolean touched;
    public String adminPs, unlockKey, aesKeyStr, adminKeyboardPwd, deletePwd, pwdInfo;
    public int lockFlagPos, battery = 90;
    public long timestamp;
    public final Set<String> deletedPasswords = new CopyOnWriteArraySet<>();
    public volatile int unlocks;

    /** A lock fresh from the box: in setting mode, no administrator yet. */
    public NearbyLock(String name, String mac) {
        this.name = name;
        this.mac = mac;
        this.settingMode = true;
    }

    /** Makes this lock's administrator credentials (what addAdministrator reads out of it). */
    public void initAdministrator() {
        adminPs = hex(16);
        unlockKey = hex(16);
        aesKeyStr = hex(16);
        adminKeyboardPwd = digits(7);
        deletePwd = digits(7);
        pwdInfo = hex(32);
        timestamp = System.currentTimeMillis();
        lockFlagPos = 0;
        settingMode = false;
    }

    /** Someone touches the keypad: a scan running now sees it (once). */
    public void touch() {
        touched = true;
        TTLockAPI.advertise(this);
    }

    ExtendedBluetoothDevice advert() {
        boolean t = touched;
        touched = false;
        return new ExtendedBluetoothDevice(name, mac, t, settingMode);
    }

    boolean isAdministrator(String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        return !settingMode && this.adminPs.equals(adminPs) && isUser(unlockKey, lockFlagPos, aesKeyStr);
    }

    boolean isUser(String unlockKey, int lockFlagPos, String aesKeyStr) {
        return !settingMode && this.unlockKey.equals(unlockKey) && this.lockFlagPos == lockFlagPos
                && this.aesKeyStr.equals(aesKeyStr);
    }

    static NearbyLock find(String mac) {
        for (NearbyLock lock : IN_RANGE) if (lock.mac.equals(mac)) return lock;
        return null;
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }
}
