package com.garnotra.module_door.model;

import java.util.List;

/** The intercom server's "ringlist" answer. */
public class DoorPersonInfos {
    private List<DoorPersonInfo> rings;

    public List<DoorPersonInfo> getRings() {
        return rings;
    }
}
