package com.garnotra.module_alarm.bean;

/**
 * One alarm record of a day: what raised it, what it said, the device's icon, when (times, as
 * shown) and its paging key (tmptimes, sent back as minid to load the records after it).
 */
public class AlarmRecordInfo {
    private String title;
    private String content;
    private String icon;
    private String times;
    private String tmptimes;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getTimes() {
        return times;
    }

    public String getTmptimes() {
        return tmptimes;
    }
}
