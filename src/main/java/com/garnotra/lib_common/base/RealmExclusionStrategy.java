package com.garnotra.lib_common.base;

import c.d.a.ExclusionStrategy;
import c.d.a.FieldAttributes;

import io.realm.RealmObject;

/**
 * 跳过 RealmObject 的字段
 */

class RealmExclusionStrategy implements ExclusionStrategy {

    final DeviceConnectedTask owner;

    RealmExclusionStrategy(DeviceConnectedTask owner) {
        this.owner = owner;
    }

    /**
     * Skips a field only when f.a() equals RealmObject.class. No whole class is ever skipped.
     */
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.a().equals(RealmObject.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
