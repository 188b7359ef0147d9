/*
 * Holds the observable state behind the socket control screen and turns taps into publish calls on
 * SocketService. The constructor sets default flags and starts a Handler loop that publishes index
 * 9 and 4 requests at once and then every 30 seconds. It then subscribes, filtered by eqmsn, to
 * RxBus device replies, online changes and gateway errors, and finally loads details from
 * DeviceRepo through getControlInfo. Taps flip the DeviceInfo flags at once, and later replies or
 * reloads overwrite them. The Rx subscriptions are bound to the fragment lifecycle, while the
 * Handler loop ends only through onDestroyView.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.TCCDEvent;
import com.garnotra.ehomenew.support.rxbus.event.TCEvent;

import rx.android.schedulers.AndroidSchedulers;

//插座控制界面ViewModel

public class DeviceSocketControlVM implements ViewModel {
    /**
     * The constructor sets this once, resolving the typeid to a colour resource and then to a
     * colour; icon is set the same way from etype.
     */
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    public ObservableField<Integer> icon=new ObservableField<>();

    //页面状态(加载中，err)
    public final ObservableField<Integer> pageStatus = new ObservableField<>();


    /**
     * Holds the values the layout binds to. The electricity strings come from index 9 replies,
     * todayUsePower comes from getControlInfo plus index 4 increments, and the flags come from
     * replies, taps and reloads.
     */
    public class DeviceInfo {
        public final ObservableField<String> socketElec = new ObservableField<>();
        public final ObservableField<String> todayUsePower = new ObservableField<>();
        public final ObservableField<String> usbElec = new ObservableField<>();

        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> isLoad = new ObservableField<>();
        public final ObservableField<Boolean> isHot = new ObservableField<>();
        public final ObservableField<Boolean> isUsbCharge = new ObservableField<>();

        public final ObservableField<Boolean> isSocketOpen = new ObservableField<>();
        public final ObservableField<Boolean> isUsbOpen = new ObservableField<>();
        public final ObservableField<Boolean> isSocketCDOpen = new ObservableField<>();
        public final ObservableField<Boolean> isUsbCDOpen = new ObservableField<>();

    }

    /**
     * There is one instance per view model, and the constructor gives every flag a non-null
     * default so the unboxing get() calls in the commands cannot hit null.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    //页面/控制用命令
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(()->getControlInfo());
    /**
     * Both retry commands rerun getControlInfo, which sets pageStatus back to 1 as it subscribes.
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getControlInfo());

    /**
     * Publishes index 2 with 88 when the socket is off and 89 when it is on, the same value an
     * index 2 reply reads back (88 means on). The flag is flipped locally without waiting, and a
     * later index 2 reply overwrites it.
     */
    public ReplyCommand onSocketClick = new ReplyCommand(
            () -> {
                // When the socket is offline, the tap is dropped and the offline dialog is shown
                // instead.
                if (!checkeSocketIsOnline()) return;
                SocketService.getInstance().pubRemregTc(this.eqmsn, 2, !mDeviceInfo.isSocketOpen.get()?88:89, "0", "");
                // This check runs before the flip at the end, so true here means the tap is
                // turning the socket off. For example, socket on with countdown on sends 2/89,
                // then 5/89, and both flags end false.
                if(mDeviceInfo.isSocketOpen.get()&&mDeviceInfo.isSocketCDOpen.get()){
                    mDeviceInfo.isSocketCDOpen.set(false);
                    SocketService.getInstance().pubRemregTc(this.eqmsn, 5, 89, "0", "0.1");
                }

                 mDeviceInfo.isSocketOpen.set(!mDeviceInfo.isSocketOpen.get());
            }
    );

    /**
     * Follows the socket-toggle pattern, using index 3 for USB and index 6 for its countdown.
     * Turning USB off also clears isUsbCharge.
     */
    public ReplyCommand onUsbClick = new ReplyCommand(
            () -> {
                if (!checkeSocketIsOnline()) return;
                SocketService.getInstance().pubRemregTc(this.eqmsn, 3, !mDeviceInfo.isUsbOpen.get()?88:89, "0", "");
                if(mDeviceInfo.isUsbOpen.get()){
                    mDeviceInfo.isUsbCharge.set(false);
                    if(mDeviceInfo.isUsbCDOpen.get()){
                        mDeviceInfo.isUsbCDOpen.set(false);
                        SocketService.getInstance().pubRemregTc(this.eqmsn, 6, 89, "0", "");
                    }
                }
                mDeviceInfo.isUsbOpen.set(!mDeviceInfo.isUsbOpen.get());
            }

    );

    /**
     * Only acts when the socket is online and on. It listens for TCCDEvent of type 1 for this
     * eqmsn, and status 88 sets both the socket and countdown flags to true while any other status
     * sets both to false. Each tap adds its own subscription, which lives as long as
     * bindToLifecycle allows.
     */
    public ReplyCommand onSocketCountdClick = new ReplyCommand(
            () -> {
                if (!checkeSocketIsOnline()) return;
                if (!mDeviceInfo.isSocketOpen.get()) return;
                //监听倒计时界面返回的插座倒计时结果
                RxBus.getDefault().toObserverable(TCCDEvent.class)
                        .doOnNext(tccdEvent -> Logger.d("插座倒计时开启,%s", tccdEvent))
                        .filter(tccdEvent -> tccdEvent.getEqmsn().equals(this.eqmsn))
                        .filter(tccdEvent -> tccdEvent.getType() == 1)
                        .compose(this.mFragment.<TCCDEvent>bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<TCCDEvent>() {
                            @Override
                            public void onNext(TCCDEvent tccdEvent) {
                                Logger.d("收到插座倒计时开启消息");
                                mDeviceInfo.isSocketOpen.set(tccdEvent.getStatus() == 88 ? true : false);
                                mDeviceInfo.isSocketCDOpen.set(tccdEvent.getStatus() == 88 ? true : false);
                            }
                        });
                // The countdown screen is opened only after the listener is in place, so a result
                // it posts can be received.
                this.mFragment.addFragment(DeviceSocketCountDownFragment.newInstance(1, this.eqmsn));
            }
    );

    /**
     * This is the USB counterpart of the socket countdown command, listening for type 2 events and
     * opening the countdown screen with type 2.
     */
    public ReplyCommand onUsbCountdClick = new ReplyCommand(
            () -> {
                if (!checkeSocketIsOnline()) return;
                if (!mDeviceInfo.isUsbOpen.get()) return;

                //监听倒计时界面返回的USB倒计时结果
                RxBus.getDefault().toObserverable(TCCDEvent.class)
                        .doOnNext(tccdEvent -> Logger.d("usb倒计时开启,%s", tccdEvent))
                        .filter(tccdEvent -> tccdEvent.getEqmsn().equals(this.eqmsn))
                        .filter(tccdEvent -> tccdEvent.getType() == 2)
                        .compose(this.mFragment.<TCCDEvent>bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<TCCDEvent>() {
                            @Override
                            public void onNext(TCCDEvent tccdEvent) {
                                Logger.d("收到usb倒计时开启消息");
                                mDeviceInfo.isUsbOpen.set(tccdEvent.getStatus() == 88 ? true : false);
                                mDeviceInfo.isUsbCDOpen.set(tccdEvent.getStatus() == 88 ? true : false);
                            }
                        });
                this.mFragment.addFragment(DeviceSocketCountDownFragment.newInstance(2, this.eqmsn));
            }
    );

    /**
     * Does nothing unless a socket countdown is on. It cancels the countdown with index 5/89 and
     * marks the socket off as well.
     */
    public ReplyCommand onSocketCDSwitchClick = new ReplyCommand(
            () -> {
                if (mDeviceInfo.isSocketCDOpen.get()) {
                    SocketService.getInstance().pubRemregTc(this.eqmsn, 5, 89, "0", "0.1");
                    mDeviceInfo.isSocketCDOpen.set(false);
                    mDeviceInfo.isSocketOpen.set(false);
                }
            }
    );

    /**
     * Does nothing unless a USB countdown is on. It cancels it with index 6/89 and clears the USB
     * on and charging flags.
     */
    public ReplyCommand onUsbCDSwitchClick = new ReplyCommand(
            () -> {
                if (mDeviceInfo.isUsbCDOpen.get()) {
                    SocketService.getInstance().pubRemregTc(this.eqmsn, 6, 89, "0", "0");
                    mDeviceInfo.isUsbCDOpen.set(false);
                    mDeviceInfo.isUsbOpen.set(false);
                    mDeviceInfo.isUsbCharge.set(false);
                }
            }
    );

    /**
     * Opens the timer screen with type 1 for the socket and 2 for USB, the same type numbers the
     * countdown commands use.
     */
    public ReplyCommand onSocketTimeClick = new ReplyCommand(
            () -> this.mFragment.addFragment(DeviceSocketTimeFragment.newIntance(1, this.eqmsn, this.channel))
    );

    public ReplyCommand  onUsbTimeClick = new ReplyCommand(
            () -> this.mFragment.addFragment(DeviceSocketTimeFragment.newIntance(2, this.eqmsn, this.channel))
    );


    /**
     * The Handler binds to the Looper of the constructing thread; the fragment builds this view
     * model in initBinding.
     */
    private final Handler mHandler;
    private final Runnable mRunnable;
    /**
     * The fragment is used for lifecycle binding, resources, the online indicator, dialogs and
     * pushing child screens.
     */
    private DeviceSocketControlFragment mFragment;
    private DeviceRepo mDeviceRepo;


    private String eqmid;
    private String eqmsn;
    private String channel;
    /**
     * Holds the typeid argument; the constructor parses it for the icon.
     */
    private String etype;

    public DeviceSocketControlVM(DeviceSocketControlFragment contorlSocketFragment, String eqmid, String eqmsn, String channel, String typeid) {
        this.mFragment = contorlSocketFragment;
        this.channel = channel;
        this.eqmsn = eqmsn;
        this.eqmid = eqmid;
        this.etype = typeid;
        mDeviceRepo = Injection.provideDeviceRepo();

        // parseInt throws NumberFormatException for a non-numeric typeid, so construction fails
        // before any polling starts.
        deviceBg.set(contorlSocketFragment.getResources().
                getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));

        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));

        // These defaults show until getControlInfo returns: online, USB on, and everything else
        // off.
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.isLoad.set(false);
        mDeviceInfo.isHot.set(false);
        mDeviceInfo.isUsbCharge.set(false);

        mDeviceInfo.isSocketOpen.set(false);
        mDeviceInfo.isUsbOpen.set(true);
        mDeviceInfo.isSocketCDOpen.set(false);
        mDeviceInfo.isUsbCDOpen.set(false);
        mHandler = new Handler();
        // The runnable reposts itself 30000 ms after each run, and the postDelayed of 0 below runs
        // it on the next pass of the looper. Only removeCallbacks in onDestroyView ends the cycle.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                SocketService.getInstance().pubRemregTc(eqmsn, 9,88, "0","");
                SocketService.getInstance().pubRemregTc(eqmsn, 4,88, "0","");
                mHandler.postDelayed(this, 30000L);
            }
        };
        mHandler.postDelayed(mRunnable, 0);

        //插座回复
        RxBus.getDefault().toObserverable(TCEvent.class)
                .compose(mFragment.<TCEvent>bindToLifecycle())
                .filter(tcEvent -> tcEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<TCEvent>() {
                    @Override
                    public void onNext(TCEvent tcEvent) {
                        // ind selects which state to update, and values not listed are ignored.
                        // parseInt throws for a non-numeric ind.
                        switch (Integer.parseInt(tcEvent.getInd())) {
                            case 9://网关实时功率返回
                                Logger.d("插座9查询结果更新,%s", tcEvent);
                                // rem and val are in tenths: rem "25" gives usbElec "2.5", and val
                                // "105" gives socketElec "10.5".
                                mDeviceInfo.usbElec.set("" + (Float.parseFloat(tcEvent.getRem()) / 10));
                                mDeviceInfo.socketElec.set("" + (Float.parseFloat(tcEvent.getVal()) / 10));
                                // A temperature above 92 marks the socket as hot; 92 itself does
                                // not.
                                mDeviceInfo.isHot.set(tcEvent.getTemp() > 92 ? true : false);
                                // Load is flagged when val/10 is at least 10.05, for example val
                                // "101" gives 10.1, which is true, while "100" gives 10.0, which
                                // is false.
                                mDeviceInfo.isLoad.set((Float.parseFloat(tcEvent.getVal()) / 10) >= 10.05 ? true : false);
                                // Any positive USB reading marks USB as charging.
                                mDeviceInfo.isUsbCharge.set((Float.parseFloat(tcEvent.getRem()) / 10) > 0 ? true : false);
                                break;
                            case 4://网关用电量返回
                                Logger.d("插座4查询结果更新,%s", tcEvent);
                                // rem is an increment added to today's total. For example, "12"
                                // plus rem "3" gives "15", which is also stored through the repo.
                                // Zero or negative rem is ignored, and so is any rem that arrives
                                // before getControlInfo has set todayUsePower.
                                int currentPower;
                                if (Integer.parseInt(tcEvent.getRem()) > 0 && mDeviceInfo.todayUsePower.get() != null) {
                                    currentPower = Integer.parseInt(mDeviceInfo.todayUsePower.get()) + Integer.parseInt(tcEvent.getRem());
                                    mDeviceInfo.todayUsePower.set("" + currentPower);
                                    mDeviceRepo.updateTCTodayUsePower(eqmid, mDeviceInfo.todayUsePower.get());
                                }
                                break;
                            case 2://插座2查询结果更新
                                Logger.d("插座2查询结果更新,%s", tcEvent);
                                // When a reply reports the socket off while its countdown flag is
                                // on, the countdown is cancelled with 5/89 so the two stay
                                // consistent.
                                mDeviceInfo.isSocketOpen.set(tcEvent.getVal().equals(String.valueOf(88)) ? true : false);
                                if (!mDeviceInfo.isSocketOpen.get() && mDeviceInfo.isSocketCDOpen.get()) {
                                    mDeviceInfo.isSocketCDOpen.set(false);
                                    SocketService.getInstance().pubRemregTc(eqmsn, 5, 89, "0", "0.1");
                                }
                                break;
                            case 3://插座3查询结果更新
                                Logger.d("插座3查询结果更新,%s", tcEvent);
                                // USB mirrors the socket case, using index 6 for the countdown
                                // cancel.
                                mDeviceInfo.isUsbOpen.set(tcEvent.getVal().equals(String.valueOf(88)) ? true : false);
                                if (!mDeviceInfo.isUsbOpen.get() && mDeviceInfo.isUsbCDOpen.get()) {
                                    mDeviceInfo.isUsbCDOpen.set(false);
                                    SocketService.getInstance().pubRemregTc(eqmsn, 6, 89, "0", "");
                                }
                                break;
                            case 5://插座5查询状态更新
                                // Indexes 5 and 6 only mirror the countdown flags; a val of "88"
                                // means the countdown is on.
                                mDeviceInfo.isSocketCDOpen.set(tcEvent.getVal().equals(String.valueOf(88)) ? true : false);
                                break;
                            case 6://插座6USB查询状态更新
                                mDeviceInfo.isUsbCDOpen.set(tcEvent.getVal().equals(String.valueOf(88)) ? true : false);
                                break;
                        }
                    }
                });

        //插座上下线推送
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.<OnlineStateEvent>bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到插座状态更新消息");
                        // A state of 1 means online, and any other value means offline.
                        boolean isOnline = onlineStateEvent.getState() == 1 ? true : false;
                        // The code acts only on a change, so a repeated push neither resets the
                        // indicator nor writes the repo again. Going offline also clears the hot
                        // and load flags.
                        if (isOnline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新插座状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                            if (!isOnline) {
                                mDeviceInfo.isHot.set(false);
                                mDeviceInfo.isLoad.set(false);
                            }
                        }

                    }
                });

        //网关离线推送
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .compose(mFragment.<ErrorStateEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // Only state 0 acts here: it marks the device offline and updates the
                        // indicator without touching the repo. This subscriber never marks the
                        // device online again; that comes from an online event or a reload.
                        if (errorStateEvent.getState() == 0) {
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });

        // The load starts after every subscription is in place.
        getControlInfo();
    }

    /**
     * Only the Handler loop is stopped here; the Rx subscriptions end through the fragment
     * lifecycle binding.
     */
    public void onDestroyView() {
        Logger.d("移除定时器runnable");
        mHandler.removeCallbacks(mRunnable);
    }

    public void getControlInfo() {
        // pageStatus goes to 1 on subscribe, 2 on success and 4 on error. On success the online
        // flag is true only for "1", todayUsePower becomes the base that index 4 replies add to,
        // and each countdown flag is true when its value is greater than 0.
        mDeviceRepo.getDeviceControlInfo(eqmid)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.<DeviceControlDetail>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取设备管理详情成功");
                        pageStatus.set(2);

                        boolean isOnline = deviceControlDetail.getControlInfo().getOnline().equals("1") ? true : false;
                        mDeviceInfo.isOnline.set(isOnline);
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());

                        mDeviceInfo.todayUsePower.set("" + deviceControlDetail.getControlInfo().getElectricity());

                        mDeviceInfo.isSocketOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)) ? true : false);
                        mDeviceInfo.isUsbOpen.set(deviceControlDetail.getControlInfo().getUsbstate().equals(String.valueOf(88)) ? true : false);
                        mDeviceInfo.isUsbCDOpen.set(deviceControlDetail.getCountdownInfo().getUsb() > 0);
                        mDeviceInfo.isSocketCDOpen.set(deviceControlDetail.getCountdownInfo().getPower() > 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageStatus.set(4);
                    }
                });

    }

    /**
     * Returns the current online flag, showing the offline dialog as a side effect when it is
     * false.
     */
    private boolean checkeSocketIsOnline() {
        if (mDeviceInfo.isOnline.get()) {
            return true;
        } else {
            showScoketOutline();
            return false;
        }
    }


    //显示插座离线提示
    private void showScoketOutline() {
        // A new dialog is inflated and built on every call, and its OK button dismisses it.
        View layout = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(layout).create();
        TextView tvMsg = (TextView) layout.findViewById(R.id.tv_msg);
        Button btnOk = (Button) layout.findViewById(R.id.btn_isok);
        tvMsg.setText("插座已离线");
        btnOk.setText("知道了");

        btnOk.setOnClickListener(v -> alertDialog.dismiss());
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

}
