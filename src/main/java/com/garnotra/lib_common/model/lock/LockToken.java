package com.garnotra.lib_common.model.lock;

/**
 * 锁云平台的登录凭证
 */
public class LockToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
