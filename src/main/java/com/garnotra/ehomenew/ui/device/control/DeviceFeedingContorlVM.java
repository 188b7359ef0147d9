/*
 * Switches one device over the socket and keeps its button label and open state in observable
 * fields for the layout. The constructor sets defaults, listens for ErrorStateEvent on the same
 * box and loads the current status with initData. onBtnClick then publishes a new state through
 * SocketService, flips the local state at once, and listens for ControlEvent replies that correct
 * it. setStatus writes isOpen and, through setDeviceStatus, the button label together.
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
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 投食控制VM
 */
public class DeviceFeedingContorlVM implements ViewModel {


    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<String> btnTitle = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<String> timeStr = new ObservableField<>();
    public final ObservableField<Boolean> isOpen = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    private final DeviceRepo deviceRepo;

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::initData);

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::initData);
    public final int etype;
    public final String title;
    public String boxsn;
    private String eqmid;
    public String orderby;
    public String channel;
    public String energy;
    private DeviceFeedingContorlFragment mFragment;
    private Subscription controlSubscription;


    public DeviceFeedingContorlVM(DeviceFeedingContorlFragment fratment, String energy, String channel, String orderby, String boxsn, String eqmid, String etype, String title) {
        // etype is parsed here, and orderby, channel and energy on each click, with
        // Integer.parseInt. A missing or non-numeric value throws a NumberFormatException.
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.mFragment = fratment;
        timeStr.set("上次投食时间13:25");
        isOpen.set(false);
        deviceBg.set(fratment.getResources().getColor(R.color.device_updown_bg));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        // Starts with the label for any status other than "88", which matches the false isOpen set
        // above.
        setDeviceStatus(89+"");
        deviceRepo = Injection.provideDeviceRepo();

        // Only errors for this box are handled. A state of 0 shows the central-control-offline
        // toast; other states are ignored.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class).filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn)).compose(fratment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
            @Override
            public void onNext(ErrorStateEvent errorStateEvent) {
                if (errorStateEvent.getState() == 0) {
                    ToastUtil.INSTANCE.toast("中控设备已离线");
                }
            }
        });
        initData();
    }

    private void initData() {
        // With no network the request is skipped and pageStatus goes straight to 4.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            deviceRepo.getDeviceControlInfo(eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> {
                        pageStatus.set(1);

                    }).doOnNext(new Action1<DeviceControlDetail>() {
                @Override
                public void call(DeviceControlDetail deviceControlDetail) {
                    if (deviceControlDetail == null) {
                        pageStatus.set(4);
                    } else {
                        pageStatus.set(2);
                        // isOpen becomes true only when the reported status is the string "88";
                        // the same string then picks the label.
                        setStatus(deviceControlDetail.getControlInfo().getStatus().equals(88 + ""), deviceControlDetail.getControlInfo().getStatus());
                    }
                }
            }).doOnError(throwable -> pageStatus.set(4))
                    .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                @Override
                public void onNext(DeviceControlDetail deviceControlDetail) {
                    Logger.d("获取控制设备信息成功");
                }
            });

        }
    }


    public ReplyCommand onBtnClick = new ReplyCommand<>(() -> {
        // Any listener from an earlier click is dropped first, so repeated clicks do not stack
        // listeners that would each toast the same reply.
        if (controlSubscription != null) {
            controlSubscription.unsubscribe();
        }
        // The listener is registered before the state is published, so a reply that comes back at
        // once is not missed. It accepts only events for this box and this eqmid.
        controlSubscription = RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmid))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        if (controlEvent.getState() == 88) {
                            ToastUtil.INSTANCE.toast(title + "已开启");
                        } else {
                            ToastUtil.INSTANCE.toast(title + "已关闭");
                        }
                        // The reported state replaces the local guess made below: 88 sets isOpen
                        // true, and anything else sets it false.
                        setStatus(controlEvent.getState() == 88, controlEvent.getState() + "");
                    }
                });


        int state;
        // The command sent is the opposite of the current state: 89 when isOpen is true, otherwise
        // 88.
        if (isOpen.get()) {
            state = 89;
        } else {
            state = 88;
        }

        SocketService.getInstance().pubState(
                boxsn,
                Integer.parseInt(orderby),
                state,
                Integer.parseInt(channel),
                Integer.parseInt(energy));
        // The local state switches at once, without waiting for a reply. Example: with isOpen
        // false, 88 is sent and setStatus(true, "88") shows the close label for etype 13.
        setStatus(!isOpen.get(), isOpen.get() ? 89 + "" : 88 + "");
    });

    private void setDeviceStatus(String status) {
        // Only the string "88" selects the closing labels; every other value, including "89",
        // selects the opening labels. Types 13 and 19 have their own wording, and all other types
        // get plain on/off text.
        if (status.equals(88 + "")) {
            if (etype == 13) {
                btnTitle.set("关闭投食");
            } else if (etype == 19) {
                btnTitle.set("点击关锁");
            } else {
                btnTitle.set("关");
            }
        } else {
            if (etype == 13) {
                btnTitle.set("点击投食");
            } else if (etype == 19) {
                btnTitle.set("点击开锁");
            } else {
                btnTitle.set("开");
            }
        }
    }

    private void setStatus(boolean status, String control_status) {
        isOpen.set((status));
        setDeviceStatus(control_status);
    }

}
