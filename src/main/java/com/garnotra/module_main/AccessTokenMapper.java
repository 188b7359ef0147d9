/*
 * Sets fields on each key it receives and returns that same object. One shared stateless instance
 * is passed straight to RxJava map steps.
 */
package com.garnotra.module_main;

import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;

import com.orhanobut.hawk.Hawk;

import io.reactivex.functions.Function;

// Marks admin keys and attaches the stored lock access token to each key.
final class AccessTokenMapper implements Function<LockKey, LockKey> {
    public static final AccessTokenMapper instance = new AccessTokenMapper();

    private AccessTokenMapper() {
    }

    @Override public final LockKey apply(LockKey key) throws Exception {
        // A null user type gives false, since equals is called on the literal.
        key.setAdmin("110301".equals(key.getUserType()));
        key.setAccessToken((String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN));
        return key;
    }
}
