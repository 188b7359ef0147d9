/*
 * Bundles a list of ZigbeeAlarmInfo entries with begin, end, offset, limit and max values. An
 * instance can be built empty and filled through setters, or filled at once by the six-argument
 * constructor.
 */
package com.brivaro.icvss.core.module.zigbee;

import java.util.LinkedList;
import java.util.List;

public class ZigbeeAlarmInfoList {
	/**
	 * Holds ZigbeeAlarmInfo entries. This empty default survives only with the no-argument
	 * constructor, because the other constructor overwrites it with its argument.
	 */
	private List<ZigbeeAlarmInfo> lockInfos = new LinkedList<ZigbeeAlarmInfo>();

	private long begin;
	private long end;
	private int offset;
	private int limit;
	private int max;

	public long getBegin() {
		return begin;
	}

	public long getEnd() {
		return end;
	}

	public int getLimit() {
		return limit;
	}

	public List<ZigbeeAlarmInfo> getLockInfos() {
		return lockInfos;
	}

	public int getMax() {
		return max;
	}

	public int getOffset() {
		return offset;
	}

	public void setBegin(long begin) {
		this.begin = begin;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setLockInfos(List<ZigbeeAlarmInfo> lockInfos) {
		this.lockInfos = lockInfos;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public String toString() {
		return "ZigbeeAlarmInfoList [lockInfos=" + lockInfos + ", begin=" + begin
				+ ", end=" + end + ", offset=" + offset + ", limit=" + limit
				+ ", max=" + max + "]";
	}

	/**
	 * Assigns each argument as given, without checks. A null list here makes getLockInfos return
	 * null, and toString then prints lockInfos=null.
	 */
	public ZigbeeAlarmInfoList(List<ZigbeeAlarmInfo> lockInfos, long begin,
			long end, int offset, int limit, int max) {
		super();
		this.lockInfos = lockInfos;
		this.begin = begin;
		this.end = end;
		this.offset = offset;
		this.limit = limit;
		this.max = max;
	}

	public ZigbeeAlarmInfoList() {
		super();
	}

}
