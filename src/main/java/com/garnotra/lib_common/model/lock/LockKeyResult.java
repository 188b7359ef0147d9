package com.garnotra.lib_common.model.lock;

import java.util.List;

/**
 * 同步钥匙数据的结果
 */
public class LockKeyResult {
    private List<LockKey> keyList;

    public List<LockKey> getKeyList() {
        return keyList;
    }
}
