/*
 * Bundles a list of ZigbeeLockInfo entries with begin, end, offset, limit and max values, field
 * for field like the alarm list type. Instances come from either constructor and are changed
 * through setters.
 */
package com.brivaro.icvss.core.module.zigbee;

import java.util.LinkedList;
import java.util.List;

public class ZigbeeLockInfoList {
	/**
	 * Returned and replaced by reference, so edits made through the list from getLockInfos show up
	 * in toString and in every later read.
	 */
	private List<ZigbeeLockInfo> lockInfos = new LinkedList<ZigbeeLockInfo>();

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

	public List<ZigbeeLockInfo> getLockInfos() {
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

	public void setLockInfos(List<ZigbeeLockInfo> lockInfos) {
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
		return "ZigbeeLockInfoList [lockInfos=" + lockInfos + ", begin="
				+ begin + ", end=" + end + ", offset=" + offset + ", limit="
				+ limit + ", max=" + max + "]";
	}

	/**
	 * Stores the caller's list itself and passes the numbers through unchecked. For example,
	 * offset 20 with limit 10 and max 5 is kept as given.
	 */
	public ZigbeeLockInfoList(List<ZigbeeLockInfo> lockInfos, long begin,
			long end, int offset, int limit, int max) {
		super();
		this.lockInfos = lockInfos;
		this.begin = begin;
		this.end = end;
		this.offset = offset;
		this.limit = limit;
		this.max = max;
	}

	public ZigbeeLockInfoList() {
		super();
	}

}
