/*
 * Holds one user's profile and home settings as a Realm record keyed by uid, and carries the same
 * record between Android components as a Parcelable. Fields marked @Ignore live only in memory on
 * the Realm side but are still written to and read from the parcel, so a parcel copy keeps them
 * while a record loaded from Realm has them unset. writeToParcel and the Parcel constructor read
 * and write fields by position, so the two must list fields in the same order, and CREATOR is the
 * entry point that rebuilds an instance from a parcel. The centerurl, resturl and wuyeurl getters
 * add a trailing slash when read, so callers can append paths directly.
 */
package com.garnotra.ehomenew.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm needs the public no-argument constructor below; the protected Parcel constructor is
 * reached only through CREATOR.
 */
public class UserInfo extends RealmObject implements Parcelable {
    /**
     * Primary key, so Realm keeps at most one stored UserInfo per uid; it is also the first value
     * in the parcel.
     */
    @PrimaryKey
    private String uid;
    private int serverid;
    private String nickname;
    private String username;
    /**
     * Not stored by Realm, so this is null on a record loaded from Realm unless set afterwards or
     * copied through a parcel.
     */
    @Ignore
    private String qq;
    private int sex;
    private int age;
    private String faces;
    private String snsid;
    @Ignore
    private String btcid;
    @Ignore
    private String otoid;
    @Ignore
    private String wuyeid;
    /**
     * Also skipped by Realm, yet getWuyeurl calls endsWith on it, so it must be set before that
     * getter is called or a NullPointerException follows.
     */
    @Ignore
    private String wuyeurl;
    private String centerurl;
    private String resturl;
    private String socketurl;
    private String village;
    private String villageid;
    private String city;
    private String autograph;
    private String houseNumber;
    private String birthday;
    private String houseid;
    private String housename;
    private String voiceprint;
    private String is_create;
    private String house_create_userid;
    private String def;
    private String background;
    @Ignore
    private int visible;
    private String appid;
    private String secret;

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getHouse_create_userid() {
        return house_create_userid;
    }

    public void setHouse_create_userid(String house_create_userid) {
        this.house_create_userid = house_create_userid;
    }

    public String getIs_create() {
        return is_create;
    }

    public void setIs_create(String is_create) {
        this.is_create = is_create;
    }

    public String getVoiceprint() {
        return voiceprint;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public void setVoiceprint(String voiceprint) {
        this.voiceprint = voiceprint;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;

    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getSnsid() {
        return snsid;
    }

    public void setSnsid(String snsid) {
        this.snsid = snsid;
    }

    public String getBtcid() {
        return btcid;
    }

    public void setBtcid(String btcid) {
        this.btcid = btcid;
    }

    public String getOtoid() {
        return otoid;
    }

    public void setOtoid(String otoid) {
        this.otoid = otoid;
    }

    public String getWuyeid() {
        return wuyeid;
    }

    public void setWuyeid(String wuyeid) {
        this.wuyeid = wuyeid;
    }

    public String getWuyeurl() {
        // Adds a slash only when missing and leaves the field unchanged: a stored "base/api" is
        // returned as "base/api/", while "base/api/" comes back as it is. A null value throws.
        return wuyeurl.endsWith("/") ? wuyeurl : wuyeurl + "/";
    }

    public void setWuyeurl(String wuyeurl) {
        this.wuyeurl = wuyeurl;
    }

    public String getCenterurl() {
        // Same rule as getWuyeurl: "base" becomes "base/", a value already ending in "/" is
        // returned unchanged, and null throws.
        return centerurl.endsWith("/") ? centerurl : centerurl + "/";
    }

    public void setCenterurl(String centerurl) {
        this.centerurl = centerurl;
    }

    public String getResturl() {
        // Same normalization as the other URL getters; the stored value keeps whatever form the
        // setter gave it.
        return resturl.endsWith("/") ? resturl : resturl + "/";
    }

    public void setResturl(String resturl) {
        this.resturl = resturl;
    }

    public String getSocketurl() {
        // Unlike the other URL getters, this returns the stored value with no trailing-slash
        // handling.
        return socketurl;
    }

    public void setSocketurl(String socketurl) {
        this.socketurl = socketurl;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * The list is skipped by Realm, so on a Realm-loaded record this is null until set; after a
     * parcel round trip it is never null, at worst empty.
     */
    public List<VillagelistEntity> getVillagelist() {
        return villagelist;
    }

    public void setVillagelist(List<VillagelistEntity> villagelist) {
        this.villagelist = villagelist;
    }

    @Ignore
    private List<VillagelistEntity> villagelist;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.username);
        dest.writeString(this.qq);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.faces);
        dest.writeString(this.snsid);
        dest.writeString(this.btcid);
        dest.writeString(this.otoid);
        dest.writeString(this.wuyeid);
        dest.writeString(this.wuyeurl);
        dest.writeString(this.centerurl);
        dest.writeString(this.resturl);
        dest.writeString(this.socketurl);
        dest.writeString(this.village);
        dest.writeString(this.villageid);
        dest.writeString(this.city);
        dest.writeString(this.autograph);
        dest.writeString(this.houseNumber);
        dest.writeString(this.background);
        dest.writeString(this.birthday);
        dest.writeInt(this.visible);
        dest.writeString(this.appid);
        dest.writeString(this.def);
        dest.writeString(this.secret);
        // writeList writes the element count and then each entry; VillagelistEntity is
        // Serializable, so each entry goes through Java serialization. A null list is written as a
        // null marker.
        dest.writeList(this.villagelist);
    }

