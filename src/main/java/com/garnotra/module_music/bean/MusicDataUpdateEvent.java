/*
 * Carries a single string key as an event payload; the no-argument constructor leaves the key
 * null.
 */
package com.garnotra.module_music.bean;

public class MusicDataUpdateEvent {
    private String key;

    public MusicDataUpdateEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public MusicDataUpdateEvent() {
    }
}
