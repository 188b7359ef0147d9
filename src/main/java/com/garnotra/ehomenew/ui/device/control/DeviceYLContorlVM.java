/*
 * View model for a control screen with one button that always sends command 88 through
 * SocketService. isOpen does not change on press. It follows the status from DeviceRepo at start,
 * then ControlEvents on RxBus whose eqmsn matches. ErrorStateEvents for this box only show an
 * offline toast. Both subscriptions are tied to the fragment's lifecycle and delivered on the main
 * thread.
 */
package com.garnotra.ehomenew.ui.device.control;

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
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceYLContorlVM implements ViewModel {

    /**
     * Starts at 2, so the content shows before the request. initData then sets 1 while loading,
     * and sets 2 or 4 when the result arrives.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    public final ObservableField<Integer> icon = new ObservableField<>();
    public final int etype;
    /**
     * True only when the latest status, from the server or a ControlEvent, equals 88.
     */
    public final ObservableField<Boolean> isOpen = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    private final DeviceRepo deviceRepo;
    public final String title;
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {

    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {

    });
    private String eqmid;
    public String boxsn;
    /**
     * Only used to filter ControlEvents to this device.
     */
    private String eqmsn;
    /**
     * Parsed to int on every button press, so a non-numeric value throws at click time.
     */
    public String orderby;
    public String channel;
    public String energy;
    private DeviceYLContorlFragment mFragment;
    /**
     * Always sends 88 and leaves isOpen alone. The screen updates only when a matching
     * ControlEvent arrives.
     */
    public ReplyCommand onBtnClick = new ReplyCommand(() -> {
        SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy));
    });

    public DeviceYLContorlVM(DeviceYLContorlFragment fragment, String energy, String channel,
                             String orderby, String boxsn, String eqmid, String etype, String title, String eqmsn) {
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.eqmsn = eqmsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.mFragment = fragment;
        // Closed until initData or a ControlEvent reports otherwise. The background uses a fixed
        // color for every etype, while the icon depends on etype.
        isOpen.set(false);
        deviceBg.set(fragment.getResources().getColor(R.color.device_updown_bg));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceRepo = Injection.provideDeviceRepo();
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // Only state 0 acts, and then only with a toast. This view model keeps no
                        // online flag.
                        if (errorStateEvent.getState() == 0) {
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        // Example: state 88 sets isOpen true, and 89 or any other value sets it
                        // false.
                        if (controlEvent.getState() == 88) {
                            isOpen.set(true);
                        } else {
                            isOpen.set(false);
                        }
                    }
                });
        // Called last so both subscriptions exist before data arrives.
        initData();
    }

    private void initData() {
        // No network check here, unlike the up/down view model. The result is handled in doOnNext,
        // and the subscriber only logs.
        deviceRepo.getDeviceControlInfo(eqmid)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1))
                .doOnNext(new Action1<DeviceControlDetail>() {
                    @Override
                    public void call(DeviceControlDetail deviceControlDetail) {
                        // A null result shows the error page (4) and leaves isOpen unchanged.
                        // Otherwise it is open only when the status string is exactly "88".
                        if (deviceControlDetail == null) {
                            pageStatus.set(4);
                        } else {
                            pageStatus.set(2);
                            setStatus(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)));
                        }
                    }
                })
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取控制设备信息成功");
                    }
                });
    }

    private void setStatus(boolean b) {
        isOpen.set(b);
    }
}
