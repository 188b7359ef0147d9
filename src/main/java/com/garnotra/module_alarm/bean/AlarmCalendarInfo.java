package com.garnotra.module_alarm.bean;

/**
 * A day of the month that has alarms; title is the date, yyyy-MM-dd.
 */
public class AlarmCalendarInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
