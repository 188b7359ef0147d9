/*
 * RxJava Function that passes each DoorPersonInfo and the fixed show flag to
 * DoorPersonFragment.showPerson, ignores its result, and emits the same instance.
 */
package com.garnotra.module_door.view;

import com.garnotra.module_door.model.DoorPersonInfo;

import io.reactivex.functions.Function;

public final class PersonShowMapper implements Function<DoorPersonInfo, DoorPersonInfo> {
    private final boolean show;

    public PersonShowMapper(boolean show) {
        this.show = show;
    }

    @Override
    public final DoorPersonInfo apply(DoorPersonInfo doorPersonInfo) throws Exception {
        DoorPersonFragment.showPerson(this.show, doorPersonInfo);
        return doorPersonInfo;
    }
}
