/*
 * Backs the infrared-remote control screen. It holds the observable fields the layout binds to,
 * sends on/off and colour commands through SocketService, and loads the device detail from
 * DeviceRepo. The constructor fills in the initial state and subscribes to RxBus control, online
 * and error events for this serial, each bound to the fragment's lifecycle. It then calls
 * initData, which drives pageStatus; the retry commands rerun initData. Online changes are pushed
 * to the fragment through setOnlineAnim, and going offline can open the dialog built in
 * showICOutline.
 */
package com.garnotra.ehomenew.ui.device.control.ic;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControlDetail;
import com.garnotra.ehomenew.data.bean.OwnedDevice;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.repo.device.DeviceConstants;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.DeviceAddFragment;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 设备控制—红外遥控器
 */

public class DeviceICControlVM  implements ViewModel{

    private final DeviceRepo deviceRepo;
    /**
     * Holds a resolved colour int, not a resource id; the constructor converts the type's
     * background resource with getColor.
     */
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    private final DeviceICControlFragment mFragment;
    private final String eqmid;
    private String eqmsn;

    /**
     * Declared as an inner class so that its commands can reach eqmsn and mFragment of the
     * enclosing view model.
     */
    public class DeviceInfo {
        public final ObservableField<Boolean> isOpen = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<String> power = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> isIR = new ObservableField<>();
        public final ObservableField<String> title = new ObservableField<>();

        //开
        public final ReplyCommand open = new ReplyCommand<>(() -> {
            // Sends code 88 on channel 2 with action "W" to switch on. The control listener and
            // initData read 88 as the open state.
            SocketService.getInstance().pubRemreg(eqmsn, 2, "W", 88, "0");
        });
        //关
        public final ReplyCommand close = new ReplyCommand<>(() -> {
            // Code 89 switches off. isOpen is not changed here; it updates only when a channel-1
            // ControlEvent for this serial arrives.
            SocketService.getInstance().pubRemreg(eqmsn, 2, "W", 89, "0");
        });
        //添加组合控制设备 跳转添加设备界面
        public final ReplyCommand clickAddDevice = new ReplyCommand<>(() -> {
            Logger.d("点击添加遥控设备");

            // An is_create of "0" blocks the add screen and shows a no-permission toast; any other
            // value goes on to open it.
            if(Injection.provideUserRepo().getUserInfo().getIs_create().equals("0"))
            {
                ToastUtil.INSTANCE.toast("该房子下无管理权限");
            }
            else {
                // DeviceAddFragment is built with argument 1 and pushed on top of this screen
                // through the fragment's addFragment.
                mFragment.addFragment(DeviceAddFragment.newInstance(1));
            }
        });

    }

    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * Each successful initData appends the owned devices from the detail response here, and each
     * item is laid out through itemOwnedView.
     */
    public final ObservableList<OwnedDevice> itemOwnedViewModel = new ObservableArrayList<>();
    // 116 为列表项的数据绑定变量 id
    public final ItemView itemOwnedView = ItemView.of(116, R.layout.item_owned_device);

    /**
     * initData sets 1 while loading, 2 on success, and 4 when there is no network or the request
     * fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * The fragment must have inflated its binding already, because the listeners below and
     * initData can call setOnlineAnim.
     */
    public DeviceICControlVM(DeviceICControlFragment deviceICControlFragment,String eqmid, String eqmsn, String typeid, String title) {
        this.eqmsn = eqmsn;
        this.eqmid = eqmid;

        mFragment = deviceICControlFragment;

        deviceRepo = Injection.provideDeviceRepo();
        mDeviceInfo.title.set(title);
        mDeviceInfo.isOpen.set(false);
        mDeviceInfo.isOnline.set(false);
        // Type id 22 marks the IR variant. A non-numeric typeid throws here.
        mDeviceInfo.isIR.set(Integer.parseInt(typeid)==22);
        deviceBg.set(mFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));

        //已有设备控制状态更新
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .filter(controlEvent -> controlEvent.getChannel()==1)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        Logger.d("收到IC开关控制更新消息");
                        // Only channel-1 events for this serial reach this point. State 88 means
                        // open, and any other value means closed. Unlike the other chains, this
                        // one has no observeOn.
                        mDeviceInfo.isOpen.set(controlEvent.getState() == 88);
                    }
                });

        //设备在线状态更新
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到IC状态更新消息");
                        // State 1 means online; any other value means offline.
                        boolean isOnline = onlineStateEvent.getState()==1?true:false;
                        // Only a change updates the animation, so repeated reports of the same
                        // state don't restart it. isOnline starts at false, so the first online
                        // report always triggers the update.
                        if (isOnline!=mDeviceInfo.isOnline.get()) {
                            Logger.d("更新IC状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });

        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorStateEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // 0 表示设备已离线
                        if (errorStateEvent.getState()==0) {
                            // State 0 marks the device offline, stops the online animation by
                            // swapping the icon, and shows the offline dialog. All other states
                            // are ignored here.
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            showICOutline();
                        }
                    }
                });

        // Called last, so every listener is already subscribed before the detail request starts
        // updating state.
        initData();
    }

    private void initData() {
        // With no network, the page goes straight to status 4 and no request is made.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            deviceRepo.getDeviceControlInfo(eqmid)
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .compose(mFragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Action1<DeviceControlDetail>() {
                        @Override
                        public void call(DeviceControlDetail deviceControlDetail) {
                            // Copies the control info into the bound fields: status "88" means
                            // open, online "1" means online, and an offline device also gets the
                            // dialog.
                            mDeviceInfo.power.set(deviceControlDetail.getControlInfo().getPower());

                            mDeviceInfo.isOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)));

                            boolean isOnline = deviceControlDetail.getControlInfo().getOnline().equals("1");
                            mDeviceInfo.isOnline.set(isOnline);
                            if(!isOnline)
                                showICOutline();

                            // Called in both branches, so the icon matches the state just loaded.
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceInfo.wifiName.set(deviceControlDetail.getControlInfo().getWifi());        //获取当前wifi名字
                        }
                    })
                    .doOnNext(deviceDetail -> itemOwnedViewModel.addAll(deviceDetail.getOwnedDevices()))
                    .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failure in the request, or an exception in either doOnNext step,
                            // ends here and shows status 4.
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceControlDetail deviceControlDetail) {
                            Logger.d("获取控制设备信息成功");
                            // Reached only after both doOnNext steps have run, so the fields and
                            // list are already filled when status 2 is shown.
                            pageStatus.set(2);
                        }
                    });
        }
    }

    /**
     * Both retry commands rerun initData, which sets status 1 again when it subscribes.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::initData);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::initData);

    //对ir颜色的设置
    public void dealIrColorSetting(String irRGBColor) {
        // Expects the six RGB hex digits produced by the fragment's colour picker, and sends them
        // as setting 10 for this serial.
        Logger.d("ir颜色设置，%s",irRGBColor);
        SocketService.getInstance().pubSetting(eqmsn, 10, irRGBColor);
    }

    private void showICOutline() {
        // Needs the fragment attached to an activity, because both the inflater and the dialog
        // builder use getActivity().
        final View dialogView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(dialogView).create();
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_msg);
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_isok);
        tvMsg.setText("设备已离线");
        btnOk.setText("知道了");
        // The button only dismisses the dialog; no state changes.
        btnOk.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }


    @DrawableRes
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }
}
