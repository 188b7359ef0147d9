package com.garnotra.module_mode.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * One device action of a scene or a linkage, as the eqmlist JSON sends it: e eqmid, c channel,
 * d delay, s its place in the scene, icon, st the state (88 open, 89 close, or a key's name),
 * cmd the command, t the device's title.
 */
@Getter
@Setter
public class ModeEqment {
    private String e;
    private String c;
    private String d;
    private int s;
    private String icon;
    private String st;
    private String cmd;
    private String t;
}
