/*
 * View model for a screen that drives a device in two directions with a pause in between. Each
 * button sends a command through SocketService and sets currentStatus (1, 2 or 3) and a label at
 * once, without waiting for a reply. initData loads the starting status and online flag from
 * DeviceRepo, and an RxBus subscription for this box's ErrorStateEvents marks the device offline.
 * The fragment supplies resources, lifecycle binding and the online animation, and the layout
 * picks button images through getLeftDrawable and getRightDrawable.
 */
package com.garnotra.ehomenew.ui.device.control;

import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;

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
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceUPAndDownContorlVM implements ViewModel {

    /**
     * Drawable id from Device.getDeviceDetailsIcon for this etype, set once in the constructor.
     */
    public ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<Boolean> isOnline = new ObservableField<>();
    /**
     * Parsed once from the constructor argument. Values 9 and 14 swap the left and right codes and
     * use raise/lower labels, and 3 and 11 select the curtain images.
     */
    public int etype;
    //当前状态（1、开启；2、暂停；3、关闭）
    public final ObservableField<Integer> currentStatus = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Values set here: 1 while the request runs, 2 once data arrives, and 4 when there is no
     * network or the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Neither the constructor nor initData sets this, so it stays empty until a button is pressed.
     */
    public final ObservableField<String> currentStatuString = new ObservableField<>();
    private final DeviceRepo deviceRepo;
    public final String title;
    /**
     * Only used as the key for getDeviceControlInfo.
     */
    private final String eqmid;
    /**
     * These four are kept as strings and parsed with Integer.parseInt on every press, so a
     * non-numeric value throws NumberFormatException at click time, not in the constructor.
     */
    public String boxsn;
    public String orderby;
    public String channel;
    public String energy;
    private DeviceUPAndDownContorlFragment mFragment;
    /**
     * Example: for etype 9 this sends 89 and shows 已上升, and for etype 3 it sends 88 and shows 已开启.
     * Either way currentStatus becomes 1, which highlights the left image.
     */
    public final ReplyCommand onLeftClick = new ReplyCommand(() -> {
        if (etype == 9 || etype == 14) {
            SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 89, Integer.parseInt(channel), Integer.parseInt(energy));
            currentStatuString.set("已上升");
        } else {
            SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy));
            currentStatuString.set("已开启");
        }
        currentStatus.set(1);
    });
    public final ReplyCommand onCenterClick = new ReplyCommand(() -> {
        // Sends 96 for every etype. Status 2 highlights neither side, since the left image checks
        // for 1 and the right for 3.
        SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 96, Integer.parseInt(channel), Integer.parseInt(energy));
        currentStatus.set(2);
        currentStatuString.set("已暂停");
    });
    /**
     * Mirror of onLeftClick: etype 9 or 14 sends 88 with 已下降, any other etype sends 89 with 已关闭,
     * and both set status 3.
     */
    public final ReplyCommand onRightClick = new ReplyCommand(() -> {
        if (etype == 9 || etype == 14) {
            SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy));
            currentStatuString.set("已下降");
        } else {
            SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 89, Integer.parseInt(channel), Integer.parseInt(energy));
            currentStatuString.set("已关闭");
        }
        currentStatus.set(3);
    });
    /**
     * Both retry commands simply rerun initData, which checks the network again first.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());

    public DeviceUPAndDownContorlVM(DeviceUPAndDownContorlFragment fragment, String energy, String channel,
                                    String orderby, String boxsn, String eqmid, String etype, String title) {
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.mFragment = fragment;
        // Starts online and in state 3 until initData replaces both. State 3 means the right
        // button starts highlighted.
        isOnline.set(true);
        currentStatus.set(3);
        // getDeviceDetailsBg gives a color resource id, which is resolved to a color value here.
        deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(etype))));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceRepo = Injection.provideDeviceRepo();
        // The filter compares against the boxsn parameter. bindToLifecycle ends the subscription
        // with the fragment, and observeOn moves delivery to the main thread because onNext
        // touches bound fields and the fragment's animation.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {

                        // Only state 0 has an effect. Other states leave isOnline as it is, so the
                        // device shows online again only through initData.
                        if (errorStateEvent.getState() == 0) {
                            isOnline.set(false);
                            fragment.setOnlineAnim(isOnline.get());
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });
        // Runs last so that every field and the offline subscription exist before the first result
        // arrives.
        initData();
    }

    private void initData() {
        // With no connection the request is not made at all, and the error page shows instead.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            deviceRepo.getDeviceControlInfo(eqmid)
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                        @Override
                        public void onError(Throwable e) {
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceControlDetail deviceControlDetail) {
                            Logger.d("获取控制设备信息成功");
                            pageStatus.set(2);
                            // Only the left button's status string ("89" for etype 9 or 14, else
                            // "88") maps to state 1. Every other status
                            // shows as 3, so state 2 is never restored from the server.
                            currentStatus.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf((etype == 9 || etype == 14) ? 89 : 88)) ? 1 : 3);
                            // Online only when the server sends exactly "1"; any other string
                            // means offline.
                            isOnline.set(deviceControlDetail.getControlInfo().getOnline().equals("1"));
                            mFragment.setOnlineAnim(isOnline.get());
                        }
                    });
        }
    }

    /**
     * Gives the selected image only when the status is 1. Example: etype 9 with status 1 gives
     * control_btn_projection_up_select, and etype 3 with status 2 gives control_btn_curtain_open.
     */
    @DrawableRes
    public int getLeftDrawable(int currentStatus) {
        switch (etype) {
            case 3:
            case 11:// 窗帘
                return currentStatus == 1 ? R.drawable.control_btn_curtain_open_select : R.drawable.control_btn_curtain_open;
            default:
                return currentStatus == 1 ? R.drawable.control_btn_projection_up_select : R.drawable.control_btn_projection_up;
        }
    }

    /**
     * Gives the selected image only when the status is 3, with curtain images for etype 3 or 11
     * and projection images for any other etype.
     */
    @DrawableRes
    public int getRightDrawable(int currentStatus) {
        switch (etype) {
            case 3:
            case 11:// 窗帘
                return currentStatus == 3 ? R.drawable.contorl_btn_curtain_close_select : R.drawable.contorl_btn_curtain_close;
            default:
                return currentStatus == 3 ? R.drawable.contrl_btn_projection_down_select : R.drawable.contrl_btn_projection_down;
        }
    }
}
