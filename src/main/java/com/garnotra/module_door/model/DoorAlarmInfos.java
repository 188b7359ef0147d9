package com.garnotra.module_door.model;

import java.util.List;

/** The intercom server's "almlist" answer. */
public class DoorAlarmInfos {
    private List<DoorAlarmInfo> alarms;

    public List<DoorAlarmInfo> getAlarms() {
        return alarms;
    }
}
