/*
 * Models a device entry tied to a bid and a user name, with a nickname and a numeric enable flag;
 * get433DeviceForJson builds a fresh instance from a JSON object and fills gaps with defaults.
 */
package com.brivaro.icvss.core.module.settings;

import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class AlarmDeviceFor433 {
	/**
	 * These are key names, yet get433DeviceForJson reads the JSON keys "sn", "enable" and "nick",
	 * not ENABLEMD or NICKNAME.
	 */
	public static final String ID = "_id";
	public static final String NID = "nid";
	public static final String SN = "sn";
	public static final String NICKNAME = "nickname";
	public static final String ENABLEMD = "enablemd";
	public static final String BID = "bid";
	public static final String USERNAME = "username";
	private int _id; // 数据库ID
	private String sn;
	private String nickName;
	private int enablemd;
	private String bid;
	private String username;

	public AlarmDeviceFor433() {

	}

	public AlarmDeviceFor433(int _id, String sn, String nickName,
			int enablemd, String newsid, String bid, String username) {
		super();
		this._id = _id;
		this.sn = sn;
		this.nickName = nickName;
		this.enablemd = enablemd;
		this.bid = bid;
		this.username = username;
	}

	/**
	 * This constructor leaves _id at 0.
	 */
	public AlarmDeviceFor433(String sn, String nickName, int enablemd,
			String newsid, String bid, String username) {
		super();
		this.nickName = nickName;
		this.enablemd = enablemd;
		this.sn = sn;
		this.bid = bid;
		this.username = username;
	}

	/**
	 * Uses no state of this instance and returns a new object; optString gives an empty string for
	 * a missing key, so sn may come back empty.
	 */
	public AlarmDeviceFor433 get433DeviceForJson(JSONObject json, String bid,
			String userName) {
		String _sn = json.optString(SN);
		int _enablemd = json.optInt("enable", -1);
		String _nickName = json.optString("nick");

		AlarmDeviceFor433 device = new AlarmDeviceFor433();
		// A blank nick falls back to the sn; for example {"sn":"A1","nick":" "} gives the nickname
		// "A1".
		if (StringUtils.isBlank(_nickName)) {
			_nickName = _sn;
		}
		device.setBid(bid);
		device.setSn(_sn);
		device.setNickName(_nickName);
		device.setUsername(userName);
		// A missing or non-numeric enable value yields -1 from optInt; it is logged and stored as
		// 0.
		if (_enablemd == -1) {
			ELog.e("", " get433DeviceForJson enable == -1 !! ");
			_enablemd = 0;
		}
		device.setEnablemd(_enablemd);
		return device;
	}

	public String getBid() {
		return bid;
	}

	public int getEnablemd() {
		return enablemd;
	}

	public String getNickName() {
		return nickName;
	}

	public String getSn() {
		return sn;
	}

	public String getUsername() {
		return username;
	}

	public int get_id() {
		return _id;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public void setEnablemd(int enablemd) {
		this.enablemd = enablemd;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	@Override
	public String toString() {
		return "AlarmDeviceFor433 [_id=" + _id + ", sn=" + sn
				+ ", nickName=" + nickName + ", enablemd=" + enablemd
				+ ", bid=" + bid + ", username=" + username + "]";
	}

}
