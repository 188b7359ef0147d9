/*
 * Groups the two lists of one alarm record result, calendar entries and the records themselves.
 * Each list is kept by reference and stays null until it is set.
 */
package com.garnotra.ehomenew.data.bean.alarm;

import java.util.List;

public class AlarmRecordGroupInfo {
    private List<AlarmCalendarInfo> calendar;
    private List<AlarmRecordInfo> list;

    public List<AlarmCalendarInfo> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<AlarmCalendarInfo> calendar) {
        this.calendar = calendar;
    }

    public List<AlarmRecordInfo> getList() {
        return list;
    }

    public void setList(List<AlarmRecordInfo> list) {
        this.list = list;
    }
}
