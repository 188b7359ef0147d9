package com.garnotra.module_music.bean;

/**
 * A device's answer to a voice request: desc (0x1F41) is shown as is; error (0x0250) is "5000" when
 * the song plays.
 */
public class MusicVoicePlay {
    private String desc;
    private String error;

    public String getDesc() {
        return desc;
    }

    public String getError() {
        return error;
    }
}
