/*
 * Stores one user's lock record in Realm, keyed by lockId, so it can be saved locally, passed
 * between Android components in a Parcel, and converted into the SDK's UserLock for lock
 * operations. Public getters and setters never touch fields directly; they go through the
 * realmGet$/realmSet$ accessors, which read plain fields here and are overridden by Realm's proxy
 * subclass when the object is managed. writeToParcel and the Parcel constructor share one field
 * order, so the two must change together.
 */
package com.garnotra.lib_common.model.yglock.ygbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.UserLock;

import io.realm.RealmObject;
import io.realm.YgLockRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * describe : 一个用户的锁具信息
 */
public class YgLock extends RealmObject implements Parcelable, YgLockRealmProxyInterface {

    /**
     * Unique key of the Realm table, so two stored records can never share a lockId.
     */
    @PrimaryKey
    private String lockId;// 锁具id
    private int id; // 用户锁具id
    private String aesLockTime;
    private int userId; // 用户ID
    private String puL; // 锁具秘钥
    private int level; //管理员级别
    private String manufacturerId;// 厂家Id
    private int logicId;// 特征值

    /**
     * Only a Realm-created proxy passes this check and gets its object context injected; a plain
     * new YgLock() skips it and stays unmanaged.
     */
    public YgLock() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies only lockId, puL, logicId, aesLockTime and userId into the SDK object; id, level and
     * manufacturerId are dropped. The int userId becomes a decimal string, so 42 becomes "42".
     */
    public static UserLock formatUserLock(YgLock ygLock) {
        UserLock userLock = new UserLock();
        userLock.setLockId(ygLock.getLockId());
        userLock.setPuL(ygLock.getPuL());
        userLock.setLogicId(ygLock.getLogicId());
        userLock.setAesLockTime(ygLock.getAesLockTime());
        userLock.setUserId(String.valueOf(ygLock.getUserId()));
        return userLock;
    }

    /**
     * Applies the same five-field mapping to the detail bean's local lock, so both sources yield
     * identical UserLock objects.
     */
    public static UserLock formatUserLock(YgLockDetail.YguangBean.UserLockLocal local) {
        UserLock userLock = new UserLock();
        userLock.setLockId(local.getLockId());
        userLock.setPuL(local.getPuL());
        userLock.setLogicId(local.getLogicId());
        userLock.setAesLockTime(local.getAesLockTime());
        userLock.setUserId(String.valueOf(local.getUserId()));
        return userLock;
    }

    /**
     * Going through realmGet$ lets a managed proxy answer from the database instead of the Java
     * field.
     */
    public String getLockId() {
        return realmGet$lockId();
    }

    public void setLockId(String lockId) {
        realmSet$lockId(lockId);
    }

    public String getAesLockTime() {
        return realmGet$aesLockTime();
    }

    public void setAesLockTime(String aesLockTime) {
        realmSet$aesLockTime(aesLockTime);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public String getPuL() {
        return realmGet$puL();
    }

    public void setPuL(String puL) {
        realmSet$puL(puL);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public String getManufacturerId() {
        return realmGet$manufacturerId();
    }

    public void setManufacturerId(String manufacturerId) {
        realmSet$manufacturerId(manufacturerId);
    }

    public int getLogicId() {
        return realmGet$logicId();
    }

    public void setLogicId(int logicId) {
        realmSet$logicId(logicId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, aesLockTime, level, lockId, logicId, manufacturerId, puL, userId. The
        // Parcel constructor reads in exactly this order; swapping level and id on one side only
        // would load each into the other's field.
        dest.writeInt(this.realmGet$id());
        dest.writeString(this.realmGet$aesLockTime());
        dest.writeInt(this.realmGet$level());
        dest.writeString(this.realmGet$lockId());
        dest.writeInt(this.realmGet$logicId());
        dest.writeString(this.realmGet$manufacturerId());
        dest.writeString(this.realmGet$puL());
        dest.writeInt(this.realmGet$userId());
    }

    /**
     * Reached through CREATOR with new YgLock(source), so the rebuilt object is a plain instance
     * not attached to any Realm.
     */
    protected YgLock(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readInt());
        this.realmSet$aesLockTime(in.readString());
        this.realmSet$level(in.readInt());
        this.realmSet$lockId(in.readString());
        this.realmSet$logicId(in.readInt());
        this.realmSet$manufacturerId(in.readString());
        this.realmSet$puL(in.readString());
        this.realmSet$userId(in.readInt());
    }

    /**
     * Proxy interface accessors read and write the fields directly; getters and setters above
     * route through them.
     */
    @Override
    public String realmGet$lockId() {
        return lockId;
    }

    @Override
    public void realmSet$lockId(String lockId) {
        this.lockId = lockId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$aesLockTime() {
        return aesLockTime;
    }

    @Override
    public void realmSet$aesLockTime(String aesLockTime) {
        this.aesLockTime = aesLockTime;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public int realmGet$logicId() {
        return logicId;
    }

    @Override
    public void realmSet$logicId(int logicId) {
        this.logicId = logicId;
    }

    @Override
    public String realmGet$manufacturerId() {
        return manufacturerId;
    }

    @Override
    public void realmSet$manufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    @Override
    public String realmGet$puL() {
        return puL;
    }

    @Override
    public void realmSet$puL(String puL) {
        this.puL = puL;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    /**
     * Required by Parcelable to rebuild YgLock from a Parcel; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<YgLock> CREATOR = new Creator<YgLock>() {
        @Override
        public YgLock createFromParcel(Parcel source) {
            return new YgLock(source);
        }

        @Override
        public YgLock[] newArray(int size) {
            return new YgLock[size];
        }
    };

}
