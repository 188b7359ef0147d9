/*
 * Carries a page of AlarmInfo records together with begin, end, offset, limit and max values, each
 * stored and returned unchanged.
 */
package com.brivaro.icvss.core.module.alarm;

import java.util.LinkedList;
import java.util.List;

public class AlarmList {
	/**
	 * Starts empty and is returned by reference from getAlarms. setAlarms replaces it with the
	 * caller's list, including null, and nothing checks its size against limit or max.
	 */
	private List<AlarmInfo> alarms = new LinkedList<>();
	private long begin;
	private long end;
	private int offset;
	private int limit;
	private int max;

	public List<AlarmInfo> getAlarms() {
		return alarms;
	}

	public long getBegin() {
		return begin;
	}

	public long getEnd() {
		return end;
	}

	public int getLimit() {
		return limit;
	}

	public int getMax() {
		return max;
	}

	public int getOffset() {
		return offset;
	}

	public void setAlarms(final List<AlarmInfo> alarms) {
		this.alarms = alarms;
	}

	public void setBegin(final long begin) {
		this.begin = begin;
	}

	public void setEnd(final long end) {
		this.end = end;
	}

	public void setLimit(final int limit) {
		this.limit = limit;
	}

	public void setMax(final int max) {
		this.max = max;
	}

	public void setOffset(final int offset) {
		this.offset = offset;
	}

	@Override
	public String toString() {
		return "AlarmList [alarms=" + alarms + ", begin=" + begin + ", end=" + end + ", offset=" + offset + ", limit=" + limit + ", max=" + max + "]";
	}

}
