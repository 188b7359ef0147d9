/*
 * RxJava Function used by DoorAlarmFragment.setAllSelected: through selectAlarm it sets each
 * alarm's select flag to the fixed value and emits the same mutated instance.
 */
package com.garnotra.module_door.view;

import com.garnotra.module_door.model.DoorAlarmInfo;

import io.reactivex.functions.Function;

public final class SelectAlarmMapper implements Function<DoorAlarmInfo, DoorAlarmInfo> {
    private final boolean selected;

    public SelectAlarmMapper(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final DoorAlarmInfo apply(DoorAlarmInfo doorAlarmInfo) throws Exception {
        DoorAlarmFragment.selectAlarm(this.selected, doorAlarmInfo);
        return doorAlarmInfo;
    }
}
