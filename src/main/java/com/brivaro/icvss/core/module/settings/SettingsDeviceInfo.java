/*
 * Holds a snapshot of device status: battery, storage, Wi-Fi, alarm, light, doorbell and version
 * values, each with a plain getter and setter. The string constants name keys, but no code in this
 * class reads or writes them or maps them to the fields. Every field stays 0 or null until its
 * setter is called.
 */
package com.brivaro.icvss.core.module.settings;

public class SettingsDeviceInfo {
	/**
	 * Key strings do not match field names (battery_level versus battery, hw_version versus
	 * version_hw), so renaming a field changes no key, and the reverse holds too.
	 */
	public static final String BATTERY_LEVEL = "battery_level";
	public static final String BATTERY_STATUS = "battery_status";
	public static final String STORAGE_TOTAL_SIZE = "storage_total_size";
	public static final String STORAGE_FREE_SIZE = "storage_free_size"; // 剩余存储
	public static final String WIFI_CONFIG = "wifi_config"; // Wifi名称
	public static final String WIFI_LEVEL = "wifi_level"; // Wifi信号强度
	public static final String ALARM_ENABLE = "alarm_enable"; // 报警
	public static final String DB_LIGHT_ENABLE = "db_light_enable";

	public static final String HW_VERSION = "hw_version"; // 硬件版本号
	public static final String SW_VERSION = "sw_version"; // 软件版本号
	public static final String DOORBELL_RING = "doorbell_ring"; // 门铃
	public static final String DOORBELL_RING_NAME = "doorbell_ring_name"; // 门铃名
	
	private int battery; // 电量
	private int battery_status; // 充电状态
	/**
	 * Both storage sizes are long, unlike the other numeric fields, so values above
	 * Integer.MAX_VALUE still fit.
	 */
	private long storage_total; // 内存
	private long storage_free; // 剩余内存
	private String wifi_config; // wifi 名称
	private int wifi_level; // wifi 信号强度

	private int alarm; // 报警
	
	private int db_light;
	private String version_hw; // 硬件版本号
	private String version_sw; // 软件版本号
	/**
	 * version_sn and version_model have no key constant above, unlike version_hw and version_sw.
	 */
	private String version_sn; // SN号
	private String version_model; // 型号
	private int doorbell_ring; // 门铃
	private String doorbell_ring_name; // 门铃名

	public int getAlarm() {
		return alarm;
	}

	public int getBattery() {
		return battery;
	}

	public int getBattery_status() {
		return battery_status;
	}

	public int getDb_light() {
		return db_light;
	}

	

	public int getDoorbell_ring() {
		return doorbell_ring;
	}

	public String getDoorbell_ring_name() {
		return doorbell_ring_name;
	}

	public long getStorage_free() {
		return storage_free;
	}

	public long getStorage_total() {
		return storage_total;
	}

	

	public String getVersion_hw() {
		return version_hw;
	}

	public String getVersion_model() {
		return version_model;
	}

	public String getVersion_sn() {
		return version_sn;
	}

	public String getVersion_sw() {
		return version_sw;
	}

	

	public String getWifi_config() {
		return wifi_config;
	}

	public int getWifi_level() {
		return wifi_level;
	}

	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}

	public void setBattery(int battery) {
		this.battery = battery;
	}

	public void setBattery_status(int battery_status) {
		this.battery_status = battery_status;
	}

	public void setDb_light(int db_light) {
		this.db_light = db_light;
	}

	

	public void setDoorbell_ring(int doorbell_ring) {
		this.doorbell_ring = doorbell_ring;
	}

	public void setDoorbell_ring_name(String doorbell_ring_name) {
		this.doorbell_ring_name = doorbell_ring_name;
	}

	public void setStorage_free(long storage_free) {
		this.storage_free = storage_free;
	}

	public void setStorage_total(long storage_total) {
		this.storage_total = storage_total;
	}

	

	public void setVersion_hw(String version_hw) {
		this.version_hw = version_hw;
	}

	public void setVersion_model(String version_model) {
		this.version_model = version_model;
	}

	public void setVersion_sn(String version_sn) {
		this.version_sn = version_sn;
	}

	public void setVersion_sw(String version_sw) {
		this.version_sw = version_sw;
	}

	public void setWifi_config(String wifi_config) {
		this.wifi_config = wifi_config;
	}

	public void setWifi_level(int wifi_level) {
		this.wifi_level = wifi_level;

	}
	
	/**
	 * Lists every field in declaration order; a new field has to be added to this string by hand.
	 */
	@Override
	public String toString() {
		return "SettingsDeviceInfo [battery=" + battery + ", battery_status="
				+ battery_status + ", storage_total=" + storage_total
				+ ", storage_free=" + storage_free + ", wifi_config="
				+ wifi_config + ", wifi_level=" + wifi_level + ", alarm="
				+ alarm + ", db_light=" + db_light + ", version_hw="
				+ version_hw + ", version_sw=" + version_sw + ", version_sn="
				+ version_sn + ", version_model=" + version_model
				+ ", doorbell_ring=" + doorbell_ring + ", doorbell_ring_name="
				+ doorbell_ring_name + "]";
	}
}
