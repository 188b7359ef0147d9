/*
 * Holds one alarm record as a mutable bean whose fields are set and read through plain accessors.
 * Two string lists start empty and are handed out by reference. Nothing is validated and no field
 * is tied to another, so keeping the values consistent is up to the code that fills the record.
 */
package com.brivaro.icvss.core.module.alarm;

import java.util.LinkedList;
import java.util.List;

public class AlarmInfo {
	private String alarmId;	
	private String deviceId;
	private long time;
	private long create;
	private AlarmType type;
	private int mute;
	/**
	 * Starts as an empty list, so getFileIds returns null only after setFileIds is given null. The
	 * getter returns this same list, so adding to it changes the record and what toString prints.
	 */
	private List<String> fileIds = new LinkedList<String>();
	private List<String> pvidIds = new LinkedList<String>();

	public String getAlarmId() {
		return alarmId;
	}
	public long getCreate() {
		return create;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public List<String> getFileIds() {
		return fileIds;
	}
	public int getMute() {
		return mute;
	}
	public List<String> getPvidIds() {
		return pvidIds;
	}
	public long getTime() {
		return time;
	}
	public AlarmType getType() {
		return type;
	}
	public void setAlarmId(final String alarmId) {
		this.alarmId = alarmId;
	}
	public void setCreate(final long create) {
		this.create = create;
	}
	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}
	public void setFileIds(final List<String> fileIds) {
		this.fileIds = fileIds;
	}
	public void setMute(final int mute) {
		this.mute = mute;
	}
	public void setPvidIds(final List<String> pvidIds) {
		this.pvidIds = pvidIds;
	}
	public void setTime(final long time) {
		this.time = time;
	}
	public void setType(final AlarmType type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "AlarmInfo [alarmId=" + alarmId + ", deviceId=" + deviceId + ", time=" + time + ", create=" + create + ", type=" + type + ", mute="
				+ mute + ", fileIds=" + fileIds + ", pvidIds=" + pvidIds + "]";
	}

}
