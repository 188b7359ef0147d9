/*
 * Drives the screen that puts a new device onto the home Wi-Fi and then registers it with the
 * backend. The constructor picks the background and intro text by device type, registers some
 * types at once, and starts listening for ConfigureWifiEvent. onNextClick asks the socket service
 * to start configuration. A state-2 event starts a 60-second timeout and broadcasts the SSID and
 * password, and a state-1 event registers the device. confirmClick saves the entered names and
 * exit() closes the flow. Progress reaches the view through the observable fields, chiefly
 * wifiSignal and the binding's step model.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddNewWifiSetBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ConfigureWifiEvent;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomenew.support.util.DeviceSmartConfigUtil;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.esptouch.helper.EqmentAsyncTask;
import com.garnotra.ehomenew.support.widget.esptouch.task.CallBackResultS;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Holds the whole configuration flow for one fragment instance; every subscription is composed
 * with that fragment's bindToLifecycle transformer.
 */
@SuppressWarnings("unchecked")
public class DeviceAddNewWifiConfigVM implements ViewModel {

    /**
     * Scanned code, passed unchanged to addDevice.
     */
    private final String mBarcode;
    private final DeviceRepo mDeviceRepo;
    /**
     * SSID of the current Wi-Fi, filled by setWifiName; an empty value makes checkWifiConnected
     * fail.
     */
    public final ObservableField<String> mWifiName = new ObservableField<>("");
    /**
     * Device serial used for configure requests, broadcasts and name edits; addPanelDevice
     * overwrites it with the id the backend returns.
     */
    private String mEqmsn;
    private String mDeviceName;
    private String panelremark;
    private int mPanelTypeID;
    private String mchennel;
    /**
     * Box serial used to register the device and to filter SettingFileEvent; a state-1
     * ConfigureWifiEvent clears it to "" before addDevice runs.
     */
    private String mboxsn;
    private DeviceAddNewWifiSetFragment mFragment;
    public final ObservableField<String> wifiPwd = new ObservableField<>();
    public ObservableField<Integer> etLength = new ObservableField<>();
    /**
     * Status value read by the view: 0 idle, 3 command sent, 1 success, 2 failure, no Wi-Fi or
     * timeout.
     */
    public final ObservableField<Integer> wifiSignal = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> channelName = new ObservableField<>("");
    public final ObservableField<String> channel2Name = new ObservableField<>("");
    public final ObservableField<String> channel3Name = new ObservableField<>("");
    /**
     * Visibility flags for the name inputs; getSwitch shows one to three channel inputs and hides
     * the single device-name input for type 1.
     */
    public final ObservableField<Boolean> isDeviceNameVisable = new ObservableField<>(true);
    public final ObservableField<Boolean> ischannelNameVisable = new ObservableField<>(false);
    public final ObservableField<Boolean> ischannel2NameVisable = new ObservableField<>(false);
    public final ObservableField<Boolean> ischannel3NameVisable = new ObservableField<>(false);
    private int mEtype;
    /**
     * Id returned by addDevice's onNext, stored as its toString().
     */
    private String eqmid = "";
    /**
     * Chooses how exit() leaves: true removes the fragment, false finishes the host activity.
     */
    private boolean isDetail = false;
    /**
     * Timer pair owned by startUpdateTimer and stopUpdateTimer; both are nulled after cancel so a
     * restart makes fresh ones.
     */
    private Timer deviceTimer = null;
    private TimerTask deviceTimerTask = null;
    /**
     * Confirm on the copy step: when Wi-Fi is present, type 1 just removes the fragment, other
     * types reset the status to 0 and move the binding to step 1.
     */
    public final ReplyCommand copyConfirmClick = new ReplyCommand<>(() -> {
        if(checkWifiConnected()) {
            if (mEtype == 1) {
                mFragment.removeFragment();
            } else {
                wifiSignal.set(0);
                this.mBinding.setWifiAddStep(new DeviceAddWifiStepVM(1));
            }
        }
    });
    /**
     * Final confirm after configuration; which names get saved depends on whether a device name
     * was supplied and on the type.
     */
    public final ReplyCommand confirmClick = new ReplyCommand<>(() -> {
        Logger.i("wifi设备配置成功");
        // No device name means this run only configured Wi-Fi, so the SSID string itself is posted
        // on RxBus and the flow exits without a backend edit.
        if (mDeviceName == null) {
            RxBus.getDefault().post(mWifiName.get());
            exit();
        } else if (mEtype == 1) {
            editEqmminfo(channelName.get(), channel2Name.get(), channel3Name.get());
        } else {
            editEqmminfo(deviceName.get(), "", "");
        }
    });
    /**
     * Starts configuration: hides the keyboard, checks Wi-Fi, then publishes the configure request
     * for mEqmsn; the reply comes back as a ConfigureWifiEvent.
     */
    public ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        if(checkWifiConnected()) {
            // Cleared first so that replies to this new attempt are not dropped by an earlier
            // timeout.
            isTimeOut = false;
            SocketService.getInstance().pubConfigureWifi(mEqmsn, "1");
        }
    });

    /**
     * Callback for the UDP broadcast task; the first four stages only log, and only onFail changes
     * the screen.
     */
    private final CallBackResultS mCallBackResultS = new CallBackResultS() {

        @Override
        public void onStart(String name) {
            Logger.i("第一步");
        }

        @Override
        public void onScan(String str) {
            Logger.i("第二步");
        }

        @Override
        public void onConfig(String str) {
            Logger.i("第三步");
        }

        @Override
        public void onFinish(String eqmsn, String param, String device, String str) {
            Logger.i("网关添加设备");
        }

        // A failed broadcast shows a toast and removes the fragment, ending the flow.
        @Override
        public void onFail(String reslt) {
            ToastUtil.INSTANCE.toast("配置失败，请重新配置");
            mFragment.removeFragment();
        }
    };
    /**
     * Handle of the 60-second timeout; it is unsubscribed on success or in stopConfig so a late
     * tick cannot mark the run as failed.
     */
    private Subscription subscribe;
    /**
     * Set when the 60-second timer fires; while true, receConfigureWifiEvent ignores every event
     * until onNextClick clears it.
     */
    private boolean isTimeOut = false;
    private FragmentDeviceAddNewWifiSetBinding mBinding;

    /**
     * Stores the arguments, sets the initial observable values, then does the type setup and event
     * subscription; mBinding and mFragment must be set first because getEtypeText can call
     * addDevice, whose callbacks use both.
     */
    public DeviceAddNewWifiConfigVM(DeviceAddNewWifiSetFragment deviceAddWifiConfigFragment, FragmentDeviceAddNewWifiSetBinding binding,
                                    int etype, String name, String eqmsn, String barcode, String boxsn, String chennel, int panelTypeID, String remark, boolean isDetail) {
        mFragment = deviceAddWifiConfigFragment;
        mEtype = etype;
        mDeviceRepo = Injection.provideDeviceRepo();
        mEqmsn = eqmsn;
        mBarcode = barcode;
        mDeviceName = name;
        panelremark=remark;
        mPanelTypeID=panelTypeID;
        deviceName.set(name);
        mchennel=chennel;
        mboxsn = boxsn;
        // An empty or null name hides the device-name input, while deviceName still holds the raw
        // argument.
        if (TextUtils.isEmpty(name))
            isDeviceNameVisable.set(false);
        mBinding = binding;
        this.isDetail = isDetail;
        wifiSignal.set(0);
        etLength.set(16);
        // Plays the Wi-Fi animation GIF; with RESULT, Glide caches the transformed image on disk.
        Glide.with(mFragment).load(R.drawable.wifi_am_gif).diskCacheStrategy(DiskCacheStrategy.RESULT).into(binding.imgWifiGif);
        getEtypeText(binding, etype, mchennel);
        // Subscribed in the constructor so the reply to the first onNextClick is already heard.
        receConfigureWifiEvent();
    }

    /**
     * Sets the background icon and intro text for the type; types 1, 26, 31, 38, 52 and 57 call
     * addDevice at once, type 55 calls addPanelDevice, and the rest wait for Wi-Fi configuration.
     */
    private void getEtypeText(FragmentDeviceAddNewWifiSetBinding binding, int etype, String chennel) {
        switch (etype) {
            // Type 1 takes its image and channel inputs from getSwitch rather than from
            // Device.getDeviceBgIcon.
            case 1://灯光管家
                isDeviceNameVisable.set(false);
                getSwitch(chennel);
                binding.textDeviceAddNew.setText("我智慧家庭的灯光管家，有了我，您可以自由组合灯光情景，精细化管控家庭灯光，遇到您，很高兴！");
                addDevice();
                break;
            case 2://智能小助手
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是即插即智能的家庭用电小助手，有了我您可以通过手机定时开关家电，监测家电能耗，如遇异常开关状态，我会实时通知您的！");
                break;
            case 4://门窗管家
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是新一代互联网门神，帮助你监控门窗的开关状态，如遇异常开关状态，我会实时通知您的！");
                break;
            case 5://智慧家居
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是智慧家居的大脑，能帮您管控智能家居设备、红外布防以及空气质量提醒，遇到您，很高兴！");
                break;
            case 12:
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我会聊天、唱歌、讲故事、查天气、播新闻等等等等，最重要的是我还能帮你控制智能家居设备，遇到你，很高兴！");
                break;
            case 26://感应控制灯
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是集红外传感与智能控制与一体的新型感应灯，可切换多种工作模式，居家安防两不误，遇到您，很高兴！");
                addDevice();
                break;
            case 31://新风系统
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是新风系统");
                addDevice();
                break;
            case 52://空调集控器
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是空调集控器");
                addDevice();
                break;
            case 38://中央空调
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是中央空调");
                addDevice();
                break;
            case 43://智能网关
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是嘟嘟智能网关，遇到您，很高兴！");
                break;
            case 55://温控面板
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是温控面板");
                // The panel type registers through its own backend call, which also returns the
                // serial later used by editEqmminfo.
                addPanelDevice();
                break;
            case 57://智慧家居的晾衣天使，有了我，我可以帮您毫不费力的晾衣并快速吹干，而且我还有消毒功能哟，遇到您，很高兴！
                deviceBg.set(Device.getDeviceBgIcon(etype));
                binding.textDeviceAddNew.setText("我是智慧家庭的晾衣天使，有了我，我可以帮您毫不费力的晾衣并快速吹干，而且我还有消毒功能哟，遇到您，很高兴！");
                addDevice();
                break;

            // Unlisted types keep the previous text and only get their icon.
            default:
                deviceBg.set(Device.getDeviceBgIcon(etype));
                break;
        }
    }


    /**
     * Maps the channel count string to an image and the visible name inputs, with defaults such as
     * "按键1"; "1" gives one input, "2" gives two, and any other value, for example "3", gives
     * three.
     */
    private void getSwitch(String chennel) {

        if (chennel.equals("1")) {
            deviceBg.set(R.drawable.wifipz_znkg_1_img);
            ischannelNameVisable.set(true);//通道1
            ischannel2NameVisable.set(false);
            ischannel3NameVisable.set(false);
            channelName.set("按键1");
        } else if (chennel.equals("2")) {
            deviceBg.set(R.drawable.wifipz_znkg_2_img);
            ischannelNameVisable.set(true);//通道1
            ischannel2NameVisable.set(true);
            ischannel3NameVisable.set(false);
            channelName.set("按键1");
            channel2Name.set("按键2");
        } else {
            deviceBg.set(R.drawable.wifipz_znkg_3_img);
            ischannelNameVisable.set(true);//通道1
            ischannel2NameVisable.set(true);
            ischannel3NameVisable.set(true);
            channelName.set("按键1");
            channel2Name.set("按键2");
            channel3Name.set("按键3");
        }
    }

    /**
     * Wi-Fi counts as connected only when mWifiName is non-empty; otherwise the status becomes 2
     * and a message is shown.
     */
    private boolean checkWifiConnected() {
        if (TextUtils.isEmpty(mWifiName.get())) {
            wifiSignal.set(2);
            mFragment.showMessage("未连接无线网络");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Starts the UDP broadcast with the current SSID, the connected BSSID and the typed password;
     * its progress comes to mCallBackResultS.
     */
    private void getCallBackResults() {
        EqmentAsyncTask.startUDPconfig(mFragment.mActivity, mWifiName.get(),
                NetUtil.INSTANCE.getWifiConnectedBssid(), wifiPwd.get(),
                "YES", "1", mEqmsn, mCallBackResultS);
    }

    /**
     * Registers the device with the backend under mboxsn and the current SSID; on success it moves
     * to step 3, and for some types it also watches the box's config-file download.
     */
    private void addDevice() {

        Logger.i("添加设备");
        mDeviceRepo.addDevice(mDeviceName, "0", mboxsn, mEtype, mBarcode, mWifiName.get(), "", "", "", "")
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        wifiSignal.set(2);
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("添加wifi设备");
                        // The backend result is kept as a string id.
                        eqmid = o.toString();
                        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
                        wifiSignal.set(1);
                        // Only these four types wait on a config-file update after being added.
                        if(mEtype == 1 || mEtype == 31
                                ||mEtype == 38|| mEtype == 52) {
                            // Listens only for events from this box with a non-zero state, so each
                            // code that passes is final for the download.
                            RxBus.getDefault().toObserverable(SettingFileEvent.class)
                                    .compose(mFragment.bindToLifecycle())
                                    .filter(settingFileEvent -> settingFileEvent.getBoxsn().equals(mboxsn))
                                    .filter(settingFileEvent -> settingFileEvent.getState() != 0)
                                    .map(new Func1<SettingFileEvent, Boolean>() {
                                        @Override
                                        public Boolean call(SettingFileEvent settingFileEvent) {
                                            // State 1 maps to true, the negative codes become
                                            // errors, and any other code maps to false.
                                            switch (settingFileEvent.getState()) {
                                                case 0:
                                                    break;
                                                case 1:
                                                    Logger.d("更新配置文件成功");
                                                    return true;
                                                // Throwing inside map ends the stream in RxJava and
                                                // passes the exception to onError, where its message
                                                // is shown as a toast.
                                                case -126:
                                                    throw new RuntimeException("配置文件下载错误");
                                                case -127:
                                                    throw new RuntimeException("前一次配置为文件下载未成功");
                                                case -128:
                                                    Logger.d("固件更新中，请稍候更新配置文件");
                                                    throw new RuntimeException("请稍候更新配置文件");
                                            }
                                            return false;
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new NextErrorSubscriber<Boolean>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            ToastUtil.INSTANCE.toast(e.getMessage());
                                        }

                                        @Override
                                        public void onNext(Boolean updated) {
                                            Logger.d("配置文件状态：" + updated);
                                        }
                                    });
                            // The listener is registered before pubInit is sent, so a reply to
                            // pubInit already has a subscriber waiting.
                            SocketService.getInstance().pubInit(mboxsn);
                        }

                    }
                });
    }
    /**
     * Panel variant of addDevice: it sends type and remark instead of SSID and barcode, and it
     * always watches the config-file download.
     */
    private void addPanelDevice() {
        mDeviceRepo.addPanelDevice(mDeviceName, mboxsn, mPanelTypeID,panelremark,mEqmsn)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        wifiSignal.set(2);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Later name edits use this returned value as the serial.
                        mEqmsn=o.toString();
                        Logger.d("添加wifi设备");
                        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
                        wifiSignal.set(1);

                        RxBus.getDefault().toObserverable(SettingFileEvent.class)
                                .compose(mFragment.bindToLifecycle())
                                .filter(settingFileEvent -> settingFileEvent.getBoxsn().equals(mboxsn))
                                .filter(settingFileEvent -> settingFileEvent.getState() != 0)
                                .map(new Func1<SettingFileEvent, Boolean>() {
                                    @Override
                                    public Boolean call(SettingFileEvent settingFileEvent) {
                                        switch (settingFileEvent.getState()) {
                                            case 0:
                                                break;
                                            case 1:
                                                Logger.d("更新配置文件成功");
                                                return true;
                                            case -126:
                                                throw new RuntimeException("配置文件下载错误");
                                            case -127:
                                                throw new RuntimeException("前一次配置为文件下载未成功");
                                            case -128:
                                                Logger.d("固件更新中，请稍候更新配置文件");
                                                throw new RuntimeException("请稍候更新配置文件");
                                        }
                                        return false;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NextErrorSubscriber<Boolean>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        ToastUtil.INSTANCE.toast(e.getMessage());
                                    }

                                    @Override
                                    public void onNext(Boolean updated) {
                                        Logger.d("配置文件状态：" + updated);
                                    }
                                });
                        SocketService.getInstance().pubInit(mboxsn);

                    }
                });
    }

    /**
     * Saves up to three names for mEqmsn behind a progress dialog titled "正在添加...", then always
     * exits.
     */
    private void editEqmminfo(String name, String name2, String name3) {

        mDeviceRepo.editEqmminfo(mEqmsn, name, name2, name3)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener() {
                    @Override
                    public void onNext(Object data, LoadingProgressDialog pd) {
                        // Other screens are told to refresh before this one closes.
                        RxBus.getDefault().post(new DataUpdateEvent());
                        exit();
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // A failed edit exits too, without a refresh event.
                        exit();
                    }
                }, mFragment.getActivity(), false,
                        "正在添加..."));
    }

    /**
     * Arms a watchdog that sets the status to 2 after 60 seconds; any earlier timer is cancelled
     * first so only one runs.
     */
    private void startUpdateTimer() {
        stopUpdateTimer();
        deviceTimer = new Timer();
        deviceTimerTask = new TimerTask() {

            @Override
            public void run() {

                // The task stops its own timer, so although it is scheduled to repeat every 60 s
                // it fires once, at 60 000 ms.
                wifiSignal.set(2);
                stopUpdateTimer();
            }
        };
        deviceTimer.schedule(deviceTimerTask, 60 * 1000, 60 * 1000);

    }

    /**
     * Cancels and forgets both the timer and its task; calling it when none are set does nothing.
     */
    private void stopUpdateTimer() {
        if (deviceTimer != null) {
            deviceTimer.cancel();
            deviceTimer = null;
        }
        if (deviceTimerTask != null) {
            deviceTimerTask.cancel();
            deviceTimerTask = null;
        }
    }

    /**
     * Leaves the flow the way it was entered: from a detail screen it removes the fragment, from a
     * scan it finishes the activity.
     */
    private void exit() {
        if(isDetail){
            Logger.e("详情进来");
            mFragment.removeFragment();
        }else{
            Logger.e("扫码进来");
            mFragment.mActivity.finish();
        }
    }

    /**
     * Stops every running part of the configuration: the timeout, the UDP broadcast (its
     * shouldStop flag plus stopE) and the smart-config helper.
     */
    public void stopConfig() {
        if (subscribe != null)
            subscribe.unsubscribe();
        EqmentAsyncTask.shouldStop = true;
        EqmentAsyncTask.stopE();
        DeviceSmartConfigUtil.stopConfig();
    }

    /**
     * Copies the SSID into mWifiName only when the device is on Wi-Fi; otherwise the old value
     * stays.
     */
    void setWifiName() {
        if (NetUtil.INSTANCE.isWifi(mFragment.mActivity))
            mWifiName.set(NetUtil.INSTANCE.getWifiName(mFragment.mActivity));
    }

    /**
     * Runs after the socket reports the command was sent: it arms a 60-second timeout, then
     * broadcasts the Wi-Fi credentials.
     */
    private void getConfigResultWithTimeOut60() {
        Logger.e("开启60定时");
        isTimeOut = false;
        // Fires once after 60 s; if no success event has cancelled it, the run is marked timed
        // out, set to status 2 and stopped.
        subscribe = Observable.timer(60, TimeUnit.SECONDS)
                .compose(mFragment.bindToLifecycle())
                .subscribe(aLong -> {
                    isTimeOut = true;
                    Logger.e("网络超时");
                    wifiSignal.set(2);
                    stopConfig();
                }, throwable -> {
                });
        // Type 12 is configured through DeviceSmartConfigUtil with the local IP; its callbacks
        // only log, and success still waits for a ConfigureWifiEvent.
        if (mEtype == 12) {
            int mLocalIP = NetUtil.getLocalIP(mFragment.getActivity());
            DeviceSmartConfigUtil.startConfigRoot(mWifiName.get(), wifiPwd.get(), mLocalIP, new DeviceSmartConfigUtil.CallBackLinstener() {
                @Override
                public void success(String bssid, String Address) {
                    Logger.e("讯飞第三方配置成功，等待后台响应");
                }

                @Override
                public void timeount(Throwable e) {
                    Logger.e("讯飞第三方配置超时");
                }
            });
        } else {
            getCallBackResults();
        }
    }

    /**
     * Handles the socket's configure replies on the main thread: state 0 fails, state 2 starts the
     * broadcast, state 1 finishes configuration.
     */
    private void receConfigureWifiEvent() {
        RxBus.getDefault().toObserverable(ConfigureWifiEvent.class)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigureWifiEvent>() {
                    @Override
                    public void call(ConfigureWifiEvent configureWifiEvent) {
                        Logger.e(new Gson().toJson(configureWifiEvent) + "         " + isTimeOut);
                        // Replies that arrive after the timeout are logged and ignored.
                        if (isTimeOut) {
                            Logger.e("configResult配置超时");
                        } else {
                            switch (configureWifiEvent.getState()) {
                                // The command could not be sent, so the run is shown as failed and
                                // everything is stopped.
                                case 0:
                                    Logger.e("指令发送失败");
                                    wifiSignal.set(2);
                                    stopConfig();
                                    break;
                                // The command was accepted, so the screen moves to step 2 and the
                                // timed broadcast begins.
                                case 2:
                                    Logger.e("指令发送成功");
                                    wifiSignal.set(3);
                                    mBinding.setWifiAddStep(new DeviceAddWifiStepVM(2));
                                    getConfigResultWithTimeOut60();
                                    break;
                                // Configuration succeeded: the timeout is cancelled so it cannot
                                // overwrite the result.
                                case 1:
                                    if (subscribe != null)
                                        subscribe.unsubscribe();
                                    Logger.e("配置成功");
                                    // With no name this was a Wi-Fi-only run, so success is shown
                                    // at once; otherwise the device is registered and addDevice
                                    // shows success.
                                    if (mDeviceName == null) {
                                        wifiSignal.set(1);
                                        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
                                    } else {
                                        // The device is registered with an empty box serial, which
                                        // addDevice also uses to filter config-file events.
                                        mboxsn = "";
                                        addDevice();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        wifiSignal.set(2);
                        stopConfig();
                    }
                });
    }

}
