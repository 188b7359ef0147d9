package com.garnotra.lib_common.model;

/**
 * RxBus event "mode_infra_red": the infrared key name(s) picked for a scene (st) and their codes
 * (cmd). Both are empty when the choice was cleared.
 */
public class ModeLnfraRedEvent {

    private String st;
    private String cmd;

    public ModeLnfraRedEvent(String st, String cmd) {
        this.st = st;
        this.cmd = cmd;
    }

    public String getSt() {
        return st;
    }

    public String getCmd() {
        return cmd;
    }
}
