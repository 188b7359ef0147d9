package com.garnotra.lib_common.model.lock;

import java.util.List;

/**
 * 锁的开锁记录（分页）
 */
public class LockRecord {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String username;
        private String unlockDate;

        public String getUsername() {
            return username;
        }

        public String getUnlockDate() {
            return unlockDate;
        }
    }
}
