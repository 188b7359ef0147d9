package com.garnotra.lib_common.model.lock;

/**
 * 锁的版本信息，与锁SDK交换时使用其JSON形式
 */
public class LockVersionInfo {
    private int protocolType;
    private int protocolVersion;
    private int scene;
    private int groupId;
    private int orgId;
}
