/*
 * Parcelable record of a lock's hardware version, backup hardware version, manufacture time as
 * text and bytes, and two power-level strings, plus the inherited lock ID. writeToParcel and the
 * Parcel constructor form a pair that must handle the same seven values in the same order. CREATOR
 * lets Android rebuild objects through that constructor. The fields are public and every getter
 * and setter is private, so other code reads the fields directly.
 */
package com.torvora.smartlocksdk.dump;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockInfo extends BaseResponse implements Parcelable {
    private static final String TAG = LockInfo.class.getSimpleName();
    public String hwVersion;
    public String hwVersionBack;
    public String madeTime;
    public byte[] madeTimeBytes;
    public String powerLevel1;
    public String powerLevel2;

    /**
     * Private accessor; the Parcelable contract uses the public static CREATOR field itself.
     */
    private static Parcelable.Creator<LockInfo> getCreator() {
        return CREATOR;
    }

    private void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    private void setHwVersionBack(String hwVersionBack) {
        this.hwVersionBack = hwVersionBack;
    }

    private void setMadeTime(String madeTime) {
        this.madeTime = madeTime;
    }

    private void setMadeTimeBytes(byte[] madeTimeBytes) {
        this.madeTimeBytes = madeTimeBytes;
    }

    private void setPowerLevel1(String powerLevel1) {
        this.powerLevel1 = powerLevel1;
    }

    private void setPowerLevel2(String powerLevel2) {
        this.powerLevel2 = powerLevel2;
    }

    private String getHwVersion() {
        return this.hwVersion;
    }

    private String getMadeTime() {
        return this.madeTime;
    }

    private byte[] getMadeTimeBytes() {
        return this.madeTimeBytes;
    }

    private String getPowerLevel1() {
        return this.powerLevel1;
    }

    private String getPowerLevel2() {
        return this.powerLevel2;
    }

    private String getHwVersionBack() {
        return this.hwVersionBack;
    }

    @Override
    public final void logDetails() {
        try {
            // 调试信息只生成不输出
            String msg1 = "lockId:" + CryptoUtils.bytesToHex(this.lockId);
            msg1 = "hwVersion:" + this.hwVersion;
            msg1 = "hwVersionBack:" + this.hwVersionBack;
            msg1 = "madeTimeStr:" + this.madeTime;
            msg1 = "madeTimeBytes:" + CryptoUtils.bytesToHex(this.madeTimeBytes);
            msg1 = "powerLevelStr1:" + this.powerLevel1;
            msg1 = "powerLevelStr2:" + this.powerLevel2;
        } catch (Exception exc) {
            // 忽略调试信息生成中的异常
        }

    }

    /**
     * Returning 0 signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor exactly. The inherited count and
     * lockIdStr are not written, so a rebuilt object has count 0 and lockIdStr null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(this.lockId);
        parcel.writeString(this.hwVersion);
        parcel.writeString(this.hwVersionBack);
        parcel.writeString(this.madeTime);
        parcel.writeByteArray(this.madeTimeBytes);
        parcel.writeString(this.powerLevel1);
        parcel.writeString(this.powerLevel2);
    }

    /**
     * Reads values back in write order. createByteArray returns null where a null array was
     * written, so a null lockId or madeTimeBytes survives the round trip.
     */
    protected LockInfo(Parcel parcel) {
        this.lockId = parcel.createByteArray();
        this.hwVersion = parcel.readString();
        this.hwVersionBack = parcel.readString();
        this.madeTime = parcel.readString();
        this.madeTimeBytes = parcel.createByteArray();
        this.powerLevel1 = parcel.readString();
        this.powerLevel2 = parcel.readString();
    }

    /**
     * Required static factory; newArray only allocates an empty array of the requested size.
     */
    public static final android.os.Parcelable.Creator<LockInfo> CREATOR = new android.os.Parcelable.Creator<LockInfo>() {
        public LockInfo createFromParcel(Parcel parcel) {
            return new LockInfo(parcel);
        }

        @Override
        public LockInfo[] newArray(int i) {
            return new LockInfo[i];
        }
    };


    /**
     * Sets the six descriptive fields but leaves lockId null.
     */
    private LockInfo(String hwVersion, String hwVersionBack, String madeTime, byte[] madeTimeBytes, String powerLevel1, String powerLevel2) {
        this.hwVersion = hwVersion;
        this.hwVersionBack = hwVersionBack;
        this.madeTime = madeTime;
        this.madeTimeBytes = madeTimeBytes;
        this.powerLevel1 = powerLevel1;
        this.powerLevel2 = powerLevel2;
    }

    public LockInfo() {
    }

}
