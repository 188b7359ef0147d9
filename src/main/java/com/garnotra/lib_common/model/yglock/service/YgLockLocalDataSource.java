package com.garnotra.lib_common.model.yglock.service;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.RealmVersionUpgradeSetting;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockInfo;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import rx.Observable;

/**
 * The YG locks found by BLE scans, in a Realm file of their own named after the user's phone
 * number (the first one asked for; later calls keep that file).
 */
public class YgLockLocalDataSource {
    private static YgLockLocalDataSource instance;
    private RealmConfiguration mConfig;

    private YgLockLocalDataSource() {
    }

    public static YgLockLocalDataSource getInstance() {
        if (instance == null) {
            instance = new YgLockLocalDataSource();
        }
        return instance;
    }

    public Realm getRealm() {
        if (mConfig == null) {
            mConfig = new RealmConfiguration.Builder()
                    .name(UserConstants.getUser().getPhone() + "_yg_lock.realm")
                    .schemaVersion(RealmVersionUpgradeSetting.version)
                    .deleteRealmIfMigrationNeeded()
                    .build();
        }
        return Realm.getInstance(mConfig);
    }

    /**
     * Stores the lock, replacing the one stored with the same MAC address.
     */
    public void addLockInfo(final YgLockInfo lockInfo) {
        try (Realm r = getRealm()) {
            r.executeTransaction(realm -> realm.copyToRealmOrUpdate(lockInfo));
        }
    }

    public void addLockInfos(final List<YgLockInfo> lockInfos) {
        try (Realm r = getRealm()) {
            r.executeTransaction(realm -> {
                for (YgLockInfo lockInfo : lockInfos) {
                    realm.copyToRealmOrUpdate(lockInfo);
                }
            });
        }
    }

    /**
     * Looks the lock up by its serial number when subscribed; emits null when none is stored. The
     * Realm is closed once the lookup has been delivered, so the lock is read in onNext.
     */
    public Observable<YgLockInfo> findLockInfo(final String manufacturerId) {
        return Observable.create(subscriber -> {
            try (Realm r = getRealm()) {
                subscriber.onNext(r.where(YgLockInfo.class).equalTo("lockSerialNumber", manufacturerId).findFirst());
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Forgets every stored lock (logging out of the YG cloud).
     */
    public void deleteAll() {
        try (Realm r = getRealm()) {
            r.executeTransaction(realm -> realm.delete(YgLockInfo.class));
        }
    }
}
