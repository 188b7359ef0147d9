/*
 * Lists the sound-effect styles, and styleCode maps each one to the number that
 * CommandBuilder.setEffect sends under "effect".
 */
package com.garnotra.module_music.command;

public enum MusicStyle {
    CLASSICAL("classical"),
    MODERN("modern"),
    ROCKROLL("rockroll"),
    POP("pop"),
    DANCE("dance"),
    ORIGINAL("original");

    /**
     * The name argument is discarded, so the enum keeps no string form of its own.
     */
    MusicStyle(String name) {
    }

    public static int styleCode(MusicStyle musicStyle) {
        switch (musicStyle) {
            case CLASSICAL:
                return 0;
            case POP:
                return 3;
            case ROCKROLL:
                return 2;
            case DANCE:
                return 4;
            case MODERN:
                return 1;
            // Only ORIGINAL reaches this branch, giving 5; a null argument throws
            // NullPointerException at the switch.
            default:
                return 5;
        }
    }
}
