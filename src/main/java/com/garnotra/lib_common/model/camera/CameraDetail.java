/*
 * Holds the details of one camera channel and answers capability questions from a compact
 * '|'-separated support string, which is split into a cached array whenever it is set. Capability
 * queries read one 1-based item from that array, parse it as an int and clamp it, so a missing or
 * malformed item counts as 0 (unsupported). Instances implement Parcelable, so writeToParcel and
 * the Parcel constructor must read and write the fields in the same order.
 */
package com.garnotra.lib_common.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.videogo.openapi.EZConstants;

public class CameraDetail implements Parcelable {
    private int status;
    private int defence;
    private int isEncrypt;//视频是否加密0 未加密 1 加密
    private int videoLevel;
    private int channelNo;
    private String deviceSerial;
    private String deviceName;
    private String model;//设备型号
    private String picUrl;
    private String channelName;//监控点名
    private int isShared;
    private String supportExtShort;
    /**
     * Cached split of supportExtShort, kept in step by setSupportExtShort; stays null while the
     * string is null.
     */
    private String[] supportExtParts;

    /**
     * Parses one support item: an empty or non-numeric item gives 0, and negatives are clamped to
     * 0. The only exception is item 50 holding -1, which becomes 2 (for example "-1" at 50 gives
     * 2, while "-3" at 50 gives 0).
     */
    private int getSupportExtInt(int ordinal) {
        String pt = this.getSupportExtItem(ordinal);
        if (!TextUtils.isEmpty(pt)) {
            try {
                int res = Integer.parseInt(pt);
                res = Math.max((ordinal == 50 && res == -1) ? 2 : res, 0);
                return res;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    // 1-based index into the '|'-separated supportExtShort list
    private String getSupportExtItem(int ordinal) {
        // Rebuilds the cached array through the setter when only the string is present, so lookups
        // work however the string arrived. An ordinal outside 1..length returns "", which the int
        // parser turns into 0.
        if (this.supportExtParts == null && !TextUtils.isEmpty(getSupportExtShort())) {
            setSupportExtShort(getSupportExtShort());
        }
        return this.supportExtParts != null && ordinal > 0 && ordinal <= this.supportExtParts.length ? this.supportExtParts[ordinal - 1] : "";
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getDefence() {
        return defence;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public int getIsShared() {
        return isShared;
    }

    public String getModel() {
        return model;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getSupportExtShort() {
        return supportExtShort;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    /**
     * Any non-zero value counts as armed, not just 1.
     */
    public boolean isDefence() {
        return defence != 0;
    }

    public boolean isEncrypt() {
        // Only exactly 1 counts as encrypted, so other values read as unencrypted.
        return isEncrypt == 1;
    }

    /**
     * PTZ support is read from item 31 and must equal 1.
     */
    public boolean isSupportPTZ() {
        return getSupportExtInt(31) == 1;
    }

    /**
     * Item 2 is mapped: 1 gives full duplex, 3 gives half duplex, and everything else gives no
     * support, including 2, 4, and clamped negatives. For example, "1|3" gives half duplex.
     */
    public EZConstants.EZTalkbackCapability isSupportTalk() {
        int talk = this.getSupportExtInt(2);
        switch (talk) {
            case 0:
                return EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
            case 1:
                return EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
            case 2:
            case 4:
            default:
                return EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
            case 3:
                return EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex;
        }
    }

    public boolean isSupportZoom() {
        return getSupportExtInt(33) == 1;
    }

    public CameraDetail() {
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The pipe is escaped because split takes a regex. Trailing empty items are dropped, so "1||"
     * yields one part. A null argument leaves the previous parts array in place.
     */
    public void setSupportExtShort(String supportExtShort) {
        this.supportExtShort = supportExtShort;
        if (supportExtShort != null) {
            this.supportExtParts = supportExtShort.split("\\|");
        }

    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceSerial);
        dest.writeString(this.deviceName);
        dest.writeString(this.model);
        dest.writeInt(this.status);
        dest.writeInt(this.defence);
        dest.writeInt(this.isEncrypt);
        dest.writeInt(this.videoLevel);
        dest.writeString(this.picUrl);
        dest.writeInt(this.channelNo);
        dest.writeString(this.channelName);
        dest.writeInt(this.isShared);
        dest.writeString(this.supportExtShort);
        // The parsed array is written as well as the raw string, so the receiver does not need to
        // re-split it.
        dest.writeStringArray(this.supportExtParts);
    }

    protected CameraDetail(Parcel in) {
        this.deviceSerial = in.readString();
        this.deviceName = in.readString();
        this.model = in.readString();
        this.status = in.readInt();
        this.defence = in.readInt();
        this.isEncrypt = in.readInt();
        this.videoLevel = in.readInt();
        this.picUrl = in.readString();
        this.channelNo = in.readInt();
        this.channelName = in.readString();
        this.isShared = in.readInt();
        this.supportExtShort = in.readString();
        this.supportExtParts = in.createStringArray();
    }

    /**
     * Parcelable requires this factory to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CameraDetail> CREATOR = new Creator<CameraDetail>() {
        @Override
        public CameraDetail createFromParcel(Parcel source) {
            return new CameraDetail(source);
        }

        @Override
        public CameraDetail[] newArray(int size) {
            return new CameraDetail[size];
        }
    };

}
