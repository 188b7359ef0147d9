/*
 * RxJava Function that passes each DoorPersonInfo and the fixed selected flag to
 * DoorPersonFragment.selectPerson, discards that call's result, and emits the same instance it
 * received.
 */
package com.garnotra.module_door.view;

import com.garnotra.module_door.model.DoorPersonInfo;

import io.reactivex.functions.Function;

public final class PersonSelectMapper implements Function<DoorPersonInfo, DoorPersonInfo> {
    private final boolean selected;

    public PersonSelectMapper(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final DoorPersonInfo apply(DoorPersonInfo doorPersonInfo) throws Exception {
        DoorPersonFragment.selectPerson(this.selected, doorPersonInfo);
        return doorPersonInfo;
    }
}
