package com.garnotra.lib_common.model.yglock.ygbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.LockBaseInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A YG lock found by a BLE scan, kept in Realm so later operations find it by its serial number
 * without scanning again; it can also travel in a Parcel. macAddress is the primary key, so a
 * second record with the same MAC refers to the same stored row.
 */
public class YgLockInfo extends RealmObject implements Parcelable {

	@PrimaryKey
	private String macAddress;
	private String lockName;
	private String lockSerialNumber;
	private int rssi = DEFAULT_RSSI;
	private String uuidStr;
	private int major;
	private int minor;

	/**
	 * Holds -999 as rssi's initial value until a real reading is set.
	 */
	private static final int DEFAULT_RSSI = -999;

	public YgLockInfo() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering either side without
	 * the other shifts every value that follows.
	 */
	protected YgLockInfo(Parcel in) {
		macAddress = in.readString();
		lockName = in.readString();
		lockSerialNumber = in.readString();
		rssi = in.readInt();
		uuidStr = in.readString();
		major = in.readInt();
		minor = in.readInt();
	}

	public static final Creator<YgLockInfo> CREATOR = new Creator<YgLockInfo>() {
		@Override public YgLockInfo createFromParcel(Parcel in) {
			return new YgLockInfo(in);
		}

		@Override public YgLockInfo[] newArray(int size) {
			return new YgLockInfo[size];
		}
	};

	/**
	 * Copies all seven fields one by one. A null argument throws NullPointerException.
	 */
	public static LockBaseInfo format2LockBaseInfo(YgLockInfo lockInfo) {
		LockBaseInfo lockBaseInfo = new LockBaseInfo();

		lockBaseInfo.setLockName(lockInfo.getLockName());
		lockBaseInfo.setLockSerialNumber(lockInfo.getLockSerialNumber());
		lockBaseInfo.setMacAddress(lockInfo.getMacAddress());
		lockBaseInfo.setMajor(lockInfo.getMajor());
		lockBaseInfo.setMinor(lockInfo.getMinor());
		lockBaseInfo.setRssi(lockInfo.getRssi());
		lockBaseInfo.setUuidStr(lockInfo.getUuidStr());

		return lockBaseInfo;
	}

	/**
	 * Reverse of format2LockBaseInfo. The result is a new object not yet stored in Realm.
	 */
	public static YgLockInfo format2LockInfo(LockBaseInfo lockInfo) {
		YgLockInfo lockBaseInfo = new YgLockInfo();

		lockBaseInfo.setLockName(lockInfo.getLockName());
		lockBaseInfo.setLockSerialNumber(lockInfo.getLockSerialNumber());
		lockBaseInfo.setMacAddress(lockInfo.getMacAddress());
		lockBaseInfo.setMajor(lockInfo.getMajor());
		lockBaseInfo.setMinor(lockInfo.getMinor());
		lockBaseInfo.setRssi(lockInfo.getRssi());
		lockBaseInfo.setUuidStr(lockInfo.getUuidStr());

		return lockBaseInfo;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getLockName() {
		return lockName;
	}

	public void setLockName(String lockName) {
		this.lockName = lockName;
	}

	public String getLockSerialNumber() {
		return lockSerialNumber;
	}

	public void setLockSerialNumber(String lockSerialNumber) {
		this.lockSerialNumber = lockSerialNumber;
	}

	public int getRssi() {
		return rssi;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	public String getUuidStr() {
		return uuidStr;
	}

	public void setUuidStr(String uuidStr) {
		this.uuidStr = uuidStr;
	}

	public int getMajor() {
		return major;
	}

	public void setMajor(int major) {
		this.major = major;
	}

	public int getMinor() {
		return minor;
	}

	public void setMinor(int minor) {
		this.minor = minor;
	}

	@Override public int describeContents() {
		return 0;
	}

	/**
	 * Write order must stay in step with the Parcel constructor.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(macAddress);
		dest.writeString(lockName);
		dest.writeString(lockSerialNumber);
		dest.writeInt(rssi);
		dest.writeString(uuidStr);
		dest.writeInt(major);
		dest.writeInt(minor);
	}
}
