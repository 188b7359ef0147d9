/*
 * Holds one device's full record: ids, serial, title and type, box id and serial, channel, power,
 * status and online flags, wifi, usb and period strings, and timing fields. It also carries nested
 * lists of KeyBean, CenterInfo and StudyKey, plus optional nested DeviceAirBean, DeviceCamera and
 * WindowParam parts. It is Parcelable so a record can be handed between Android components, and
 * writeToParcel and the Parcel constructor share one positional format that must change in
 * lockstep. Nested parts travel three ways, as typed lists, as a Java-serialized object and as
 * nested Parcelables, each with a matching read call.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnotra.lib_common.model.study.StudyKey;

import java.util.List;

public class DeviceDetail implements Parcelable{

    private int eqmid;
    private String eqmsn;
    private String title;
    private int typeid;
    private String userid;
    private String barcode;
    private int boxid;
    private String boxsn;
    private int channel;
    private String protocolid;
    private int power;
    private int status;
    private String wifi;
    private String ptype;
    private String usb;
    private String rowcount;
    private int venderid;
    /**
     * Read by isOnline, where only 1 means online; the default 0 and any other value mean offline.
     */
    private int online;
    private String houseid;
    private int sensitivity;
    private String last_online_time;
    private String last_offline_time;
    private String month;
    private String before_month;
    private String years;
    private String actime;
    /**
     * The only long field, so it goes through writeLong and readLong; changing its type means
     * changing both Parcel calls.
     */
    private long action_time;
    private int orderby;
    private String electricity;
    private int config_status;
    /**
     * These three lists may stay null when absent. writeTypedList writes a length of -1 for null
     * and createTypedArrayList reads that back as null, so null survives parceling.
     */
    private List<KeyBean> ankey;
    private List<CenterInfo> boxlist;
    private List<StudyKey> keylist;
    /**
     * 室内空气检测设备信息
     */
    private DeviceAirBean profile;
    // 摄像头
    private DeviceCamera video;
    // 智能窗型信息
    private WindowParam kaichuang;
    /**
     * 是否要重置设备
     */
    private int is_reset;

    /**
     * Compares with exactly 1; for example, online = 1 gives true and online = 2 gives false.
     */
    public boolean isOnline() {
        return online == 1;
    }

    /**
     * For building an instance outside parceling; the Parcel constructor is protected and reached
     * through CREATOR.
     */
    public DeviceDetail() {
    }

    /**
     * Returns the stored list itself, or null, so changes a caller makes to it show up in this
     * object.
     */
    public List<KeyBean> getAnkey() {
        return ankey;
    }

    public List<StudyKey> getKeylist() {
        return keylist;
    }

    public WindowParam getKaichuang() {
        return kaichuang;
    }

    public String getElectricity() {
        return electricity;
    }

    public int getConfig_status() {
        return config_status;
    }

    public DeviceCamera getVideo() {
        return video;
    }

    public DeviceAirBean getProfile() {
        return profile;
    }

    public List<CenterInfo> getBoxlist() {
        return boxlist;
    }

    public int getChannel() {
        return channel;
    }

    public int getPower() {
        return power;
    }

    public int getEqmid() {
        return eqmid;
    }

    public int getIs_reset() {
        return is_reset;
    }

    public int getOrderby() {
        return orderby;
    }

    public String getTitle() {
        return title;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getLast_offline_time() {
        return last_offline_time;
    }

    public String getLast_online_time() {
        return last_online_time;
    }

    public String getMonth() {
        return month;
    }

    public int getOnline() {
        return online;
    }

    public long getAction_time() {
        return action_time;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public int getStatus() {
        return status;
    }

    public int getVenderid() {
        return venderid;
    }

    public int getBoxid() {
        return boxid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setLast_offline_time(String last_offline_time) {
        this.last_offline_time = last_offline_time;
    }

    public String getActime() {
        return actime;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBefore_month() {
        return before_month;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getProtocolid() {
        return protocolid;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRowcount() {
        return rowcount;
    }

    public String getUsb() {
        return usb;
    }

    public String getUserid() {
        return userid;
    }

    public String getWifi() {
        return wifi;
    }

    public String getYears() {
        return years;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public void setAction_time(long action_time) {
        this.action_time = action_time;
    }

    public void setAnkey(List<KeyBean> ankey) {
        this.ankey = ankey;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBefore_month(String before_month) {
        this.before_month = before_month;
    }

    public void setBoxid(int boxid) {
        this.boxid = boxid;
    }

    public void setBoxlist(List<CenterInfo> boxlist) {
        this.boxlist = boxlist;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setConfig_status(int config_status) {
        this.config_status = config_status;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setIs_reset(int is_reset) {
        this.is_reset = is_reset;
    }

    public void setKaichuang(WindowParam kaichuang) {
        this.kaichuang = kaichuang;
    }

    public void setKeylist(List<StudyKey> keylist) {
        this.keylist = keylist;
    }

    public void setLast_online_time(String last_online_time) {
        this.last_online_time = last_online_time;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setProfile(DeviceAirBean profile) {
        this.profile = profile;
    }

    public void setProtocolid(String protocolid) {
        this.protocolid = protocolid;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setUsb(String usb) {
        this.usb = usb;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVenderid(int venderid) {
        this.venderid = venderid;
    }

    public void setVideo(DeviceCamera video) {
        this.video = video;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format and must match the constructor below field by field.
        // The ints, longs and strings carry no tags, so a mismatch reads later values into the
        // wrong fields.
        dest.writeInt(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeString(this.title);
        dest.writeInt(this.typeid);
        dest.writeString(this.userid);
        dest.writeString(this.barcode);
        dest.writeInt(this.boxid);
        dest.writeString(this.boxsn);
        dest.writeInt(this.channel);
        dest.writeString(this.protocolid);
        dest.writeInt(this.power);
        dest.writeInt(this.status);
        dest.writeString(this.wifi);
        dest.writeString(this.ptype);
        dest.writeString(this.usb);
        dest.writeString(this.rowcount);
        dest.writeInt(this.venderid);
        dest.writeInt(this.online);
        dest.writeString(this.houseid);
        dest.writeInt(this.sensitivity);
        dest.writeString(this.last_online_time);
        dest.writeString(this.last_offline_time);
        dest.writeString(this.month);
        dest.writeString(this.before_month);
        dest.writeString(this.years);
        dest.writeString(this.actime);
        dest.writeLong(this.action_time);
        dest.writeInt(this.orderby);
        dest.writeString(this.electricity);
        dest.writeInt(this.config_status);
        // Each list is written as its element count followed by each element's own writeToParcel,
        // so KeyBean, CenterInfo and StudyKey must be Parcelable.
        dest.writeTypedList(this.ankey);
        dest.writeTypedList(this.boxlist);
        dest.writeTypedList(this.keylist);
        // profile goes through Java serialization, so DeviceAirBean must stay Serializable; null
        // is written and read back as null.
        dest.writeSerializable(this.profile);
        // Nested Parcelables are written with their class name first, which is why reading needs a
        // class loader; null is allowed and reads back as null.
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.kaichuang, flags);
        // The last field; a new field must go in at the same position here and in the constructor
        // so both orders stay equal.
        dest.writeInt(this.is_reset);
    }

    protected DeviceDetail(Parcel in) {
        // Only used by CREATOR; the Parcel must come from writeToParcel above, with its read
        // position at this object's start.
        this.eqmid = in.readInt();
        this.eqmsn = in.readString();
        this.title = in.readString();
        this.typeid = in.readInt();
        this.userid = in.readString();
        this.barcode = in.readString();
        this.boxid = in.readInt();
        this.boxsn = in.readString();
        this.channel = in.readInt();
        this.protocolid = in.readString();
        this.power = in.readInt();
        this.status = in.readInt();
        this.wifi = in.readString();
        this.ptype = in.readString();
        this.usb = in.readString();
        this.rowcount = in.readString();
        this.venderid = in.readInt();
        this.online = in.readInt();
        this.houseid = in.readString();
        this.sensitivity = in.readInt();
        this.last_online_time = in.readString();
        this.last_offline_time = in.readString();
        this.month = in.readString();
        this.before_month = in.readString();
        this.years = in.readString();
        this.actime = in.readString();
        this.action_time = in.readLong();
        this.orderby = in.readInt();
        this.electricity = in.readString();
        this.config_status = in.readInt();
        // Each list is rebuilt with its own element CREATOR, which must match the type that was
        // written, or the wrong layout is read.
        this.ankey = in.createTypedArrayList(KeyBean.CREATOR);
        this.boxlist = in.createTypedArrayList(CenterInfo.CREATOR);
        this.keylist = in.createTypedArrayList(StudyKey.CREATOR);
        // The cast expects the serialized object to be a DeviceAirBean or null; any other type
        // throws ClassCastException here.
        this.profile = (DeviceAirBean) in.readSerializable();
        // The class loader lets readParcelable resolve the app class name stored in the Parcel;
        // without one, looking up app classes can fail.
        this.video = in.readParcelable(DeviceCamera.class.getClassLoader());
        this.kaichuang = in.readParcelable(WindowParam.class.getClassLoader());
        this.is_reset = in.readInt();
    }

    public static final Creator<DeviceDetail> CREATOR = new Creator<DeviceDetail>() {
        @Override
        public DeviceDetail createFromParcel(Parcel source) {
            // Called by Android to rebuild an instance from a Parcel written by writeToParcel.
            return new DeviceDetail(source);
        }

        @Override
        public DeviceDetail[] newArray(int size) {
            // Returns an array of nulls that Android fills when unparceling arrays of this type.
            return new DeviceDetail[size];
        }
    };
}
