/*
 * Byte-level helpers for the lock protocol. They XOR-mask data against
 * LockConstants.FRAME_XOR_MASK, pack up to 16 bytes into a 32-byte block behind a fixed 4-byte
 * header, take SHA-1 digests of concatenated strings or byte arrays, and hex-digest a set of
 * device identifiers. padTo32 is the shared block builder behind padKey, longToKey and
 * decodeHexKey, and extractLong reads 8 bytes back from the slot where padTo32 places its input.
 * buildKeyMaterial chains these: it decodes a hex string, packs a numeric count into a block, and
 * hashes both with a third string's bytes through encryptConcat. Every regular-expression check
 * returns false on null.
 */
package com.torvora.smartlocksdk.protocol2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.crypto.Sha1Util;
import com.torvora.smartlocksdk.crypto.StringDigestUtils;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.LockConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CryptoUtil {
    private static final String TAG = "f";
    /**
     * Returns a masked copy and leaves the input untouched. The mask repeats, so byte i uses mask
     * index i modulo the mask length. Applying it twice restores the input because XOR undoes
     * itself, and null in gives null out.
     */
    public static byte[] xorWithKey(byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] ret = new byte[data.length];
        System.arraycopy(data, 0, ret, 0, data.length);
        for (int i = 0; i < ret.length; i++) {
            ret[i] ^= LockConstants.FRAME_XOR_MASK[i % LockConstants.FRAME_XOR_MASK.length];
        }
        return ret;
    }
    /**
     * 手机号验证
     *
     * @param str
     * @return 验证通过返回true
     */
    private static boolean isPhoneNumber(String str) {
        if (str == null) {
            return false;
        }
        Pattern p = null;
        Matcher m = null;
        // Accepts exactly 11 digits that start with 13, 15, 17 or 18, such as "13812345678"; any
        // other prefix or length fails.
        p = Pattern.compile("^((13[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$"); // 验证手机号
        m = p.matcher(str);
        return m.matches();
    }

    private static boolean isThreeDigitCode(String str) {
        if (str == null) {
            return false;
        }
        Pattern p = null;
        Matcher m = null;

        // Needs four characters: three digits, then a digit or X/x. So "123X" matches and "12X3"
        // does not.
        p = Pattern.compile("^\\d{3}(\\d|X|x)$");
        m = p.matcher(str);
        return m.matches();
    }

    /**
     * Only a 32-byte block is accepted; anything else yields -1, which callers cannot tell apart
     * from a payload that decodes to -1. Offsets 4..11 are where padTo32 puts the first 8 bytes of
     * its input.
     */
    private static long extractLong(byte[] bytes) {
        if (bytes == null || 32 != bytes.length) {
            return -1;
        }

        byte[] value = new byte[8];
        System.arraycopy(bytes, 4, value, 0, 8);
        return ByteUtils2.bytesToLong(value);
    }

    private static byte[] padTo32(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        byte[] key = new byte[32];
        // fixed 4-byte header, the key material starts at offset 4
        key[0] = 0x10;
        key[1] = 0x07;
        key[3] = 0x3f;
        // Copies at most 16 input bytes into offsets 4..19, so longer input is truncated. Byte 2
        // and the unused tail stay zero; for example, an 8-byte input fills 4..11 and leaves
        // 12..31 zero.
        System.arraycopy(bytes, 0, key, 4, Math.min(bytes.length, 16));
        return key;
    }

    public static byte[] padKey(final byte[] bytes) {
        return padTo32(bytes);
    }

    private static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }

        // The * lets the empty string match, so "" counts as numeric here; buildKeyMaterial adds
        // its own length check for that case.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Uses at most the first 8 bytes, and shorter arrays are passed on at their own length. A null
     * array throws on bytes.length.
     */
    public static long bytesToLong(final byte[] bytes) {
        int length = Math.min(Math.abs(bytes.length), 8);
        byte[] target = new byte[length];
        System.arraycopy(bytes, 0, target, 0, length);
        return ByteUtils2.bytesToLong(target);
    }

    /**
     * Masks only the first size bytes and returns them as a new array of that length. A size
     * larger than the array makes arraycopy throw, and a negative size fails at allocation.
     */
    public static byte[] xorPrefix(@NonNull final byte[] array, int size) {
        byte[] bytes = new byte[size];
        System.arraycopy(array, 0, bytes, 0, size);
        for (int i = 0; i < size + 0; i++) {
            bytes[i] ^= LockConstants.FRAME_XOR_MASK[i % LockConstants.FRAME_XOR_MASK.length];
        }
        return bytes;
    }

    private static byte[] decodeHexKey(String keyHex) {
        // Dashes are stripped before hex decoding, so "0011-2233" decodes like "00112233" before
        // padding.
        return padTo32(HexUtils.hexToBytes(keyHex.replace("-", "")));
    }

    private static byte[] hashConcatenated(String first, String second) {
        if (first == null || second == null) {
            return null;
        }
        else {
            // There is no separator between the two strings, so ("ab","c") and ("a","bc") give the
            // same digest.
            return Sha1Util.sha1((first + second).getBytes());
        }
    }

    /**
     * Joins the arrays in argument order through ByteBuilder and hashes the result. Any exception
     * is swallowed and returned as null, so callers must null-check.
     */
    public static byte[] encryptConcat(byte[]... data) {
        try {
            ByteBuilder bb = new ByteBuilder();
            return Sha1Util.sha1(bb.appendAll(data));
        }
        catch (Exception ex) {
            String msg = ex.getMessage();
            return null;
        }
    }

    public static byte[] longToKey(long longVal) {
        // Turns the value into 8 bytes through ByteUtils2 and places them at offsets 4..11 of a
        // 32-byte block.
        return padTo32(ByteUtils2.longToBytes(longVal, 8));
    }

    /**
     * Concatenates the telephony device id, a digit string, ANDROID_ID, the Wi-Fi MAC and the
     * Bluetooth MAC, then returns the hex digest. The digit string is "35" followed by 13 digits,
     * one per Build field: that field's length modulo 10, so a MODEL of length 12 adds 2. If
     * getDeviceId throws, device stays null and enters the string as "null".
     */
    public static byte[] getDeviceFingerprint() {
        TelephonyManager tm = (TelephonyManager)SmartLock.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String fingerPrint = "";
        String device = null;
        try {
            device = tm.getDeviceId();
        } catch (Exception ex) {
        }

        // device identify
        String buildDigits = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                        + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10
                        + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10
                        + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10
                        + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        String wifiMac = "";
        String blueMac = "";
        String androidId = "";
        try {
            // android id
            androidId = Settings.Secure.getString(
                    SmartLock.getContext()
                            .getContentResolver(), Settings.Secure.ANDROID_ID);

            // The try block is shared, so a failure from here on keeps the androidId already read
            // but leaves the MACs not yet read empty. A null MAC returned without throwing is
            // appended as "null".
            WifiManager wm = (WifiManager) SmartLock.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);

            // get wifi mac address
            WifiInfo info = wm.getConnectionInfo();
            wifiMac = info.getMacAddress();

            // get bluetooth mac address
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            blueMac = mBtAdapter.getAddress();
        } catch (Exception ex) {
        }

        fingerPrint =  device + buildDigits + androidId + wifiMac + blueMac;
        return StringDigestUtils.digestHex(fingerPrint);
    }

    private static byte[] digestPair(String salt, String cipher) {
        return hashConcatenated(salt, cipher);
    }

    /**
     * A negative index returns null. Otherwise the decimal index is placed before the password, so
     * 3 and "pw" hash "3pw".
     */
    private static byte[] digestIndexed(int index, final String appPwd) {
        if (index < 0) {
            return null;
        }

        return hashConcatenated(Integer.toString(index), appPwd);
    }

    public static boolean isMacAddress(String str) {
        if (str == null) {
            return false;
        }
        Pattern p = null;
        Matcher m = null;

        // Needs six colon-separated pairs of hex digits, such as "AA:bb:01:23:45:67"; dashes or
        // missing separators fail.
        p = Pattern.compile("^[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}$");
        m = p.matcher(str);
        return m.matches();
    }

    /**
     * Returns null unless halfSource has exactly 64 characters and countSource is a non-empty
     * digit string. parseInt still throws for digit strings beyond int range, such as
     * "9999999999". The digest covers the decoded hex, the count's 32-byte block and fullSource's
     * bytes, in that order.
     */
    private static byte[] buildKeyMaterial(String halfSource, String countSource, String fullSource) {
        if (halfSource == null || halfSource.length() != 64
                || countSource == null || countSource.length() == 0
                || !isNumeric(countSource)
                || fullSource == null
                )
            return null;

        return encryptConcat(HexUtils.hexToBytes(halfSource), CryptoUtil.longToKey(Integer.parseInt(countSource)), fullSource.getBytes());
    }
}
