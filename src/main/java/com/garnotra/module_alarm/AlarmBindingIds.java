package com.garnotra.module_alarm;

/**
 * The binding variable ids of this module's layouts, equal to the app-wide ids of the same names
 * (alarmDeviceInfo 5, alarmRecordInfo 6, messageHelp 59, viewModel 89). A record row's variable is
 * the list item of the record list.
 */
public class AlarmBindingIds {
    public static final int all = 0;
    public static final int deviceInfo = 5;
    public static final int recordInfo = 6;
    public static final int item = recordInfo;
    public static final int helpFragment = 59;
    public static final int viewModel = 89;
}
