package com.garnotra.lib_common.model.lock.bean;

import android.text.TextUtils;

import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 本地钥匙缓存：钥匙列表保存在 Hawk 中，每把钥匙记下所属锁账号的 access token
 */
public class KjxLocalDataSource {
    private static final String HAWK_LOCK_KEYS = "kjx_lock_keys";

    private static KjxLocalDataSource INSTANCE = null;

    private KjxLocalDataSource() {
    }

    public static KjxLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new KjxLocalDataSource();
        }
        return INSTANCE;
    }

    public LockKey getKeyByAccessTokenAndLockmac(String accessToken, String lockmac) {
        for (LockKey key : loadKeys()) {
            if (TextUtils.equals(accessToken, key.getAccessToken()) && TextUtils.equals(lockmac, key.getLockMac())) {
                return key;
            }
        }
        return null;
    }

    /**
     * Replaces the cached keys with the synced list, each marked with the current access token.
     */
    public void saveKeyList(List<LockKey> lockKeyList) {
        String accessToken = Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN);
        for (LockKey key : lockKeyList) {
            key.setAccessToken(accessToken);
        }
        Hawk.put(HAWK_LOCK_KEYS, new ArrayList<>(lockKeyList));
    }

    /**
     * Replaces the cached key of the same account and lock, or adds it.
     */
    public void updateKey(LockKey lockKey) {
        List<LockKey> keys = loadKeys();
        LockKey old = null;
        for (LockKey key : keys) {
            if (TextUtils.equals(lockKey.getAccessToken(), key.getAccessToken()) && TextUtils.equals(lockKey.getLockMac(), key.getLockMac())) {
                old = key;
            }
        }
        keys.remove(old);
        keys.add(lockKey);
        Hawk.put(HAWK_LOCK_KEYS, keys);
    }

    /** Drops the saved key with lockKey's key id. */
    public void deleteKey(LockKey lockKey) {
        List<LockKey> keys = loadKeys();
        for (LockKey key : new ArrayList<>(keys)) {
            if (key.getKeyId() == lockKey.getKeyId()) {
                keys.remove(key);
            }
        }
        Hawk.put(HAWK_LOCK_KEYS, keys);
    }

    public void deleteAllKey() {
        Hawk.delete(HAWK_LOCK_KEYS);
    }

    public Observable<List<LockKey>> getKey() {
        return Observable.fromCallable(this::loadKeys);
    }

    private List<LockKey> loadKeys() {
        return Hawk.get(HAWK_LOCK_KEYS, new ArrayList<LockKey>());
    }
}
