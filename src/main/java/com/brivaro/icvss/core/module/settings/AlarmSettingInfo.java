/*
 * Plain holder for alarm settings: int values plus one ringtone name string, each with a getter
 * and setter and no validation, so unset fields stay 0 or null.
 */
package com.brivaro.icvss.core.module.settings;

public class AlarmSettingInfo {
	/**
	 * Ranges and units are not checked; whatever a setter receives is stored as is.
	 */
	private int senseTime;
	private int sense_sensitivity;
	private int ringtone;
	private int volume;
	/**
	 * capture_enable and its accessors are deprecated, but toString still prints the field;
	 * capture_num is not deprecated.
	 */
	@Deprecated
	private int capture_enable;
	private int capture_num;
	private int format;
	private String ringtone_name;
	@Deprecated
	public int getCapture_enable() {
		return capture_enable;
	}
	public int getCapture_num() {
		return capture_num;
	}
	public int getFormat() {
		return format;
	}
	public int getRingtone() {
		return ringtone;
	}
	public String getRingtone_name() {
		return ringtone_name;
	}
	public int getSenseTime() {
		return senseTime;
	}
	public int getSense_sensitivity() {
		return sense_sensitivity;
	}
	public int getVolume() {
		return volume;
	}
	@Deprecated
	public void setCapture_enable(int capture_enable) {
		this.capture_enable = capture_enable;
	}
	public void setCapture_num(int capture_num) {
		this.capture_num = capture_num;
	}
	public void setFormat(int format) {
		this.format = format;
	}
	public void setRingtone(int ringtone) {
		this.ringtone = ringtone;
	}
	public void setRingtone_name(String ringtone_name) {
		this.ringtone_name = ringtone_name;
	}
	public void setSenseTime(int senseTime) {
		this.senseTime = senseTime;
	}
	public void setSense_sensitivity(int sense_sensitivity) {
		this.sense_sensitivity = sense_sensitivity;
	}
	public void setVolume(int volume) {
		this.volume = volume;
	}
	
	
	@Override
	public String toString() {
		return "AlarmSettingInfo [senseTime=" + senseTime
				+ ", sense_sensitivity=" + sense_sensitivity + ", ringtone="
				+ ringtone + ", volume=" + volume + ", capture_enable="
				+ capture_enable + ", capture_num=" + capture_num + ", format="
				+ format + ", ringtone_name=" + ringtone_name + "]";
	}
	
}
