/*
 * RxJava Function used by DoorAlarmFragment.setEditing: through showAlarm it sets each alarm's
 * show flag to the fixed value, clears its selection, and emits the same instance.
 */
package com.garnotra.module_door.view;

import com.garnotra.module_door.model.DoorAlarmInfo;

import io.reactivex.functions.Function;

public final class ShowAlarmMapper implements Function<DoorAlarmInfo, DoorAlarmInfo> {
    private final boolean show;

    public ShowAlarmMapper(boolean show) {
        this.show = show;
    }

    @Override
    public final DoorAlarmInfo apply(DoorAlarmInfo doorAlarmInfo) throws Exception {
        DoorAlarmFragment.showAlarm(this.show, doorAlarmInfo);
        return doorAlarmInfo;
    }
}
