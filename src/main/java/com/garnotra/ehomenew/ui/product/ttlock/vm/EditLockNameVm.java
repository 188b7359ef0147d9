/*
 * Backs the lock-renaming screen. The bound name field is edited by the view, emptied by
 * clearCommand and submitted by saveNameCommand. A non-empty name is sent to the device repository
 * under the device's id. On success the new name is broadcast on RxBus, a toast confirms it, and
 * the fragment closes itself.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.databinding.FragmentLockEditNameBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;

public class EditLockNameVm {
    private static final String TAG = "EditLockNameVm";
    private BaseFragment mFragment;
    private FragmentLockEditNameBinding mBinding;
    private final DeviceManage mDevice;


    public ObservableField<String> name = new ObservableField<>("");

    public EditLockNameVm(BaseFragment fragment, FragmentLockEditNameBinding mBinding, DeviceManage device) {
        mFragment = fragment;
        this.mBinding = mBinding;
        mDevice = device;
    }

    public final ReplyCommand clearCommand = new ReplyCommand(
            () -> {
                name.set("");
            }
    );

    public final ReplyCommand saveNameCommand = new ReplyCommand(
            () -> {
                saveName();
            }
    );

    private void saveName() {
        // An empty name is rejected with a toast and nothing is sent; the field starts as an empty
        // string, so saving before typing ends here.
        if (name.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请输入设备名称！");
        } else {
            // bindToLifecycle ties the request to the fragment's lifecycle, so the subscription
            // ends when the fragment is torn down.
            Injection.provideDeviceRepo().editDeviceName(mDevice.getEqmid(), name.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(
                            (o, pd) -> {
                                // The event carries the CHANGE_LOCK_NAME_SUCCESS tag plus the
                                // name, read again from the field after the server accepted it.
                                RxBus.getDefault().post(new RxEvent("CHANGE_LOCK_NAME_SUCCESS", name.get()));
                                ToastUtil.INSTANCE.toast("修改成功");
                                mFragment.removeFragment();
                            }
                            , mFragment.mActivity, "正在修改...", 1000L));

        }

    }


}
