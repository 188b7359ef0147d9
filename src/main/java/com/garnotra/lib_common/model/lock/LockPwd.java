package com.garnotra.lib_common.model.lock;

import java.util.List;

/**
 * 锁的键盘密码列表（分页）
 */
public class LockPwd {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int keyboardPwdId;
        private String keyboardPwd;
        private int keyboardPwdType;
        private String startDate;
        private String endDate;
        private String sendDate;

        public int getKeyboardPwdId() {
            return keyboardPwdId;
        }

        public String getKeyboardPwd() {
            return keyboardPwd;
        }

        public int getKeyboardPwdType() {
            return keyboardPwdType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getSendDate() {
            return sendDate;
        }
    }
}
