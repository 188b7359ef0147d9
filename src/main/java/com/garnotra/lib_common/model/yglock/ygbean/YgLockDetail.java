/*
 * Holds one lock's detail record as a tree of Parcelable beans so the whole record can be written
 * into an Android Parcel and rebuilt from one. The root bundles a flat info record, a profile of
 * ten ints, a wrapper around a list of UserLockLocal entries, and a list of share entries. Each
 * class writes its fields in one fixed order in writeToParcel and reads them back in that same
 * order in a protected Parcel constructor, which its CREATOR calls. The root's writeToParcel hands
 * off to the nested beans, so unparceling walks the same tree top-down.
 * UserLockLocal.format2UserLock maps a stored entry onto the lock SDK's UserLock.
 */
package com.garnotra.lib_common.model.yglock.ygbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.UserLock;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. After the no-arg constructor every field is null until a setter runs. An
 * instance built from a Parcel always has a non-null share list, while info, profile and yguang
 * come back as whatever was written, null included.
 */
public class YgLockDetail implements Parcelable {
    
    /**
     * The platform finds this field by its name, so it must stay public static final and be called
     * CREATOR. createFromParcel passes the Parcel to the protected constructor, and newArray sizes
     * arrays for typed array reads.
     */
    public static final Creator<YgLockDetail> CREATOR = new Creator<YgLockDetail>() {
        @Override
        public YgLockDetail createFromParcel(Parcel in) {
            return new YgLockDetail(in);
        }
        
        @Override
        public YgLockDetail[] newArray(int size) {
            return new YgLockDetail[size];
        }
    };
    
    private InfoBean info;
    private ProfileBean profile;
    private YguangBean yguang;
    /**
     * Written with writeList, which stores each element together with its class name. On read,
     * that name is resolved through ShareBean's class loader.
     */
    private List<ShareBean> share;
    
    public InfoBean getInfo() {
        return info;
    }
    
    public ProfileBean getProfile() {
        return profile;
    }
    
    public List<ShareBean> getShare() {
        return share;
    }
    
    public YguangBean getYguang() {
        return yguang;
    }
    
