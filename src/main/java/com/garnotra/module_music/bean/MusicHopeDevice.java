/*
 * Holds one music device as the server describes it, with its track, catalogue and status fields,
 * and lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. musicDeviceProfile and platforms are
 * not written, so they come back null after a round trip.
 */
package com.garnotra.module_music.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MusicHopeDevice implements Parcelable {

    /**
     * albumName : string
     * authorName : string
     * cataId : string
     * deviceId : 0
     * deviceMark : string
     * deviceName : string
     * deviceProfile : string
     * displayName : string
     * musicDeviceProfile : {}
     * musicId : string
     * musicName : string
     * onlineStatus : true
     * owner : string
     * partId : string
     * platforms : []
     */

    private String albumName;
    private String authorName;
    private String cataId;
    /**
     * Nullable; the parcel code writes a presence byte before it.
     */
    private Long deviceId;
    private String deviceMark;
    private String deviceName;
    private String deviceProfile;
    private String displayName;
    private MusicDeviceProfile musicDeviceProfile;
    private String musicId;
    private String musicName;
    /**
     * Nullable Boolean, stored in a parcel as a three-state byte.
     */
    private Boolean onlineStatus;
    private String owner;
    private String partId;
    private List<MusicPlatforms> platforms;
    private String cataImage;


    /**
     * Reads fields in exactly the order writeToParcel writes them, including cataImage just after
     * deviceId rather than in declaration order; a change to either side must be mirrored on the
     * other.
     */
    protected MusicHopeDevice(Parcel in) {
        albumName = in.readString();
        authorName = in.readString();
        cataId = in.readString();
        // A zero flag means deviceId was null and no long follows; any other flag is followed by
        // the long value.
        if (in.readByte() == 0) {
            deviceId = null;
        } else {
            deviceId = in.readLong();
        }
        cataImage = in.readString();
        musicId = in.readString();
        musicName = in.readString();
        deviceName = in.readString();
        deviceProfile = in.readString();
        owner = in.readString();
        displayName = in.readString();
        deviceMark = in.readString();
        byte tmpOnlineStatus = in.readByte();
        // A value of 0 maps to null and 1 maps to true; anything else, including the 2 written for
        // false, gives false. For example, false is written as 2 and read back as tmpOnlineStatus
        // 2, which is neither 0 nor 1, so the field becomes false.
        onlineStatus = tmpOnlineStatus == 0 ? null : tmpOnlineStatus == 1;
        partId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(albumName);
        dest.writeString(authorName);
        dest.writeString(cataId);
        // Writes 0 for null, or 1 followed by the long, so the reader knows whether a long is
        // present.
        if (deviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deviceId);
        }

        dest.writeString(cataImage);
        dest.writeString(musicId);
        dest.writeString(musicName);
        dest.writeString(deviceName);
        dest.writeString(deviceProfile);
        dest.writeString(owner);
        dest.writeString(displayName);
        dest.writeString(deviceMark);
        // Encodes null as 0, true as 1 and false as 2 so the reader can tell null apart from
        // false.
        dest.writeByte((byte) (onlineStatus == null ? 0 : onlineStatus ? 1 : 2));
        dest.writeString(partId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<MusicHopeDevice> CREATOR = new Creator<MusicHopeDevice>() {
        @Override
        public MusicHopeDevice createFromParcel(Parcel in) {
            return new MusicHopeDevice(in);
        }

        @Override
        public MusicHopeDevice[] newArray(int size) {
            return new MusicHopeDevice[size];
        }
    };

    public String getCataImage() {
        return cataImage;
    }

    public void setCataImage(String cataImg) {
        this.cataImage = cataImg;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCataId() {
        return cataId;
    }

    public void setCataId(String cataId) {
        this.cataId = cataId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceProfile() {
        return deviceProfile;
    }

    public void setDeviceProfile(String deviceProfile) {
        this.deviceProfile = deviceProfile;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public MusicDeviceProfile getMusicDeviceProfile() {
        return musicDeviceProfile;
    }

    public void setMusicDeviceProfile(MusicDeviceProfile musicDeviceProfile) {
        this.musicDeviceProfile = musicDeviceProfile;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    /**
     * May return null when no value was given, either by the setter or by the parcel.
     */
    public Boolean getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public List<MusicPlatforms> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<MusicPlatforms> platforms) {
        this.platforms = platforms;
    }

}
