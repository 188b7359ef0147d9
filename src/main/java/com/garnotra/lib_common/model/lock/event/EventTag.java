/*
 * Defines the string tags that label events passed within the app, one constant per event kind.
 */
package com.garnotra.lib_common.model.lock.event;

/**
 * app内部传递事件的tag
 */

public class EventTag {
    public static final String LOCKINIT = "LOCKINIT";
    public static final String LOCK_KEYBROAD_DELETE_SUCCESS = "LOCK_KEY_BROAD_DELETE_SUCCESS";

    public static final String CHANGE_LOCK_NAME_SUCCESS = "CHANGE_LOCK_NAME_SUCCESS";
}
