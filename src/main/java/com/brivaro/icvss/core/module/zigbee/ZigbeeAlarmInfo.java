/*
 * Holds one alarm record of an id, an alarm code and two timestamps, and can build a new record
 * from a JSON object.
 */
package com.brivaro.icvss.core.module.zigbee;

import org.json.JSONObject;

public class ZigbeeAlarmInfo {

	private String aid;
	private int	alarm; 
	private long time;
	private long create; 
	public String getAid() {
		return aid;
	}
	public int getAlarm() {
		return alarm;
	}
	public long getCreate() {
		return create;
	}
	/**
	 * Neither reads nor changes this instance; it returns a fresh object. Keys that are missing
	 * come back from org.json's opt methods as "" for aid and 0 for the numbers.
	 */
	public ZigbeeAlarmInfo getJsonZigbeeAlarmInfo(JSONObject json){
		
		ZigbeeAlarmInfo zigbeeAlarmInfo = new ZigbeeAlarmInfo();
		zigbeeAlarmInfo.setAid(json.optString("aid"));
		zigbeeAlarmInfo.setAlarm(json.optInt("alarm"));
		zigbeeAlarmInfo.setTime(json.optLong("time"));
		zigbeeAlarmInfo.setCreate(json.optLong("create"));
		return	zigbeeAlarmInfo ;
	}
	public long getTime() {
		return time;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}
	public void setCreate(long create) {
		this.create = create;
	}
	public void setTime(long time) {
		this.time = time;
	}
	@Override
	public String toString() {
		return "ZigbeeAlarmInfo [aid=" + aid + ", alarm=" + alarm + ", time="
				+ time + ", create=" + create + "]";
	}
}
