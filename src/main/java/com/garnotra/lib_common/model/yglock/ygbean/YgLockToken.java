package com.garnotra.lib_common.model.yglock.ygbean;

/**
 * The YG lock cloud's token for the signed-in user, and the user's id there (the id the lock SDK
 * registers the user with).
 */
public class YgLockToken {
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
