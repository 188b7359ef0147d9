package com.garnotra.module_music.bean;

import java.util.List;

/**
 * One page of a device's songs: the songs of the page and how many the device holds in all.
 */
public class MusicHopeList {
    private int total;
    private List<MusicHope> rows;

    public int getTotal() {
        return total;
    }

    public List<MusicHope> getRows() {
        return rows;
    }
}
