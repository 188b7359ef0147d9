/*
 * Stores MusicHistory records in the Realm instance supplied by YgLockLocalDataSource, through a
 * single instance that is created on first use. Each write method opens, applies and commits its
 * own transaction. No Realm is held in a field; it is fetched anew on each call.
 */
package com.garnotra.module_music.db;

import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;
import com.garnotra.module_music.bean.MusicHistory;

import io.realm.Realm;

public class MusicHistoryStore {
    private static MusicHistoryStore instance;

    private MusicHistoryStore() {
    }

    public static MusicHistoryStore getInstance() {
        if (instance == null) {
            instance = new MusicHistoryStore();
        }
        return instance;
    }

    private Realm getRealm() {
        return YgLockLocalDataSource.getInstance().getRealm();
    }

    public void save(MusicHistory musicHistory) {
        getRealm().beginTransaction();
        // Inserts the record, or replaces the stored one that has the same primary key.
        getRealm().copyToRealmOrUpdate(musicHistory);
        getRealm().commitTransaction();
    }

    public void clear() {
        getRealm().beginTransaction();
        // Deletes every MusicHistory object, not just a single record.
        getRealm().delete(MusicHistory.class);
        getRealm().commitTransaction();
    }
}