    /**
     * Needed by Realm to create managed instances, and by code that builds a new record and fills
     * it through setters.
     */
    public UserInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; the ints sex, age and visible sit at the
     * same positions between the strings in both methods.
     */
    protected UserInfo(Parcel in) {
        this.uid = in.readString();
        this.nickname = in.readString();
        this.username = in.readString();
        this.qq = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.faces = in.readString();
        this.snsid = in.readString();
        this.btcid = in.readString();
        this.otoid = in.readString();
        this.wuyeid = in.readString();
        this.wuyeurl = in.readString();
        this.centerurl = in.readString();
        this.resturl = in.readString();
        this.socketurl = in.readString();
        this.village = in.readString();
        this.villageid = in.readString();
        this.city = in.readString();
        this.autograph = in.readString();
        this.houseNumber = in.readString();
        this.background = in.readString();
        this.birthday = in.readString();
        this.visible = in.readInt();
        this.appid = in.readString();
        this.def = in.readString();
        this.secret = in.readString();
        // readList adds into an existing list, so one is created first; when the writer sent a
        // null list, nothing is added and the field ends up empty rather than null.
        this.villagelist = new ArrayList<VillagelistEntity>();
        in.readList(this.villagelist, VillagelistEntity.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild a UserInfo from a parcel; newArray only
     * allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };


    //!----------------VillagelistEntity_Start------------------------------------------
    public static class VillagelistEntity implements java.io.Serializable {
        /**
         * A plain Serializable entry with no Realm or parcel code of its own; it is stored only
         * inside UserInfo's ignored villagelist and travels in UserInfo's parcel through
         * serialization.
         */
        private int serverid;
        private String logid;
        private String ssoid;
        private String villageid;
        private String snsid;
        private String btcid;
        private String village;
        private String wuyeid;
        private String otoid;
        private String roleid;

        public int getServerid() {
            return serverid;
        }

        public void setServerid(int serverid) {
            this.serverid = serverid;
        }

        public String getLogid() {
            return logid;
        }

        public void setLogid(String logid) {
            this.logid = logid;
        }

        public String getSsoid() {
            return ssoid;
        }

        public void setSsoid(String ssoid) {
            this.ssoid = ssoid;
        }

        public String getVillageid() {
            return villageid;
        }

        public void setVillageid(String villageid) {
            this.villageid = villageid;
        }

        public String getWuyeid() {
            return wuyeid;
        }

        public void setWuyeid(String wuyeid) {
            this.wuyeid = wuyeid;
        }

        public String getSnsid() {
            return snsid;
        }

        public void setSnsid(String snsid) {
            this.snsid = snsid;
        }

        public String getBtcid() {
            return btcid;
        }

        public void setBtcid(String btcid) {
            this.btcid = btcid;
        }

        public String getOtoid() {
            return otoid;
        }

        public void setOtoid(String otoid) {
            this.otoid = otoid;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }
    }
}
