/*
 * Pairs a list of calendar entries with a list of alarm record entries; both stay null until their
 * setters are called.
 */
package com.garnotra.module_alarm.bean;

import java.util.List;

public class AlarmRecordGroupInfo {
    private List<AlarmCalendarInfo> calendar;
    private List<AlarmRecordInfo> list;

    public List<AlarmCalendarInfo> getCalendar() {
        return calendar;
    }

    public List<AlarmRecordInfo> getList() {
        return list;
    }

    public void setCalendar(List<AlarmCalendarInfo> calendar) {
        this.calendar = calendar;
    }

    public void setList(List<AlarmRecordInfo> list) {
        this.list = list;
    }
}
