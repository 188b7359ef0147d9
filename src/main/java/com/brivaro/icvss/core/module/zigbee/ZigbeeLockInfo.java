/*
 * Holds one lock record and builds one from JSON. getJsonZigbeeLockInfo reads snake-case keys such
 * as p1_type and devid and copies them into camel-case fields through the setters. Two pairs of
 * type and number values sit alongside a state code, device and lock ids, and two timestamps.
 */
package com.brivaro.icvss.core.module.zigbee;

import org.json.JSONObject;

public class ZigbeeLockInfo {
	/**
	 * oid is deprecated but still read from JSON and printed by toString, so payloads that carry
	 * it keep filling it.
	 */
	@Deprecated
	private String oid;
	private String devId;
	private String lid; 
	private int state;
	private int p1Type;
	private int p1Num;
	private int p2Type;
	private int p2Num;
	private long time;
	private long create;
	public long getCreate() {
		return create;
	}
	public void setCreate(long create) {
		this.create = create;
	}
	@Deprecated
	public String getOid() {
		return oid;
	}
	
	public String getDevId() {
		return devId;
	}
	
	public String getLid() {
		return lid;
	}
	public int getState() {
		return state;
	}
	public int getP1Type() {
		return p1Type;
	}
	public int getP1Num() {
		return p1Num;
	}
	public int getP2Type() {
		return p2Type;
	}
	public int getP2Num() {
		return p2Num;
	}
	public long getTime() {
		return time;
	}
	@Deprecated
	public void setOid(String oid) {
		this.oid = oid;
	}
	
	public void setDevId(String devId) {
		this.devId = devId;
	}
	public void setLid(String lid) {
		this.lid = lid;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setP1Type(int p1Type) {
		this.p1Type = p1Type;
	}
	public void setP1Num(int p1Num) {
		this.p1Num = p1Num;
	}
	public void setP2Type(int p2Type) {
		this.p2Type = p2Type;
	}
	public void setP2Num(int p2Num) {
		this.p2Num = p2Num;
	}
	public void setTime(long time) {
		this.time = time;
	}
	
	/**
	 * Ignores this instance and returns a new one. Through the opt methods, absent keys give ""
	 * for the three ids and 0 for the numbers, so a missing state cannot be told apart from state
	 * 0.
	 */
	public ZigbeeLockInfo getJsonZigbeeLockInfo(JSONObject json) {
		
		String lid = json.optString("lid");
		String devid = json.optString("devid");
		String oid = json.optString("oid");
		long time = json.optLong("time");
		long create = json.optLong("create");
		int p1_type = json.optInt("p1_type");
		int p2_type = json.optInt("p2_type");
		int p1_num = json.optInt("p1_num");
		int p2_num = json.optInt("p2_num");
		int state = json.optInt("state");
		
		ZigbeeLockInfo info = new ZigbeeLockInfo();
		info.setP1Num(p1_num);
		info.setP2Num(p2_num);
		info.setP1Type(p1_type);
		info.setP2Type(p2_type);
		info.setState(state);
		info.setTime(time);
		info.setCreate(create);
		info.setDevId(devid);
		info.setOid(oid);
		info.setLid(lid);
		return info;
	}
	
	/**
	 * Lists oid first and the two ids last, not in declaration order.
	 */
	@Override
	public String toString() {
		return "ZigbeeLockInfo [oid=" + oid + ", state=" + state
				+ ", p1Type=" + p1Type + ", p1Num=" + p1Num + ", p2Type="
				+ p2Type + ", p2Num=" + p2Num + ", time=" + time + ", create="
				+ create + ", devId=" + devId + ", lid=" + lid + "]";
	}
}
