package com.garnotra.lib_common.base;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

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
     * Skips a field only when its declaring class is RealmObject. No whole class is ever skipped.
     */
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getDeclaringClass().equals(RealmObject.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
