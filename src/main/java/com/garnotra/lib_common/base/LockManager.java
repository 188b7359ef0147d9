/*
 * Holds the lock SDK state shared by LockCallback and DeviceConnectedTask as static fields, and
 * sends app-wide broadcasts. init must run before any lock work: it creates the repository, the
 * SDK handle bound to the shared callback, and a session that starts at UNLOCK.
 */
package com.garnotra.lib_common.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.garnotra.lib_common.model.lock.LockBleSession;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;

/**
 * 锁 SDK 的共享状态
 * 广播消息
 */
public class LockManager {

    public static TTLockAPI ttLockApi;//锁API
    /**
     * Not set by init, so it stays null until something assigns it, such as a successful admin
     * add.
     */
    public static LockKey lockKey;
    public static LockBleSession bleSession;
    public static KjxRepo repo;

    /**
     * Created when the class loads, so init hands this same callback instance to the SDK.
     */
    public static TTLockCallback callback = new LockCallback();


    public static void init() {
        repo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
        ttLockApi = new TTLockAPI(BaseApplication.getAppContext(), callback);
        bleSession = LockBleSession.getInstance(LockOperation.UNLOCK, null);
    }

    /**
     * The key is cast to String to name the bundle entry. With a null key, the intent is sent with
     * no extras.
     */
    public static <K, V extends Parcelable> void broadcastParcelable(String action, K key, V value) {
        Intent intent = new Intent(action);
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable((String) key, value);
            intent.putExtras(bundle);
        }
        BaseApplication.getAppContext().sendBroadcast(intent);
    }
}
