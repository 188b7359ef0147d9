package com.garnotra.lib_common.model.lock;

import java.util.List;

/**
 * 锁的电子钥匙列表（分页）
 */
public class LockUserKey {
    private List<LockKey> list;

    public List<LockKey> getList() {
        return list;
    }
}
