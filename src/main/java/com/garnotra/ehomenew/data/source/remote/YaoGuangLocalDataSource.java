/*
 * Stores Lock and LockInfo objects in a Realm database file named after the logged-in phone
 * number. Each operation calls getRealm, which opens a Realm instance from the cached
 * configuration. Writes run synchronously in executeTransaction on the calling thread, except
 * deleteAll. copyToRealmOrUpdate inserts new records or overwrites those whose primary key already
 * exists.
 */
package com.garnotra.ehomenew.data.source.remote;

import com.garnotra.ehomenew.app.RealmVersionUpgradeSetting;
import com.garnotra.ehomenew.data.bean.f300.Lock;
import com.garnotra.ehomenew.data.bean.f300.LockInfo;
import com.garnotra.ehomenew.data.source.local.UserLocalDataSource;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;

public class YaoGuangLocalDataSource {
    private static YaoGuangLocalDataSource instance;

    public static YaoGuangLocalDataSource getInstance() {
        if (instance == null) {
            instance = new YaoGuangLocalDataSource();
        }
        return instance;
    }

    private YaoGuangLocalDataSource() {
    }

    private Realm mRealm;

    /**
     * Each call opens a Realm instance and keeps the latest one in mRealm. That instance belongs
     * to the calling thread.
     */
    private Realm getRealm() {
        mRealm = Realm.getInstance(getRealmConfig());
        mRealm.getConfiguration();
        return mRealm;
    }

    private RealmConfiguration mConfig;

    /**
     * Built once and then reused, so the file name is fixed by the phone number seen on first use.
     * For example, phone 123 gives "123_yg_lock.realm". When the schema version differs from the
     * file on disk, the file is deleted instead of migrated, and all stored locks are lost.
     */
    public RealmConfiguration getRealmConfig() {
        if (mConfig == null) {
            mConfig = new RealmConfiguration.Builder().name(UserLocalDataSource.getInstance().getPhoneNum() + "_yg_lock.realm")
                    .schemaVersion(RealmVersionUpgradeSetting.version)
                    .deleteRealmIfMigrationNeeded()
                    .build();
        }
        return mConfig;
    }

    public void addLocks(final List<Lock> lockList) {
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(lockList));
    }

    public void addUserLockLocal(final Lock lock) {
        getRealm().executeTransaction(realm -> {
            Lock lock2 = realm.copyToRealmOrUpdate(lock);
        });
    }

    /**
     * findFirstAsync needs a thread with a Looper. The Observable emits once the query loads and
     * again whenever the matching Lock changes.
     */
    public Observable<Lock> findLock(final String lockId) {
        return getRealm().where(Lock.class).equalTo("lockId", lockId)
                .findFirstAsync().asObservable();
    }

    public void deleteLock(final String lockId) {
        final RealmResults<Lock> results = getRealm().where(Lock.class).equalTo("lockId", lockId).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void deleteLocks() {
        final RealmResults<Lock> results = getRealm().where(Lock.class).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void addLockInfos(final List<LockInfo> lockList) {
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(lockList));
    }

    public void addLockInfo(final LockInfo lock) {
        getRealm().executeTransaction(realm -> {
            LockInfo info = realm.copyToRealmOrUpdate(lock);
        });
    }

    /**
     * The query runs on the subscribing thread when the Observable is subscribed. findFirst gives
     * null when no LockInfo has that serial number, so null is what gets emitted. Any exception is
     * passed to onError.
     */
    public Observable<LockInfo> findLockInfo(String ManufacturerId) {
        return Observable.create(subscriber -> {
            try {
                LockInfo lockInfo = getRealm().where(LockInfo.class).equalTo("lockSerialNumber", ManufacturerId).findFirst();
                subscriber.onNext(lockInfo);
                subscriber.onCompleted();
                getRealm().close();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    public void deleteLockInfo(final String ManufacturerId) {
        final RealmResults<LockInfo> results = getRealm().where(LockInfo.class).equalTo("lockSerialNumber", ManufacturerId).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void deleteLockInfos() {
        final RealmResults<LockInfo> results = getRealm().where(LockInfo.class).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }
    /**
     * Runs on a Realm background thread and returns before it finishes. It empties every class in
     * this file, not only Lock and LockInfo.
     */
    public void deleteAll() {
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }
}
