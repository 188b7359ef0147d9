/*
 * Backs a lock unlock screen for one menu entry. The constructor parses the entry's remark JSON,
 * and a nested lock-version JSON string inside it, into a LockKey. It publishes the key to the
 * static LockManager.lockKey, stores it through KjxRepo, and may start a Bluetooth scan at once.
 * After that, unlockCommand starts an explicit unlock scan, and unlockState is an observable
 * integer that both this class and outside callers set through setUnlockState.
 */
package com.garnotra.module_lock.viewmodel;

import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.LockVersionInfo;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.module_lock.bean.LockRemarkInfo;

import java.util.ArrayList;
import java.util.List;

public class LockUnlockViewModel implements ViewModel {
    private LockKey lockKey = new LockKey();
    private BaseFragment view;
    private LockRemarkInfo remarkInfo;
    private LockVersionInfo versionInfo;
    /**
     * unlockState starts at 0, startUnlockScan sets it to 1, and other values arrive only through
     * setUnlockState.
     */
    public ObservableField<Integer> unlockState = new ObservableField<>(0);
    private KjxRepo repo;
    public ObservableField<String> title = new ObservableField<>();

    public LockUnlockViewModel(BaseFragment view,
                               MainMenu menu) {
        new ObservableField<>(true);
        new DefaultState();
        this.view = view;
        final Gson jsonUtils = new Gson();
        remarkInfo = jsonUtils.fromJson(menu.getRemark(), LockRemarkInfo.class);
        title.set(menu.getTitle());
        // The version string comes from inside remarkInfo, so this parse must follow the remark
        // parse. fillLockKey needs both results.
        versionInfo = jsonUtils.fromJson(remarkInfo.getLockVersion(), LockVersionInfo.class);
        repo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
        // 初始化钥匙数据
        fillLockKey();
        // The automatic scan runs after fillLockKey, so the shared lock key is already in place
        // when scanning starts.
        autoUnlockScan(); // 自动触发一次解锁扫描
    }

    /**
     * Sets state 1 and stops any running scan before anything else. The session is switched to
     * UNLOCK and scanning restarted only when location permission is granted; without it the state
     * stays 1 and no scan runs.
     */
    private void startUnlockScan() {
        unlockState.set(1);

        LockManager.ttLockApi.stopBTDeviceScan();
        if (view.ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LockManager.bleSession.setLockOperation(LockOperation.UNLOCK);
            LockManager.ttLockApi.startBTDeviceScan();
        }
    }

    private void autoUnlockScan() {
        // The automatic scan needs the touch-unlock preference (default true) and location
        // permission. It uses CLICK_UNLOCK instead of UNLOCK, and unlike startUnlockScan it
        // neither stops an earlier scan nor changes unlockState.
        if (((boolean) Hawk.get(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, true)) && view.ensurePermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LockManager.bleSession.setLockOperation(LockOperation.CLICK_UNLOCK);
            LockManager.ttLockApi.startBTDeviceScan();
        }
    }

    public class DefaultState {
        public final ObservableBoolean scanning = new ObservableBoolean(false);
        public final ObservableField<String> lastUnlockTime = new ObservableField<>();
    }

    public void setUnlockState(int state) {
        this.unlockState.set(state);
    }

    /**
     * Bound to the unlock control; each invocation runs startUnlockScan.
     */
    public final ReplyCommand unlockCommand = new ReplyCommand<>(this::startUnlockScan);

    // 准备某些数据
    private void fillLockKey() {
        lockKey.setAesKeyStr(remarkInfo.getAesKeyStr());
        lockKey.setLockAlias(remarkInfo.getLockAlias());
        lockKey.setLockName(remarkInfo.getLockName());
        lockKey.setLockVersion(versionInfo);
        lockKey.setAdminPs(remarkInfo.getAdminPs());
        lockKey.setAdmin(remarkInfo.isAdmin());
        lockKey.setUnlockKey(remarkInfo.getUnlockKey());
        lockKey.setBattery(remarkInfo.getBattery());
        lockKey.setDeletePwd(remarkInfo.getDeletePwd());
        lockKey.setAdminKeyboardPwd(remarkInfo.getAdminKeyboardPwd());
        lockKey.setEndDate(remarkInfo.getEndDate());
        lockKey.setFirmwareRevision(remarkInfo.getFirmwareRevision());
        lockKey.setHardwareRevision(remarkInfo.getHardwareRevision());
        lockKey.setKeyId(remarkInfo.getKeyId());
        lockKey.setLockFlagPos(remarkInfo.getLockFlagPos());
        lockKey.setLockid(remarkInfo.getLockid());
        lockKey.setLockMac(remarkInfo.getLockMac());
        lockKey.setTimestamp(remarkInfo.getTimestamp());
        lockKey.setTimezoneRawOffset(remarkInfo.getTimezoneRawOffset());
        lockKey.setSpecialValue(remarkInfo.getSpecialValue());
        lockKey.setModelNumber(remarkInfo.getModelNumber());
        // Unlike the copy in LockSettingViewModel, this key also gets the access token stored in
        // Hawk and is then saved locally.
        lockKey.setAccessToken((String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN));

        LockManager.lockKey = lockKey;
        // 保存到本地
        List<LockKey> keyList = new ArrayList<>();
        keyList.add(lockKey);
        repo.saveKeyList(keyList);
    }
}
