/*
 * Loads the catalog of device types that can be added and exposes it as a bindable list plus a
 * page-status number. initData zips the category request with the controller-device request, keeps
 * the controllers and passes the categories on. onNext then merges the two category lists into
 * itemViewModel and gives every item the fragment and the controller list. The request is bound to
 * the fragment's lifecycle, and both retry commands run it again with a forced refresh.
 */
package com.garnotra.ehomenew.ui.device.add;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceCate;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class DeviceAddVM implements ViewModel {
    /**
     * Rebuilt on each successful load, with the duduList items first and the irList items after
     * them.
     */
    public final ObservableList<DeviceType> itemViewModel = new ObservableArrayList<>();

    // 26: data-binding variable id of the item layout
    public final ItemView itemView = ItemView.of(26, R.layout.item_device_add);
    /**
     * Set to 1 when loading starts with an empty list and to 2 when items are or will be shown. It
     * becomes 3 when both lists are empty or the server reports no data, and 4 on any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    private DeviceAddFragment mFragment;

    /**
     * Filled from the zipped controller request and shared by reference with every DeviceType
     * item.
     */
    public List<ControllerDevice> mControllerDevices = null;

    /**
     * When 1, device types with etype 1, 2, 4, 5 or 22 are left out of the list.
     */
    private int type;

    private DeviceRepo mDeviceRepo;

    public DeviceAddVM(DeviceAddFragment fragment, int type) {
        this.mDeviceRepo = Injection.provideDeviceRepo();
        this.mFragment = fragment;
        this.type = type;

        initData(true);
    }

    private void initData(boolean isForceUpdate) {
        // zip emits only after both sources have emitted, so items never reach the list without
        // their controller devices; the 2 goes to getControlDevices unchanged.
        Observable.zip(mDeviceRepo.getDeviceCate(isForceUpdate), mDeviceRepo.getControlDevices(2), new Func2<DeviceCate, List<ControllerDevice>, DeviceCate>() {
            @Override
            public DeviceCate call(DeviceCate deviceCate, List<ControllerDevice> controllerDevices) {
                mControllerDevices = controllerDevices;
                return deviceCate;
            }
        }).doOnSubscribe(() -> {
            if (itemViewModel.size() == 0) pageStatus.set(1);
            else pageStatus.set(2);
        })
                .compose(mFragment.<DeviceCate>bindToLifecycle()).subscribe(new NextErrorSubscriber<DeviceCate>() {
            @Override
            public void onNext(DeviceCate deviceCate) {
                // The list is cleared before the emptiness check, so a refresh that returns
                // nothing leaves no stale items behind.
                itemViewModel.clear();
                if (deviceCate.realmGet$duduList().size() == 0 && deviceCate.realmGet$irList().size() == 0) {
                    pageStatus.set(3);
                } else {
                    pageStatus.set(2);
                    // Looping over a copy lets matching items be removed from the real duduList
                    // without a ConcurrentModificationException.
                    List<DeviceType> deviceTypes = new ArrayList<>();
                    deviceTypes.addAll(deviceCate.realmGet$duduList());
                    if (type == 1) {//移除部分设备类型
                        for (DeviceType deviceType : deviceTypes) {
                            if (deviceType.getEtype() == 1 || deviceType.getEtype() == 5 || deviceType.getEtype() == 4 ||
                                    deviceType.getEtype() == 2 || deviceType.getEtype() == 22) {
                                deviceCate.realmGet$duduList().remove(deviceType);
                            }
                        }
                    }
                    // Items with no image URL get a local icon chosen by etype, and etype 0 gets
                    // the more-devices icon.
                    for (DeviceType item : deviceCate.realmGet$duduList()) {
                        if (TextUtils.isEmpty(item.getImageurl())) {
                            if (item.getEtype() != 0)
                                item.setDrawable(Device.getDeviceAddIcon(item.getEtype()));
                            else
                                item.setDrawable(R.drawable.devicead_btn_moredevi);
                        }
                        item.mBaseFragment = mFragment;
                        item.mControllerDevices = mControllerDevices;
                        // Only the duduList items are tagged with this company; the IR items below
                        // are not.
                        item.setCompany("dudu");
                    }
                    for (int i = 0; i < deviceCate.realmGet$irList().size(); i++) {
                        final DeviceType item = deviceCate.realmGet$irList().get(i);
                        if (TextUtils.isEmpty(item.getImageurl())) {
                            // i / 3 is integer division, so the icon variant switches every three
                            // items: i = 0..2 gives 0, 3..5 gives 1 and 6..8 gives 0 again. ceil
                            // has nothing left to round.
                            int type = (int) Math.ceil(i / 3 % 2);
                            item.setDrawable(Device.getDeviceAddIconIR(item.getEtype(), type));
                        }
                        item.mBaseFragment = mFragment;
                        item.mControllerDevices = mControllerDevices;
                    }
                    // Appending the IR items changes the emitted DeviceCate's duduList, and the
                    // merged list is then published with one addAll.
                    deviceCate.realmGet$duduList().addAll(deviceCate.realmGet$irList());
                    itemViewModel.addAll(deviceCate.realmGet$duduList());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This server message is treated as an empty catalog rather than a failure, so the
                // empty page and its retry are shown.
                if ("暂无数据".equals(e.getMessage())) {
                    itemViewModel.clear();
                    pageStatus.set(3);
                } else {
                    pageStatus.set(4);
                }
            }
        });
    }

    /**
     * Retrying from the empty page or from the error page both force a refresh instead of using
     * cached categories.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() ->
            initData(true)
    );

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() ->
            initData(true)
    );

}
