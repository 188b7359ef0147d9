package com.garnotra.module_music.bean;

/**
 * An entry of a device record's platforms list; none of its fields is read.
 */
public class MusicPlatforms {
}
