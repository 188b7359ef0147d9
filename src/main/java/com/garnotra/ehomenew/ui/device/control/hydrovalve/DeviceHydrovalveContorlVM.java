/*
 * Backs the hydrovalve control screen. It loads the device's current state through DeviceRepo,
 * exposes the page status, open flag, icon and background as ObservableFields, and sends open or
 * close requests over SocketService. The constructor sets defaults, prepares a loading dialog,
 * subscribes to box-offline events and starts the first load. Open and close each publish a state
 * code (88 or 89). Each then waits on RxBus for a ControlEvent from the same box and eqmsn, which
 * hides the dialog and updates isOpen. Every subscription is bound to the owning fragment's
 * lifecycle.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControlDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceHydrovalveContorlVM implements ViewModel {

    /**
     * Set to 1 while loading, 2 once data arrives, and 4 when there is no network, no result or an
     * error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<Boolean> isOpen = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Sent with every open or close request. It stays at 30 until a successful load replaces it
     * with the server's value.
     */
    private int actime = 30;
    public final String title;

    /**
     * Both retry commands rerun initData, which sets the status again from scratch.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    private final DeviceRepo deviceRepo;

    private int etype;
    private String eqmid;
    public String boxsn;
    public String orderby;
    public String channel;
    public String energy;
    public String eqmsn;

    private DeviceHydrovalveContorlFragment mFragment;

    /**
     * Holds the one pending ControlEvent listener. Each request unsubscribes the previous listener
     * before replacing it, so only the latest request's listener reacts.
     */
    private Subscription controlSubscription;

    public DeviceHydrovalveContorlVM(DeviceHydrovalveContorlFragment mFragment, String energy, String channel, String
            orderby, String boxsn, String eqmid, String etype, String title, String eqmsn) {
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.eqmsn = eqmsn;
        this.mFragment = mFragment;
        // The switch shows as open until a load reports the real state.
        this.isOpen.set(true);
        deviceBg.set(mFragment.getResources().getColor(R.color.device_updown_bg));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceRepo = Injection.provideDeviceRepo();
        loadingProgressDialog = new LoadingProgressDialog(mFragment.mActivity);
        loadingProgressDialog.setMessage("正在执行,请稍等...");
        // Dismissed right after creation so the dialog starts hidden, and it is only shown by a
        // request.
        loadingProgressDialog.dismiss();
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(mFragment.<ErrorStateEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        if (errorStateEvent.getState() == 0) {
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                            // Also hides the loading dialog, so a request to a box that has gone
                            // offline does not leave it showing.
                            loadingProgressDialog.dismiss();
                        }
                    }
                });

        // Called last, after every field it reads has been set.
        initData();
    }

    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            // With no network, no request is made and the page goes straight to status 4.
            pageStatus.set(4);
            return;
        }
        deviceRepo.getDeviceControlInfo(eqmid)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    pageStatus.set(1);
                })
                .doOnNext(new Action1<DeviceControlDetail>() {
                    @Override
                    public void call(DeviceControlDetail deviceControlDetail) {
                        if (deviceControlDetail == null) {
                            pageStatus.set(4);
                        } else {
                            pageStatus.set(2);
                            // The server status is compared as the string "88". For example, "88"
                            // sets isOpen true, and any other value sets it false.
                            actime = deviceControlDetail.getControlInfo().getActime();
                            isOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)));
                        }
                    }
                })
                .doOnError(throwable -> pageStatus.set(4))
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取控制设备信息成功");
                    }
                });
    }

    /**
     * Publishes state 88 with orderby, channel and energy parsed as ints, and the current actime.
     * A non-numeric value throws before the dialog is shown or a listener is set.
     */
    public ReplyCommand onBtnClick = new ReplyCommand<>(() -> {
        SocketService.getInstance().pubJHState(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy), actime);
        this.loadingProgressDialog.show();
        if (controlSubscription != null) controlSubscription.unsubscribe();
        controlSubscription = RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .compose(mFragment.<ControlEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        // The toast and isOpen follow the state the reply reports, not the one
                        // requested. A reply of 88 always reads as opened.
                        if (controlEvent.getState() == 88) {
                            ToastUtil.INSTANCE.toast(title + "已开启");
                        } else {
                            ToastUtil.INSTANCE.toast(title + "已关闭");
                        }
                        loadingProgressDialog.dismiss();
                        isOpen.set(controlEvent.getState() == 88);
                    }
                });
    });

    /**
     * Same flow as onBtnClick, but it publishes state 89.
     */
    public final ReplyCommand onCloseCommand = new ReplyCommand<>(() -> {
        SocketService.getInstance().pubJHState(boxsn, Integer.parseInt(orderby), 89, Integer.parseInt(channel), Integer.parseInt(energy), actime);
        this.loadingProgressDialog.show();
        if (controlSubscription != null) controlSubscription.unsubscribe();
        controlSubscription = RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .compose(mFragment.<ControlEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        if (controlEvent.getState() == 88) {
                            ToastUtil.INSTANCE.toast(title + "已开启");
                        } else {
                            ToastUtil.INSTANCE.toast(title + "已关闭");
                        }
                        loadingProgressDialog.dismiss();
                        isOpen.set(controlEvent.getState() == 88);
                    }
                });
    });

    public final ReplyCommand onSetCommand = new ReplyCommand<>(() -> {
        // Opens the time-parameter list for this device's eqmid and channel.
        mFragment.addFragment(DeviceHydrovalveListFragment.newIntance(eqmid, channel));
    });

    private LoadingProgressDialog loadingProgressDialog;
    private void setLoading() {
    }
}
