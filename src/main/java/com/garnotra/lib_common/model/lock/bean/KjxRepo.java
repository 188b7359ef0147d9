/*
 * Serves as the single lock-data repository, and each method forwards to one of two sources. The
 * remote source returns an RxJava Observable, while the local source answers synchronously.
 * Callers get the shared instance through getInstance, which fixes both sources on its first call;
 * later calls return that same instance and ignore their arguments. Nearly every method is a
 * one-line delegation, and syncData is the only one that reshapes the remote result before
 * returning it.
 */
package com.garnotra.lib_common.model.lock.bean;

import android.support.annotation.NonNull;

import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockKeyResult;
import com.garnotra.lib_common.model.lock.LockPwd;
import com.garnotra.lib_common.model.lock.LockPwdDetails;
import com.garnotra.lib_common.model.lock.LockRecord;
import com.garnotra.lib_common.model.lock.LockToken;
import com.garnotra.lib_common.model.lock.LockUserKey;

import io.reactivex.Observable;

import java.util.List;

public class KjxRepo implements KJXDataSource {

    /**
     * Holds the one shared repository and stays null until the first getInstance call.
     */
    private static KjxRepo INSTANCE = null;

    /**
     * Both sources are static, so they belong to the class rather than to the instance. The
     * constructor writes them through this, and they keep whatever the single construction
     * supplied.
     */
    private static KjxLocalDataSource kjxLocalDataSource;
    private static KjxRemoteDataSource kjxRemoteDataSource;

    private KjxRepo(@NonNull KjxRemoteDataSource kjxRemoteDataSource, @NonNull KjxLocalDataSource kjxLocalDataSource) {
        this.kjxLocalDataSource = kjxLocalDataSource;
        this.kjxRemoteDataSource = kjxRemoteDataSource;
    }

    /**
     * Creates the instance lazily on the first call. Once it exists, the passed sources are not
     * used, so calling again cannot swap them.
     */
    public static KjxRepo getInstance(KjxRemoteDataSource kjxRemoteDataSource, KjxLocalDataSource kjxLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new KjxRepo(kjxRemoteDataSource, kjxLocalDataSource);
        }
        return INSTANCE;
    }


    @Override
    public Observable<Abt> changeAdmKey(int lockId, String oldPwd) {
        return kjxRemoteDataSource.changeAdmKey(lockId, oldPwd);
    }

    @Override
    public Observable<Abt> changePeriod(int keyId, long startDate, long endDate) {
        return kjxRemoteDataSource.changePeriod(keyId, startDate, endDate);
    }

    @Override
    public Observable<Abt> deleteAllKey(int lockId) {
        return kjxRemoteDataSource.deleteAllKey(lockId);
    }

    @Override
    public Observable<Abt> deleteKey(int keyId) {
        return kjxRemoteDataSource.deleteKey(keyId);
    }

    @Override
    public Observable<Abt> deleteKeyboardPwd(int lockId, int keyboardId) {
        return kjxRemoteDataSource.deleteKeyboardPwd(lockId, keyboardId);
    }

    @Override
    public Observable<Abt> freezeKey(int keyId) {
        return kjxRemoteDataSource.freezeKey(keyId);
    }

    /**
     * Answered synchronously by the local source and returned directly rather than wrapped in an
     * Observable.
     */
    @Override
    public LockKey getKeyByAccessTokenAndLockmac(String mac, String eqmnumber) {
        return kjxLocalDataSource.getKeyByAccessTokenAndLockmac(mac, eqmnumber);
    }

    /**
     * Passes the paging and time-window arguments through unchanged. The Boolean type may be null,
     * and any handling of that is left to the remote source.
     */
    @Override
    public Observable<LockPwdDetails> getKeyboardPwd(int lockId, int page, int bar, long start, long end, Boolean type) {
        return kjxRemoteDataSource.getKeyboardPwd(lockId, page, bar, start, end, type);
    }

    @Override
    public Observable<LockUserKey> getListKey(int lockId, int page) {
        return kjxRemoteDataSource.getListKey(lockId, page);
    }

    @Override
    public Observable<LockPwd> getListKeyBoardPwd(int lockId, int page) {
        return kjxRemoteDataSource.getListKeyBoardPwd(lockId, page);
    }

    @Override
    public Observable<LockRecord> listRecords(int lockId, int page) {
        return kjxRemoteDataSource.listRecords(lockId, page);
    }

    @Override
    public Observable<Object> lockInit(LockKey lockKey) {
        return kjxRemoteDataSource.lockInit(lockKey);
    }

    @Override
    public Observable<LockToken> oAuth(String name, String pwd) {
        return kjxRemoteDataSource.oAuth(name, pwd);
    }

    @Override
    public Observable<Abt> reName(String newName, int lockId) {
        return kjxRemoteDataSource.reName(newName, lockId);
    }

    @Override
    public Observable<Abt> register(String nickname, String pwd) {
        return kjxRemoteDataSource.register(nickname, pwd);
    }

    /**
     * Writes the given key list through the local source. Nothing is returned, so the caller gets
     * no Observable to wait on.
     */
    @Override
    public void saveKeyList(List<LockKey> lockKeyList) {
        kjxLocalDataSource.saveKeyList(lockKeyList);
    }

    @Override
    public Observable<Abt> sendEKey(LockKey lockKey, String receiverUsername, String keyName, String startDate, String endDate) {
        return kjxRemoteDataSource.sendEKey(lockKey, receiverUsername, keyName, startDate, endDate);
    }

    /**
     * Queries the remote source with lastUpdateDate and maps each emitted LockKeyResult to its key
     * list. Subscribers therefore receive List<LockKey> instead of the wrapper object.
     */
    @Override
    public Observable<List<LockKey>> syncData(long lastUpdateDate, boolean isFirst) {
        return kjxRemoteDataSource.syncData(lastUpdateDate)
                .map(LockKeyResult::getKeyList);
    }

    @Override
    public Observable<Abt> unfreezeKey(int keyId) {
        return kjxRemoteDataSource.unfreezeKey(keyId);
    }

    /**
     * Updates a single key through the local source only; the remote source is not contacted here.
     */
    @Override
    public void updateKey(LockKey lockKey) {
        kjxLocalDataSource.updateKey(lockKey);
    }

    @Override
    public Observable<Abt> uploadRecord(int lockId, boolean clearAll) {
        return kjxRemoteDataSource.uploadRecord(lockId, clearAll);
    }

}
