/*
 * Plain holder for the reported state of one Zigbee sub-device, pairing each field with a getter
 * and a setter. Values are stored exactly as given, with no range checks. Every int defaults to 0
 * and each string to null until it is set.
 */
package com.brivaro.icvss.core.module.zigbee;

public class ZigbeeDevInfo {
	private String lid; // zigbee device id
	/**
	 * online and bind are kept as ints rather than booleans, so any nonzero value passes through
	 * unchanged.
	 */
	private int online;
	private int bind;
	private int lockState;
	private int battery;// 电量
	private int function;// 功能
	private long time;
	private int workMode;	// 工作模式
	private int type;	// 子设备型号
	private long create;
	private String lockNick;
	public String getLid() {
		return lid;
	}
	public int getOnline() {
		return online;
	}
	public int getBind() {
		return bind;
	}
	public int getLockState() {
		return lockState;
	}
	public int getBattery() {
		return battery;
	}
	public int getFunction() {
		return function;
	}
	public long getTime() {
		return time;
	}
	public int getWorkMode() {
		return workMode;
	}
	public int getType() {
		return type;
	}
	public long getCreate() {
		return create;
	}
	public void setLid(String lid) {
		this.lid = lid;
	}
	public void setOnline(int online) {
		this.online = online;
	}
	public void setBind(int bind) {
		this.bind = bind;
	}
	public void setLockState(int lockState) {
		this.lockState = lockState;
	}
	public void setBattery(int battery) {
		this.battery = battery;
	}
	public void setFunction(int function) {
		this.function = function;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setWorkMode(int workMode) {
		this.workMode = workMode;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setCreate(long create) {
		this.create = create;
	}
	
	public String getLockNick() {
		return lockNick;
	}
	
	public void setLockNick(String lockNick) {
		this.lockNick = lockNick;
	}
	/**
	 * Prints lockNick right after lid rather than in declaration order.
	 */
	@Override
	public String toString() {
		return "ZigbeeDevInfo [lid=" + lid + ", lockNick=" + lockNick
				+ ", online=" + online + ", bind=" + bind + ", lockState="
				+ lockState + ", battery=" + battery + ", function=" + function
				+ ", time=" + time + ", workMode=" + workMode + ", type="
				+ type + ", create=" + create + "]";
	}
}
