/*
 * Loads the controllable devices from DeviceRepo into a RecyclerView and drives the screen through
 * isRefreshing and pageStatus. initData is the one load path. The constructor calls it once, and
 * the refresh and retry commands, a DataUpdateEvent on RxBus and a matching lock RxEvent call it
 * again. Each load clears and refills mDeviceControls, the list given to DeviceControlAdapter, and
 * then notifies the adapter. The RxBus listeners and the load are bound to the fragment's
 * lifecycle.
 */
package com.garnotra.ehomenew.ui.device.control;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDeviceContrlBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.DeviceControlAdapter;
import com.garnotra.ehomenew.ui.device.add.DeviceAddActivity;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 控制设备列表的VM
 */

public class DeviceControlVM implements ViewModel {

    private DeviceControlFrament mFragment;
    private FragmentDeviceContrlBinding mBinding;
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    private DeviceControlAdapter mDeviceControlAdapter;
    /**
     * Given to the adapter at construction; it is only cleared and refilled in place, never
     * reassigned, and the adapter is notified after each refill.
     */
    private List<DeviceControl> mDeviceControls;
    private DeviceRepo mDeviceRepo;//设备列表
    private List<Key> mkeys;

    public DeviceControlVM(DeviceControlFrament mFrament, FragmentDeviceContrlBinding mBinding) {
        mkeys = new ArrayList<>();
        mDeviceRepo = Injection.provideDeviceRepo();
        mFragment = mFrament;
        this.mBinding = mBinding;
        // initView must run before initData, because the load writes into mDeviceControls and
        // notifies mDeviceControlAdapter, and both are created there.
        initView();
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        initData();
                    }
                });

        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // Reloads only for an RxEvent tagged "LOCKINIT" whose message is 0. It
                        // goes through onRefreshCommand, so isRefreshing is set as well.
                        if ("LOCKINIT".equals(rxEvent.getTag()) && (int) rxEvent.getMessage() == 0) {
                            onRefreshCommand.execute();
                        }
                    }
                });
        initData();
    }

    private void initView() {
        mDeviceControls = new ArrayList<>();
        mDeviceControlAdapter = new DeviceControlAdapter(mFragment, mDeviceControls);
        mBinding.recyclerView.setAdapter(mDeviceControlAdapter);
    }

    private void setEmptyClick() {
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
        } else {
            mFragment.startActivity(new Intent(mFragment.mActivity, DeviceAddActivity.class));
        }
    }


    /**
     * Pull-to-refresh sets isRefreshing to true before loading; both onNext and onError set it
     * back to false.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData();
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        initData();

    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::initData);


    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Measures the top of the first attached child, not of item 0. With no view or no children
        // the top counts as 0.
        int top = mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0 ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        // Swipe-refresh is enabled only when that top is at or below the list's top edge. A top of
        // -40 after scrolling disables it; a top of 0 enables it.
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });

    void initData() {
        mDeviceRepo.getControlDevice()
                .doOnSubscribe(() -> {
                    if (mDeviceControls.size() > 0) {
                        pageStatus.set(2);
                    } else {
                        pageStatus.set(1);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .flatMap((List<DeviceControl> deviceControls) -> Observable.from(deviceControls))
                .filter(deviceControl -> !Device.isDoorBell(deviceControl.getTypeid()))
                .toList()
                .subscribe(new NextErrorSubscriber<List<DeviceControl>>() {
                    @Override
                    public void onNext(List<DeviceControl> deviceControls) {
                        Logger.object(deviceControls);
                        mDeviceControls.clear();
                        isRefreshing.set(false);
                        // Example: three devices, one of them a doorbell, give a list of two and
                        // pageStatus 2; a response of only doorbells gives 3.
                        if (deviceControls.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (DeviceControl deviceControl : deviceControls) {
                                deviceControl.isDeleteVisiable.set(false);
                                // Every load resets the delete and circle flags and picks the icon
                                // from typeid, parsed as an int, and the current status; a
                                // non-numeric typeid throws inside onNext.
                                deviceControl.icon.set(Device.getDeviceControlIcon(Integer.parseInt(deviceControl.getTypeid()), deviceControl.getStatus()));
                                deviceControl.isCircleVisiable.set(false);
                            }
                            mDeviceControls.addAll(deviceControls);
                        }
                        mDeviceControlAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // An error whose message contains the "device does not exist" text is
                        // treated like an empty result (3). Every other error, including one with
                        // no message, gives 4.
                        if (e.getMessage() != null && e.getMessage().contains("设备不存在")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }

    /**
     * Keeps only devices with typeid "19" and turns each into a Key via formatKey. It then
     * replaces mkeys with those keys, saves them through the Kjx repository and logs what the
     * local source holds.
     */
    private void saveKjxKeys(List<DeviceControl> deviceControls) {
        Observable.from(deviceControls).filter(deviceControl -> deviceControl.getTypeid().equals("19"))
                .map(deviceControl -> formatKey(deviceControl)).toList()
                .subscribe(new Subscriber<List<Key>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Key> keys) {
                        Logger.object(keys);
                        mkeys.clear();
                        mkeys.addAll(keys);
                        Injection.provideKjxRepo().saveKeyList(mkeys);
                        KjxLocalDataSource.getInstance().getKey().subscribe(storedKeys -> {
                            Logger.object(storedKeys);
                        });

                    }
                });
    }

    @NonNull
    private Key formatKey(DeviceControl deviceControl) {
        Key key = deviceControl.getRemark1();
        // The admin flag is true only when the key's user type equals "110301"; the access token
        // is read from Hawk storage.
        key.setAdmin("110301".equals(key.getUserType()));
        key.setAccessToken(Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
        return key;
    }
}
