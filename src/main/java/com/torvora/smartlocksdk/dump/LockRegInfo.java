/*
 * Parcelable reply describing a lock's registration state: the raw count bytes, the count as an
 * int, the canReg value and a boolean derived from it. Parceling writes lockId, regCntBytes,
 * regCnt and canReg in that order. The Parcel constructor reads them back in the same order and
 * recomputes canRegFlag instead of storing it.
 */
package com.torvora.smartlocksdk.dump;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockRegInfo extends BaseResponse implements Parcelable {
    private static final String TAG = LockRegInfo.class.getSimpleName();
    public boolean canRegFlag;
    public byte[] regCntBytes;
    public int regCnt;
    public int canReg;

    private void setRegCntBytes(byte[] regCntBytes) {
        this.regCntBytes = regCntBytes;
    }

    private void setRegCnt(int regCnt) {
        this.regCnt = regCnt;
    }

    private void setCanReg(int canReg) {
        this.canReg = canReg;
    }

    private void setCanRegFlag(boolean canRegFlag) {
        this.canRegFlag = canRegFlag;
    }

    private byte[] getRegCntBytes() {
        return this.regCntBytes;
    }

    private int getRegCnt() {
        return this.regCnt;
    }

    private int getCanReg() {
        return this.canReg;
    }

    private boolean getCanRegFlag() {
        return this.canRegFlag;
    }

    @Override
    public final void logDetails() {
        try {
            // 调试信息只生成不输出
            String msg = "lockId:" + CryptoUtils.bytesToHex(this.lockId);
            msg = "lockRegCntBytes:" + CryptoUtils.bytesToHex(this.regCntBytes);
            msg = "lockRegCntInt:" + this.regCnt;
            msg = "lockCanRegInt:" + this.canReg;
            msg = "lockCanRegBoolean:" + this.canRegFlag;
        } catch (Exception exc) {
            // 忽略调试信息生成中的异常
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // canRegFlag, count and lockIdStr are not written. Reordering these four writes without
        // changing the constructor corrupts the read-back.
        parcel.writeByteArray(this.lockId);
        parcel.writeByteArray(this.regCntBytes);
        parcel.writeInt(this.regCnt);
        parcel.writeInt(this.canReg);
    }

    protected LockRegInfo(Parcel parcel) {
        this.lockId = parcel.createByteArray();
        this.regCntBytes = parcel.createByteArray();
        this.regCnt = parcel.readInt();
        this.canReg = parcel.readInt();
        // A canReg of 0 or below means registration is possible: 0 gives true and 1 gives false. A
        // flag set directly that disagrees with canReg is not preserved across parceling.
        if (this.canReg <= 0) {
            this.canRegFlag = true;
        } else {
            this.canRegFlag = false;
        }

    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor.
     */
    public final static Creator<LockRegInfo> CREATOR = new Creator<LockRegInfo>() {
        public LockRegInfo createFromParcel(Parcel parcel) {
            return new LockRegInfo(parcel);
        }

        @Override
        public LockRegInfo[] newArray(int i) {
            return new LockRegInfo[i];
        }
    };


    public LockRegInfo() {
    }
}
