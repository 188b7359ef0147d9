/*
 * Backs a lock settings screen for one Device. The constructor parses the device remark JSON, and
 * a lock-version JSON string nested inside it, into a LockKey. It then publishes that key to the
 * static LockManager.lockKey and seeds the observable fields and flags. Each command first checks
 * that the current user owns the house and shows a warning toast otherwise; it then opens a
 * sub-screen, toggles the touch-unlock preference, or deletes the device.
 */
package com.garnotra.module_lock.viewmodel;

import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockVersionInfo;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.module_lock.bean.LockRemarkInfo;
import com.garnotra.module_lock.databinding.DataBindingBase;
import com.garnotra.module_lock.remote.DeviceRepository;
import com.garnotra.module_lock.view.EditNameFragment;
import com.garnotra.module_lock.view.LockPagerFragment;
import com.garnotra.module_lock.view.UserManagerDetailFragment;

import java.util.List;

import rx.functions.Action1;

/**
 * 门锁设置VM
 */

public class LockSettingViewModel implements ViewModel {
    /**
     * Flags the layout binds to. The constructor sets all three, and only touchEnabled is read
     * here, as the gate for qrCommand and keyCommand.
     */
    public class SettingFlags {
        public final ObservableField<Boolean> editable = new ObservableField<>();
        public final ObservableField<Integer> lockMode = new ObservableField<>();
        public final ObservableField<Boolean> touchEnabled = new ObservableField<>();
    }

    private BaseFragment view;
    private Device device;
    private LockRemarkInfo remarkInfo;
    private LockVersionInfo versionInfo;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> eqmsn = new ObservableField<>();
    public ObservableField<Boolean> touchUnlockEnabled = new ObservableField<>();
    private LockKey lockKey = new LockKey();
    public final SettingFlags flags = new SettingFlags();

    public LockSettingViewModel(BaseFragment view, DataBindingBase dataBindingBase,
                                 Device device) {
        this.view = view;
        this.device = device;

        name.set(device.getTitle());
        eqmsn.set(device.getEqmsn());

        Gson jsonUtils = new Gson();
        remarkInfo = jsonUtils.fromJson(device.getRemark(), LockRemarkInfo.class);
        // The lock version is a JSON string held inside the remark JSON, so it needs a second
        // parse that depends on remarkInfo from the first.
        versionInfo = jsonUtils.fromJson(remarkInfo.getLockVersion(), LockVersionInfo.class);

        // fillLockKey reads both remarkInfo and versionInfo, so it must run after the two parses
        // above.
        fillLockKey();
        flags.editable.set(true);
        flags.lockMode.set(4);
        // Once set to true here, the touchEnabled check in qrCommand and keyCommand passes for
        // house owners unless something else changes the flag.
        flags.touchEnabled.set(true);
        // The touch-unlock preference defaults to true when Hawk holds no value. The same key
        // decides whether LockUnlockViewModel scans automatically.
        touchUnlockEnabled.set(Hawk.get(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, true));
    }

    private void deleteLocalKeys() {
        KjxLocalDataSource.getInstance().deleteAllKey();
        KjxLocalDataSource.getInstance().getKey().subscribe(new Action1<List<LockKey>>() {

            @Override
            public void call(List<LockKey> keyList) {

            }
        });
    }

    // 删除设备
    private void deleteDevice() {
        // Deletes by the device's eqmid using the stored access token. Binding to the fragment's
        // lifecycle ties the request to the fragment.
        DeviceRepository.INSTANCE.deleteDevice(device.getEqmid(), (String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN))
                .compose(view.bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(view.getActivity()) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtils.showErrorToast(responseThrowable.message);
                    }
                    @Override
                    protected void onSuccess(Object o) {
                        // On success the device list is told to refresh, this screen is popped,
                        // and the local key store is cleared.
                        RxBus.get().post("device_list_update", "");
                        view.pop();
                        deleteLocalKeys();
                    }
                });
    }

    public final ReplyCommand qrCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            if (flags.touchEnabled.get()) {
                // The lock id is appended to "" to turn it into the String argument that
                // LockPagerFragment.newInstance takes.
                view.start(LockPagerFragment.newInstance(remarkInfo.getLockid() + ""));
            } else {
                ToastUtils.showWarningToast("你没有修改权限！");
            }
        } else {
            ToastUtils.showWarningToast("您无权限操作设备");
        }
    });

    public final ReplyCommand keyCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            if (flags.touchEnabled.get()) {
                view.start(UserManagerDetailFragment.newInstance(1, device));
            } else {
                ToastUtils.showWarningToast("你没有修改权限！");
            }
        } else {
            ToastUtils.showWarningToast("您无权限操作设备");
        }
    });

    public final ReplyCommand touchCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            // The value written to Hawk and the new field value both come from the same old value,
            // so the two stay in step. For example, true gives false in Hawk and false in the
            // field.
            Hawk.put(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, !touchUnlockEnabled.get());
            touchUnlockEnabled.set(!touchUnlockEnabled.get());
        } else {
            ToastUtils.showWarningToast("您无权限操作设备");
        }
    });

    public final ReplyCommand settingsCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            view.start(EditNameFragment.newInstance(device));
        } else {
            ToastUtils.showWarningToast("您无权限操作设备");
        }
    });

    public final ReplyCommand deleteCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            // Deletion starts straight away after the owner check, with no confirmation step in
            // this code.
            deleteDevice();
        } else {
            ToastUtils.showWarningToast("您无权限操作设备");
        }
    });

    // 准备某些数据
    private void fillLockKey() {
        // Copies the lock credentials and metadata from the parsed remark into the instance field
        // lockKey, one setter per remark property.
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

        // Replaces the static LockManager.lockKey. LockUnlockViewModel overwrites the same field,
        // so the view model constructed last decides which key is current.
        LockManager.lockKey = lockKey;
    }

    public void setName(String name) {
        this.name.set(name);
    }
}
