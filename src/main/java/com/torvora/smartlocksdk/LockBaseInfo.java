/*
 * Describes one lock found by a scan: its address, name and signal strength, and, when the scan
 * record holds a long enough segment with tag -1, a UUID, a serial number and the major and minor
 * halves of that serial. The scanning constructor parses the record once and fills the fields, and
 * the public setters let other code overwrite any of them afterwards.
 */
package com.torvora.smartlocksdk;

import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.protocol.AdvertisementParser;
import com.torvora.smartlocksdk.protocol.TlvField;

import java.util.Iterator;
import java.util.List;

public class LockBaseInfo
{

    public LockBaseInfo()
    {
        // 0xfffffc19 is the int -999, the value rssi holds until a real reading is stored.
        rssi = 0xfffffc19;
    }

    public LockBaseInfo(String macAddress, String name, int rssi, byte scanRecord[])
    {
        this.rssi = 0xfffffc19;
        if (scanRecord != null)
        {
            List<TlvField> list = (new AdvertisementParser(scanRecord)).segments;
            String hex = "";
            if (list != null)
            {
                Iterator<TlvField> iterator = list.iterator();
                while (iterator.hasNext())
                {
                    TlvField field = iterator.next();
                    // Only the first segment with tag -1 is used; if none matches, hex stays empty
                    // and the length check below skips all parsing.
                    if (field.tag != -1)
                    {
                        continue;
                    }
                    byte value[] = new byte[field.getValueLength()];
                    // The bytes are copied straight from scanRecord, getValueLength() of them,
                    // starting at field.start.
                    System.arraycopy(scanRecord, field.start, value, 0, field.getValueLength());
                    hex = CryptoUtils.bytesToHex(value);
                    break;
                }
            }
            // 48 hex characters means at least 24 bytes: characters 8 to 40 give the UUID,
            // characters 40 to 48 the serial, and anything after that is ignored.
            if (hex.length() >= 48)
            {
                try
                {
                    String uuid = getUuidStr(hex.substring(8, 40));
                    String serialHex = hex.substring(40, 48);
                    // For serialHex "0001E240", serial is 123456, major is 0x0001 = 1 and minor is
                    // 0xE240 = 57920.
                    long serial = Long.parseLong(serialHex, 16);
                    int majorValue = Integer.parseInt(serialHex.substring(0, 4), 16);
                    int minorValue = Integer.parseInt(serialHex.substring(4, 8), 16);
                    lockSerialNumber = String.format("%s", Long.valueOf(serial));
                    // The fields are assigned only after every parse succeeds, so a
                    // NumberFormatException leaves all four unset (null or 0).
                    uuidStr = uuid;
                    major = majorValue;
                    minor = minorValue;
                }
                catch (Exception exception)
                {
                    // malformed advertisement data leaves the fields unset
                }
            }
        }
        this.macAddress = macAddress;
        // name must be non-null. Every '2' character is removed, so with serial 123456 the name
        // "LOCK2" becomes "LOCK_456".
        lockName = name.replaceAll("2", "");
        if (lockSerialNumber != null && lockSerialNumber.length() > 3)
        {
            lockName = String.format("%s_%s", new Object[] {
                lockName, lockSerialNumber.substring(lockSerialNumber.length() - 3)
            });
        }
        this.rssi = rssi;
    }

    private String getUuidStr(String hex)
    {
        // Formats 32 hex characters as 8-4-4-4-12 groups and returns null for any other length;
        // the constructor always passes exactly 32.
        if (hex != null && 32 == hex.length())
        {
            return (new StringBuilder()).append(hex.substring(0, 8)).append("-").append(hex.substring(8, 12)).append("-").append(hex.substring(12, 16)).append("-").append(hex.substring(16, 20)).append("-").append(hex.substring(20)).toString();
        } else
        {
            return null;
        }
    }

    public String getLockName()
    {
        return lockName;
    }

    public String getLockSerialNumber()
    {
        return lockSerialNumber;
    }

    public String getMacAddress()
    {
        return macAddress;
    }

    public int getMajor()
    {
        return major;
    }

    public long getManufactureId()
    {
        // Puts major in the upper 16 bits and minor in the lower ones, so for parsed values this
        // rebuilds the serial: 1 << 16 | 57920 = 123456.
        return (long) major << 16 | minor;
    }

    public int getMinor()
    {
        return minor;
    }

    public int getRssi()
    {
        return rssi;
    }

    public String getUuidStr()
    {
        return uuidStr;
    }

    public void setLockName(String lockName)
    {
        this.lockName = lockName;
    }

    public void setLockSerialNumber(String lockSerialNumber)
    {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }

    public void setMajor(int major)
    {
        this.major = major;
    }

    public void setMinor(int minor)
    {
        this.minor = minor;
    }

    public void setRssi(int rssi)
    {
        this.rssi = rssi;
    }

    public void setUuidStr(String uuidStr)
    {
        this.uuidStr = uuidStr;
    }

    private String lockName;
    private String lockSerialNumber;
    private String macAddress;
    private int major;
    private int minor;
    private int rssi;
    private String uuidStr;
}
