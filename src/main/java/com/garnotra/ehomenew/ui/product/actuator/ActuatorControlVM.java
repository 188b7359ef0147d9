/*
 * Drives an actuator's control screen: it shows whether the device is open, sends open and close
 * commands over the socket service, and reacts to bus events for this device. The constructor sets
 * the display fields, subscribes to offline events and control events filtered by box serial, and
 * then calls initData, which fetches the stored control status by equipment id. Three things write
 * isOpen: the initial true, the fetched status and each matching control event, and the latest
 * write wins. Both bus subscriptions and the fetch are bound to the fragment's lifecycle.
 */
package com.garnotra.ehomenew.ui.product.actuator;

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
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.VibrateUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ActuatorControlVM implements ViewModel {
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();
    /**
     * Holds the fixed text set in the constructor; nothing else in this class updates it.
     */
    public final ObservableField<String> timeStr = new ObservableField<>();
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    public final ObservableField<Boolean> isOpen = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * Parsed once from the string argument, so a non-numeric type throws NumberFormatException in
     * the constructor.
     */
    public final int etype;
    public final String title;

    /**
     * Vibrates for 200 ms as feedback, then publishes state 88 with the parsed order, channel and
     * energy values. isOpen is not touched here; it changes only when a matching ControlEvent
     * arrives or the page reloads.
     */
    public ReplyCommand onOpenBtnClick = new ReplyCommand<>(() -> {
        VibrateUtil.vibrate(this.mFragment.mActivity, 200);
        SocketService.getInstance().pubStateCon(this.boxsn, Integer.parseInt(this.orderby), 88,
                Integer.parseInt(this.channel), Integer.parseInt(this.energy), this.mEqmsn);
    });

    /**
     * Same as the open command but with state 89. A ControlEvent carrying 89, like any state other
     * than 88, sets isOpen to false.
     */
    public ReplyCommand onCloseBtnClick = new ReplyCommand<>(() -> {
        VibrateUtil.vibrate(this.mFragment.mActivity, 200);
        SocketService.getInstance().pubStateCon(this.boxsn, Integer.parseInt(this.orderby), 89,
                Integer.parseInt(this.channel), Integer.parseInt(this.energy), this.mEqmsn);
    });

    private String eqmid;
    public String boxsn;
    public String orderby;
    public String channel;
    public String energy;
    private BaseFragment mFragment;
    private String mEqmsn;
    private final DeviceRepo deviceRepo;

    public ActuatorControlVM(BaseFragment mFragment, String eqmsn, String energy, String channel, String orderby,
                             String boxsn, String eqmid, String etype, String title) {
        this.etype=Integer.parseInt(etype);
        this.title=title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.mFragment = mFragment;
        mEqmsn = eqmsn;
        timeStr.set("上次投食时间13:25");
        // Starts as open until the fetch or a control event reports otherwise.
        isOpen.set(true);
        deviceBg.set(mFragment.getResources().getColor(R.color.tc_12b9f6));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceRepo = Injection.provideDeviceRepo();

        // Offline reports are matched only by box serial, so a state-0 report for that box shows
        // the toast on this screen; other states are ignored.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        if (errorStateEvent.getState() == 0) {
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });

        // A control event must match both this box and this device serial. State 88 means opened,
        // and any other state means closed.
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(mEqmsn))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        if (controlEvent.getState()==88){
                            ToastUtil.INSTANCE.toast(title+"已开启");
                            isOpen.set(true);
                        }else{
                            ToastUtil.INSTANCE.toast(title+"已关闭");
                            isOpen.set(false);
                        }
                    }
                });

        initData();
    }

    /**
     * Without a connection the page goes straight to status 4 and no request is made; the retry
     * commands call back into this method.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            deviceRepo.getDeviceControlInfo(eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .doOnNext(new Action1<DeviceControlDetail>() {
                        @Override
                        public void call(DeviceControlDetail deviceControlDetail) {
                            if (null == deviceControlDetail) {
                                pageStatus.set(4);
                            } else {
                                pageStatus.set(2);
                                // The stored status is compared as text with "88": "88" gives
                                // open, while "89" or "0" gives closed.
                                isOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)));
                            }
                        }
                    }).doOnError(throwable -> pageStatus.set(4)).subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                @Override
                public void onNext(DeviceControlDetail deviceControlDetail) {
                    Logger.d("获取控制设备信息成功");
                }
            });
        }
    }
}
