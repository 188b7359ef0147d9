package com.garnotra.lib_common.model.camera;

/**
 * Data of the ys7 version query: the running and newest firmware versions, whether an upgrade is
 * needed (1) and whether one is running (1).
 */
public class CameraVersion {

    private String currentVersion;
    private String latestVersion;
    private int isNeedUpgrade;
    private int isUpgrading;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public int getIsNeedUpgrade() {
        return isNeedUpgrade;
    }

    public int getIsUpgrading() {
        return isUpgrading;
    }
}
