package com.garnotra.lib_common.model.lock.bean;

import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockPwd;
import com.garnotra.lib_common.model.lock.LockPwdDetails;
import com.garnotra.lib_common.model.lock.LockRecord;
import com.garnotra.lib_common.model.lock.LockToken;
import com.garnotra.lib_common.model.lock.LockUserKey;

import io.reactivex.Observable;

import java.util.List;

/**
 * 科技侠锁的数据来源：云端接口与本地钥匙缓存
 */
public interface KJXDataSource {
    Observable<Abt> changeAdmKey(int lockId, String oldPwd);
    Observable<Abt> changePeriod(int keyId, long startDate, long endDate);
    Observable<Abt> deleteAllKey(int lockId);
    Observable<Abt> deleteKey(int keyId);
    Observable<Abt> deleteKeyboardPwd(int lockId, int keyboardId);
    Observable<Abt> freezeKey(int keyId);
    LockKey getKeyByAccessTokenAndLockmac(String mac, String eqmnumber);
    Observable<LockPwdDetails> getKeyboardPwd(int lockId, int page, int bar, long start, long end, Boolean type);
    Observable<LockUserKey> getListKey(int lockId, int page);
    Observable<LockPwd> getListKeyBoardPwd(int lockId, int page);
    Observable<LockRecord> listRecords(int lockId, int page);
    Observable<Object> lockInit(LockKey lockKey);
    Observable<LockToken> oAuth(String name, String pwd);
    Observable<Abt> reName(String newName, int lockId);
    Observable<Abt> register(String nickname, String pwd);
    void saveKeyList(List<LockKey> lockKeyList);
    Observable<Abt> sendEKey(LockKey lockKey, String receiverUsername, String keyName, String startDate, String endDate);
    Observable<List<LockKey>> syncData(long lastUpdateDate, boolean isFirst);
    Observable<Abt> unfreezeKey(int keyId);
    void updateKey(LockKey lockKey);
    Observable<Abt> uploadRecord(int lockId, boolean clearAll);
}
