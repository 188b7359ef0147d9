/*
 * Backs a rename screen for one device. title starts as the device's current name,
 * clearTitleCommand empties it, and saveCommand sends a non-empty title to the server. On success
 * the new name is broadcast over RxBus and the screen is closed.
 */
package com.garnotra.module_lock.viewmodel;

import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_lock.databinding.EditNameBinding;
import com.garnotra.module_lock.remote.DeviceRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改设备名称VM
 */

public class RenameDeviceViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    private final Device device;
    private BaseFragment view;

    /**
     * Clearing sets title to "", which saveName then rejects with a warning.
     */
    public final ReplyCommand clearTitleCommand = new ReplyCommand<>(() -> title.set(""));

    public RenameDeviceViewModel(BaseFragment view, EditNameBinding binding, Device device) {
        this.view = view;
        this.device = device;

        title.set(device.getTitle());
    }

    public final ReplyCommand saveCommand = new ReplyCommand<>(this::saveName);

    private void saveName() {
        // Only an empty string is rejected; a name made only of spaces passes this check and is
        // sent.
        if (title.get().isEmpty()) {
            ToastUtils.showWarningToast("请输入设备名称！");
            return;
        }
        // The new name is sent as a one-element list, e.g. ["Front door"], passed through Gson
        // together with the device eqmsn.
        List<String> mTitle = new ArrayList<>();
        mTitle.add(title.get());
        DeviceRepository.INSTANCE.updateDeviceTitle(device.getEqmsn(), new Gson().toJson(mTitle))
                .compose(view.bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(view.getActivity()) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtils.showErrorToast(responseThrowable.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Both events carry the new name, so the device list and any listener for
                        // "lock_edit_name" get the same value. The success toast is shown before
                        // the screen is popped.
                        RxBus.get().post("device_list_update", title.get());
                        RxBus.get().post("lock_edit_name", title.get());
                        ToastUtils.showSuccessToast2("修改成功");
                        view.pop();
                    }
                });
    }
}
