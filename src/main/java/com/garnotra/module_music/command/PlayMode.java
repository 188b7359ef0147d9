/*
 * Lists the playback modes, and modeCode turns each one into the number that
 * CommandBuilder.setPlayMode sends under "model".
 */
package com.garnotra.module_music.command;

public enum PlayMode {
    SINGLE("single"), CYCLE("cycle"), LIST("list"), RANDOM("random");

    PlayMode(String name) {
    }

    public static int modeCode(PlayMode mode) {
        switch (mode) {
            case CYCLE:
                return 2;
            case RANDOM:
                return 1;
            case SINGLE:
                return 3;
            // LIST falls through to default, so both give 4.
            case LIST:
            default:
                return 4;
        }
    }
}