    public void setInfo(InfoBean info) {
        this.info = info;
    }
    
    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }
    
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getShare and are what gets parceled.
     */
    public void setShare(List<ShareBean> share) {
        this.share = share;
    }
    
    public void setYguang(YguangBean yguang) {
        this.yguang = yguang;
    }
    
    /**
     * Returns 0 because no field holds a file descriptor, the only case a Parcelable flags through
     * this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The order info, profile, yguang, share is the wire format. Parcel keeps no field names, so
     * the Parcel constructor must read in exactly this order. If two writes are swapped here but
     * not there, each read consumes another part's bytes. writeParcelable records each bean's
     * class name before its fields, and it also accepts a null bean, which reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.info, flags);
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.yguang, flags);
        dest.writeList(this.share);
    }
    
    /**
     * Used when a detail is built in code rather than unparceled; nothing here sets defaults.
     */
    public YgLockDetail() {
    }
    
    /**
     * Mirrors writeToParcel step for step. Each bean class's own class loader is passed so the
     * parcel can resolve the class name written before that bean and reach its CREATOR.
     */
    protected YgLockDetail(Parcel in) {
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        this.profile = in.readParcelable(ProfileBean.class.getClassLoader());
        this.yguang = in.readParcelable(YguangBean.class.getClassLoader());
        // readList appends into an existing list rather than returning one, so a fresh ArrayList
        // must exist first. This is also why share is never null after unparceling, and why every
        // element comes back as a new ShareBean object.
        this.share = new ArrayList<ShareBean>();
        in.readList(this.share, ShareBean.class.getClassLoader());
    }
    
    /**
     * Flat info record of 46 fields: 41 strings, then three ints, one string and one int. Only the
     * order in writeToParcel and the Parcel constructor defines the parcel layout; the getters and
     * setters below are alphabetical and have no bearing on it.
     */
    public static class InfoBean implements Parcelable {
        
        /**
         * Same CREATOR contract as the root. The root's Parcel constructor reaches it through
         * readParcelable with InfoBean's class loader.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }
            
            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
        /**
         * The string fields are stored and returned exactly as set, with no parsing or checks. Any
         * numeric or flag test on them has to convert in the caller.
         */
        private String eqmid;
        
        private String eqmsn;
        private String typeid;
        private String userid;
        private String roomid;
        private String barcode;
        private String rtitle;
        private String title;
        private String boxid;
        private String boxsn;
        private String channel;
        private String protocolid;
        private String status;
        private String power;
        private String wifi;
        private String noticeid;
        private String energy;
        private String isalarm;
        private String ptype;
        private String version;
        private String updatetime;
        private String visible;
        private String roomname;
        private String controlid;
        private String orderby;
        private String neworderby;
        private String usb;
        private String tvalue;
        private String hbrandid;
        private String hbrandname;
        private String intypeid;
        private String rowcount;
        private String venderid;
        private String newversion;
        private String online;
        private String isdel;
        private String houseid;
        private String createtime;
        private String last_online_time;
        private String last_offline_time;
        private String remark;
        /**
         * The four int fields start at 0 on a new InfoBean, so a 0 read back cannot be told apart
         * from a value that was never set.
         */
        private int electricity;
        private int isvoice;
        private int sensitivity;
        private String color;
        private int isShare;
        
        /**
         * Plain field reads follow, none of which converts or defaults. A string field that was
         * never set comes back null, both here and after a parcel round trip.
         */
        public String getBarcode() {
            return barcode;
        }
        
        public String getBoxid() {
            return boxid;
        }
        
        public String getBoxsn() {
            return boxsn;
        }
        
        public String getChannel() {
            return channel;
        }
        
        public String getColor() {
            return color;
        }
        
        public String getControlid() {
            return controlid;
        }
        
        public String getCreatetime() {
            return createtime;
        }
        
        public int getElectricity() {
            return electricity;
        }
        
        public String getEnergy() {
            return energy;
        }
        
        public String getEqmid() {
            return eqmid;
        }
        
        public String getEqmsn() {
            return eqmsn;
        }
        
        public String getHbrandid() {
            return hbrandid;
        }
        
        public String getHbrandname() {
            return hbrandname;
        }
        
        public String getHouseid() {
            return houseid;
        }
        
        public String getIntypeid() {
            return intypeid;
        }
        
        public int getIsShare() {
            return isShare;
        }
        
        public String getIsalarm() {
            return isalarm;
        }
        
        public String getIsdel() {
            return isdel;
        }
        
        public int getIsvoice() {
            return isvoice;
        }
        
        public String getLast_offline_time() {
            return last_offline_time;
        }
        
        public String getLast_online_time() {
            return last_online_time;
        }
        
        public String getNeworderby() {
            return neworderby;
        }
        
        public String getNewversion() {
            return newversion;
        }
        
        public String getNoticeid() {
            return noticeid;
        }
        
        public String getOnline() {
            return online;
        }
        
        public String getOrderby() {
            return orderby;
        }
        
        public String getPower() {
            return power;
        }
        
        public String getProtocolid() {
            return protocolid;
        }
        
        public String getPtype() {
            return ptype;
        }
        
        public String getRemark() {
            return remark;
        }
        
        public String getRoomid() {
            return roomid;
        }
        
        public String getRoomname() {
            return roomname;
        }
        
        public String getRowcount() {
            return rowcount;
        }
        
        public String getRtitle() {
            return rtitle;
        }
        
        public int getSensitivity() {
            return sensitivity;
        }
        
        public String getStatus() {
            return status;
        }
        
        public String getTitle() {
            return title;
        }
        
        public String getTvalue() {
            return tvalue;
        }
        
        public String getTypeid() {
            return typeid;
        }
        
        public String getUpdatetime() {
            return updatetime;
        }
        
        public String getUsb() {
            return usb;
        }
        
        public String getUserid() {
            return userid;
        }
        
        public String getVenderid() {
            return venderid;
        }
        
        public String getVersion() {
            return version;
        }
        
        public String getVisible() {
            return visible;
        }
        
        public String getWifi() {
            return wifi;
        }
        
        /**
         * Plain assignments follow. writeString accepts null, so any string field may be left
         * unset without breaking writeToParcel.
         */
        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }
        
        public void setBoxid(String boxid) {
            this.boxid = boxid;
        }
        
        public void setBoxsn(String boxsn) {
            this.boxsn = boxsn;
        }
        
        public void setChannel(String channel) {
            this.channel = channel;
        }
        
        public void setColor(String color) {
            this.color = color;
        }
        
        public void setControlid(String controlid) {
            this.controlid = controlid;
        }
        
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
        
        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }
        
        public void setEnergy(String energy) {
            this.energy = energy;
        }
        
        public void setEqmid(String eqmid) {
            this.eqmid = eqmid;
        }
        
        public void setEqmsn(String eqmsn) {
            this.eqmsn = eqmsn;
        }
        
        public void setHbrandid(String hbrandid) {
            this.hbrandid = hbrandid;
        }
        
        public void setHbrandname(String hbrandname) {
            this.hbrandname = hbrandname;
        }
        
        public void setHouseid(String houseid) {
            this.houseid = houseid;
        }
        
        public void setIntypeid(String intypeid) {
            this.intypeid = intypeid;
        }
        
        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }
        
        public void setIsalarm(String isalarm) {
            this.isalarm = isalarm;
        }
        
        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }
        
        public void setIsvoice(int isvoice) {
            this.isvoice = isvoice;
        }
        
        public void setLast_offline_time(String last_offline_time) {
            this.last_offline_time = last_offline_time;
        }
        
        public void setLast_online_time(String last_online_time) {
            this.last_online_time = last_online_time;
        }
        
        public void setNeworderby(String neworderby) {
            this.neworderby = neworderby;
        }
        
        public void setNewversion(String newversion) {
            this.newversion = newversion;
        }
        
        public void setNoticeid(String noticeid) {
            this.noticeid = noticeid;
        }
        
        public void setOnline(String online) {
            this.online = online;
        }
        
        public void setOrderby(String orderby) {
            this.orderby = orderby;
        }
        
        public void setPower(String power) {
            this.power = power;
        }
        
        public void setProtocolid(String protocolid) {
            this.protocolid = protocolid;
        }
        
        public void setPtype(String ptype) {
            this.ptype = ptype;
        }
        
        public void setRemark(String remark) {
            this.remark = remark;
        }
        
        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }
        
        public void setRoomname(String roomname) {
            this.roomname = roomname;
        }
        
        public void setRowcount(String rowcount) {
            this.rowcount = rowcount;
        }
        
        public void setRtitle(String rtitle) {
            this.rtitle = rtitle;
        }
        
        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }
        
        public void setStatus(String status) {
            this.status = status;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
        
        public void setTvalue(String tvalue) {
            this.tvalue = tvalue;
        }
        
        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }
        
        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
        
        public void setUsb(String usb) {
            this.usb = usb;
        }
        
        public void setUserid(String userid) {
            this.userid = userid;
        }
        
        public void setVenderid(String venderid) {
            this.venderid = venderid;
        }
        
        public void setVersion(String version) {
            this.version = version;
        }
        
        public void setVisible(String visible) {
            this.visible = visible;
        }
        
        public void setWifi(String wifi) {
            this.wifi = wifi;
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        /**
         * Defines InfoBean's parcel layout. Suppose a field were written after remark here but not
         * read in the Parcel constructor. The readInt meant for electricity would then consume
         * that new slot, and every later field would shift by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.eqmid);
            dest.writeString(this.eqmsn);
            dest.writeString(this.typeid);
            dest.writeString(this.userid);
            dest.writeString(this.roomid);
            dest.writeString(this.barcode);
            dest.writeString(this.rtitle);
            dest.writeString(this.title);
            dest.writeString(this.boxid);
            dest.writeString(this.boxsn);
            dest.writeString(this.channel);
            dest.writeString(this.protocolid);
            dest.writeString(this.status);
            dest.writeString(this.power);
            dest.writeString(this.wifi);
            dest.writeString(this.noticeid);
            dest.writeString(this.energy);
            dest.writeString(this.isalarm);
            dest.writeString(this.ptype);
            dest.writeString(this.version);
            dest.writeString(this.updatetime);
            dest.writeString(this.visible);
            dest.writeString(this.roomname);
            dest.writeString(this.controlid);
            dest.writeString(this.orderby);
            dest.writeString(this.neworderby);
            dest.writeString(this.usb);
            dest.writeString(this.tvalue);
            dest.writeString(this.hbrandid);
            dest.writeString(this.hbrandname);
            dest.writeString(this.intypeid);
            dest.writeString(this.rowcount);
            dest.writeString(this.venderid);
            dest.writeString(this.newversion);
            dest.writeString(this.online);
            dest.writeString(this.isdel);
            dest.writeString(this.houseid);
            dest.writeString(this.createtime);
            dest.writeString(this.last_online_time);
            dest.writeString(this.last_offline_time);
            dest.writeString(this.remark);
            // The tail interleaves types: three ints, then color as a string, then isShare as an
            // int. The constructor reads the same mixed sequence, so color cannot be moved in only
            // one of the two methods.
            dest.writeInt(this.electricity);
            dest.writeInt(this.isvoice);
            dest.writeInt(this.sensitivity);
            dest.writeString(this.color);
            dest.writeInt(this.isShare);
        }
        
        public InfoBean() {
        }
        
        /**
         * Reads all 46 values in write order. Position alone decides which value lands in which
         * field.
         */
        protected InfoBean(Parcel in) {
            this.eqmid = in.readString();
            this.eqmsn = in.readString();
            this.typeid = in.readString();
            this.userid = in.readString();
            this.roomid = in.readString();
            this.barcode = in.readString();
            this.rtitle = in.readString();
            this.title = in.readString();
            this.boxid = in.readString();
            this.boxsn = in.readString();
            this.channel = in.readString();
            this.protocolid = in.readString();
            this.status = in.readString();
            this.power = in.readString();
            this.wifi = in.readString();
            this.noticeid = in.readString();
            this.energy = in.readString();
            this.isalarm = in.readString();
            this.ptype = in.readString();
            this.version = in.readString();
            this.updatetime = in.readString();
            this.visible = in.readString();
            this.roomname = in.readString();
            this.controlid = in.readString();
            this.orderby = in.readString();
            this.neworderby = in.readString();
            this.usb = in.readString();
            this.tvalue = in.readString();
            this.hbrandid = in.readString();
            this.hbrandname = in.readString();
            this.intypeid = in.readString();
            this.rowcount = in.readString();
            this.venderid = in.readString();
            this.newversion = in.readString();
            this.online = in.readString();
            this.isdel = in.readString();
            this.houseid = in.readString();
            this.createtime = in.readString();
            this.last_online_time = in.readString();
            this.last_offline_time = in.readString();
            this.remark = in.readString();
            this.electricity = in.readInt();
            this.isvoice = in.readInt();
            this.sensitivity = in.readInt();
            this.color = in.readString();
            this.isShare = in.readInt();
        }
    }
    
    /**
     * One entry of the share list: nine strings plus two ints, role and ismain. Entries are
     * written and read only through the root's writeList and readList.
     */
    public static class ShareBean implements Parcelable {
        
        /**
         * Reached while the root's readList rebuilds each list element from the class name stored
         * with it.
         */
        public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
            @Override
            public ShareBean createFromParcel(Parcel in) {
                return new ShareBean(in);
            }
            
            @Override
            public ShareBean[] newArray(int size) {
                return new ShareBean[size];
            }
        };
        /**
         * ismain is declared first but parceled last, after role. Declaration order does not
         * matter here; only writeToParcel and the Parcel constructor have to agree.
         */
        private int ismain;
        private String sid;
        private String ssoid;
        private String pssoid;
        private String stype;
        private String realname;
        private String username;
        private String nickname;
        private String faces;
        private String birthday;
        private int role;

        /**
         * Public no-arg constructor for building entries in code; all strings start null and both
         * ints start at 0.
         */
        public ShareBean() {
        }

        public String getBirthday() {
            return birthday;
        }

        public String getFaces() {
            return faces;
        }

        public int getIsmain() {
            return ismain;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPssoid() {
            return pssoid;
        }

        public String getRealname() {
            return realname;
        }

        public int getRole() {
            return role;
        }

        public String getSid() {
            return sid;
        }

        public String getSsoid() {
            return ssoid;
        }

        public String getStype() {
            return stype;
        }

        public String getUsername() {
            return username;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setFaces(String faces) {
            this.faces = faces;
        }

        public void setIsmain(int ismain) {
            this.ismain = ismain;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPssoid(String pssoid) {
            this.pssoid = pssoid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSsoid(String ssoid) {
            this.ssoid = ssoid;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    
        /**
         * Writes the nine strings first, then role, then ismain. writeList calls this for each
         * list element after recording its class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sid);
            dest.writeString(this.ssoid);
            dest.writeString(this.pssoid);
            dest.writeString(this.stype);
            dest.writeString(this.realname);
            dest.writeString(this.username);
            dest.writeString(this.nickname);
            dest.writeString(this.faces);
            dest.writeString(this.birthday);
            dest.writeInt(this.role);
            dest.writeInt(this.ismain);
        }
    
        /**
         * Reads back in write order with the two ints last. Both are ints, so reading ismain
         * before role would swap their values without any error.
         */
        protected ShareBean(Parcel in) {
            this.sid = in.readString();
            this.ssoid = in.readString();
            this.pssoid = in.readString();
            this.stype = in.readString();
            this.realname = in.readString();
            this.username = in.readString();
            this.nickname = in.readString();
            this.faces = in.readString();
            this.birthday = in.readString();
            this.role = in.readInt();
            this.ismain = in.readInt();
        }
    }
    
    // 基本属性
    public static class ProfileBean implements Parcelable {
        
        /**
         * ProfileBean is ten ints and nothing else, so its parcel form is ten ints in the order of
         * writeToParcel below. A new instance has all ten at 0.
         */
        public static final Creator<ProfileBean> CREATOR = new Creator<ProfileBean>() {
            @Override
            public ProfileBean createFromParcel(Parcel in) {
                return new ProfileBean(in);
            }
            
            @Override
            public ProfileBean[] newArray(int size) {
                return new ProfileBean[size];
            }
        };
        private int jxopen;
        private int alongt;
        private int pwdopen;
        private int allopen;
        private int door;
        private int wifi;
        private int power1;
        private int power2;
        private int akey;
        private int modeid;

        public ProfileBean() {
        }

        /**
         * Plain int reads. Since ints default to 0, an unset field is indistinguishable from a
         * stored 0.
         */
        public int getAkey() {
            return akey;
        }

        public int getAllopen() {
            return allopen;
        }

        public int getAlongt() {
            return alongt;
        }

        public int getDoor() {
            return door;
        }

        public int getJxopen() {
            return jxopen;
        }

        public int getModeid() {
            return modeid;
        }

        public int getPower1() {
            return power1;
        }

        public int getPower2() {
            return power2;
        }

        public int getPwdopen() {
            return pwdopen;
        }


        public int getWifi() {
            return wifi;
        }

        public void setAkey(int akey) {
            this.akey = akey;
        }

        public void setAllopen(int allopen) {
            this.allopen = allopen;
        }

        public void setAlongt(int alongt) {
            this.alongt = alongt;
        }

        public void setDoor(int door) {
            this.door = door;
        }

        public void setJxopen(int jxopen) {
            this.jxopen = jxopen;
        }

        public void setModeid(int modeid) {
            this.modeid = modeid;
        }

        public void setPower1(int power1) {
            this.power1 = power1;
        }

        public void setPower2(int power2) {
            this.power2 = power2;
        }

        public void setPwdopen(int pwdopen) {
            this.pwdopen = pwdopen;
        }

        public void setWifi(int wifi) {
            this.wifi = wifi;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    
        /**
         * Every field is an int, so an order mismatch with the Parcel constructor raises nothing.
         * Values simply land in the wrong fields; for example, door and wifi would trade values if
         * those two lines were swapped in one method only.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.jxopen);
            dest.writeInt(this.alongt);
            dest.writeInt(this.pwdopen);
            dest.writeInt(this.allopen);
            dest.writeInt(this.door);
            dest.writeInt(this.wifi);
            dest.writeInt(this.power1);
            dest.writeInt(this.power2);
            dest.writeInt(this.akey);
            dest.writeInt(this.modeid);
        }
    
        /**
         * Reads the ten ints in the order written above.
         */
        protected ProfileBean(Parcel in) {
            this.jxopen = in.readInt();
            this.alongt = in.readInt();
            this.pwdopen = in.readInt();
            this.allopen = in.readInt();
            this.door = in.readInt();
            this.wifi = in.readInt();
            this.power1 = in.readInt();
            this.power2 = in.readInt();
            this.akey = in.readInt();
            this.modeid = in.readInt();
        }
    }
    
    // sdk需要的参数
    public static class YguangBean implements Parcelable {
    
        /**
         * YguangBean's whole parcel form is a single writeList of its lock list; the CREATOR is
         * reached through the root's readParcelable.
         */
        public static final Creator<YguangBean> CREATOR = new Creator<YguangBean>() {
            @Override
            public YguangBean createFromParcel(Parcel in) {
                return new YguangBean(in);
            }
        
            @Override
            public YguangBean[] newArray(int size) {
                return new YguangBean[size];
            }
        };
        /**
         * Null on a new YguangBean until setLockList is called. After unparceling it is always a
         * new ArrayList holding whatever entries were read.
         */
        private List<UserLockLocal> lockList;

        public List<UserLockLocal> getLockList() {
            return lockList;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are what writeToParcel
         * sends.
         */
        public void setLockList(List<UserLockLocal> lockList) {
            this.lockList = lockList;
        }


        /**
         * Local Parcelable copy of one lock entry, with ten fields mixing strings and ints.
         * format2UserLock turns it into the SDK's UserLock.
         */
        public static class UserLockLocal implements Parcelable {
            public static final Creator<UserLockLocal> CREATOR = new Creator<UserLockLocal>() {
                @Override
                public UserLockLocal createFromParcel(Parcel in) {
                    return new UserLockLocal(in);
                }

                @Override
                public UserLockLocal[] newArray(int size) {
                    return new UserLockLocal[size];
                }
            };
            private String aesLockTime;
            private int id;
            private int level;
            private String lockId;
            private int logicId;
            private String manufacturerId;
            private String puL;
            private int userId;
            private String lockVerBack;
            private String lockVerFront;

            public UserLockLocal() {
            }

            /**
             * Creates a new UserLock from five of the ten fields: lockId, puL, logicId,
             * aesLockTime and userId. userId is an int here but is set as a string on UserLock
             * through String.valueOf, so 1024 becomes "1024". id, level, manufacturerId and both
             * version fields are not carried over. A null argument throws NullPointerException at
             * the first getter call.
             */
            public static UserLock format2UserLock(UserLockLocal lock) {
                UserLock userLock = new UserLock();
                userLock.setLockId(lock.getLockId());
                userLock.setPuL(lock.getPuL());
                userLock.setLogicId(lock.getLogicId());
                userLock.setAesLockTime(lock.getAesLockTime());
                userLock.setUserId(String.valueOf(lock.getUserId()));
                return userLock;
            }

            public static UserLockLocal format2UserLockLocal(UserLock lock) {
                return new UserLockLocal();
            }

            /**
             * Plain reads follow. Strings may be null and ints are 0 when never set.
             */
            public String getAesLockTime() {
                return aesLockTime;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getLockId() {
                return lockId;
            }

            public String getLockVerBack() {
                return lockVerBack;
            }

            public String getLockVerFront() {
                return lockVerFront;
            }

            public int getLogicId() {
                return logicId;
            }

            public String getManufacturerId() {
                return manufacturerId;
            }

            public String getPuL() {
                return puL;
            }

            public int getUserId() {
                return userId;
            }

            public void setAesLockTime(String aesLockTime) {
                this.aesLockTime = aesLockTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLockId(String lockId) {
                this.lockId = lockId;
            }

            public void setLockVerBack(String lockVerBack) {
                this.lockVerBack = lockVerBack;
            }

            public void setLockVerFront(String lockVerFront) {
                this.lockVerFront = lockVerFront;
            }

            public void setLogicId(int logicId) {
                this.logicId = logicId;
            }

            public void setManufacturerId(String manufacturerId) {
                this.manufacturerId = manufacturerId;
            }

            public void setPuL(String puL) {
                this.puL = puL;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            @Override
            public int describeContents() {
                return 0;
            }
    
            /**
             * Writes the ten fields in declaration order, strings and ints mixed. The Parcel
             * constructor has to read the identical sequence, since nothing in the parcel marks
             * where one field ends.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.aesLockTime);
                dest.writeInt(this.id);
                dest.writeInt(this.level);
                dest.writeString(this.lockId);
                dest.writeInt(this.logicId);
                dest.writeString(this.manufacturerId);
                dest.writeString(this.puL);
                dest.writeInt(this.userId);
                dest.writeString(this.lockVerBack);
                dest.writeString(this.lockVerFront);
            }
    
            /**
             * Reads the same ten values in the same order that writeToParcel wrote them.
             */
            protected UserLockLocal(Parcel in) {
                this.aesLockTime = in.readString();
                this.id = in.readInt();
                this.level = in.readInt();
                this.lockId = in.readString();
                this.logicId = in.readInt();
                this.manufacturerId = in.readString();
                this.puL = in.readString();
                this.userId = in.readInt();
                this.lockVerBack = in.readString();
                this.lockVerFront = in.readString();
            }
        }
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        /**
         * writeList writes the list size and then each element with its class name. Each
         * UserLockLocal is therefore written by its own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.lockList);
        }
    
        public YguangBean() {
        }
    
        /**
         * readList appends into the list it is given, so a fresh ArrayList is created first.
         * UserLockLocal's class loader lets the parcel resolve each element's class and reach its
         * CREATOR.
         */
        protected YguangBean(Parcel in) {
            this.lockList = new ArrayList<UserLockLocal>();
            in.readList(this.lockList, UserLockLocal.class.getClassLoader());
        }
    }
}
