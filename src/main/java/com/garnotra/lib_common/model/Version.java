package com.garnotra.lib_common.model;

/**
 * Reply of check.app.version: the newest version name, its notes, the download address and
 * whether the update is forced.
 */
public class Version {

    private String version;
    private String desc;
    private String url;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
