/*
 * Drives a doorbell settings screen. It loads the doorbell's state from two sources: device
 * replies that reach it as RxBus events through the shared DoorBellClient, and the repository's
 * device detail. It writes both into the bound views. Switch changes and a chosen ringtone are
 * sent as commands through DoorBellClient. Each command first installs a ProgressSubscriber whose
 * listener picks out its own reply by the JSON "method" field and then updates the switch and its
 * label. Bus subscriptions follow the fragment's lifecycle, and switch listeners are attached only
 * after device info has been shown.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellStatus;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDoorBellSettingBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.SharedPreUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.SwitchView;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Works on views in two ways: it writes to the binding's widgets directly, and it also exposes
 * observable fields and commands for data binding.
 */
public class DoorBellSettingVM {

    /**
     * Every widget update in setData, in the reply handlers and in the repository callback goes
     * through this binding.
     */
    FragmentDoorBellSettingBinding mBidning;
    public DoorBellSettingFragment doorBellSettingFragment;
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Supplies three identifiers. The barcode addresses device commands and the UId lookup, eqmid
     * keys the repository detail lookup, and eqmsn keys the alarm-mode call.
     */
    DoorManage doorManage;
    private DeviceRepo deviceRepo;

    /**
     * Follows the svDisturb switch. It is written from the repository detail ("1" counts as true),
     * from alarm_enable in device info, and from a successful setDisturbClick.
     */
    public final ObservableField<Boolean> isAlarm = new ObservableField<>(false);
    /**
     * Set to 1 when a load starts in brivaroGetDeviceInfo and to 2 once device info has been
     * applied; no other values are set here.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<Integer>();

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
    });


    public ReplyCommand onUpdateNameClick = new ReplyCommand(() -> {

    });
    public ReplyCommand onDeleteClick = new ReplyCommand(() -> {

    });
    /**
     * Opens the alarm ring fragment for this doorbell, identified by its barcode.
     */
    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        doorBellSettingFragment.addFragment(DoorBellAlarmRingFragment.newInstance(doorManage.getBarcode()));
    });
    /**
     * The title extra passed here is the same literal that the DoorBellSettingDate subscription in
     * the constructor checks before it sends a ringtone command.
     */
    public ReplyCommand onAlarmRingClick = new ReplyCommand(() -> {
        Intent intent = new Intent(doorBellSettingFragment.getActivity(),
                DoorBellSelectActivity.class);
        intent.putExtra("title_name", "门铃声设置");
        doorBellSettingFragment.getActivity().startActivity(intent);
    });

    /**
     * Both bus subscriptions are registered before the first brivaroGetDeviceInfo call, so the
     * events that call sets off already have a subscriber.
     */
    public DoorBellSettingVM(DoorBellSettingFragment doorBellSettingFragment, DoorManage doorManage, FragmentDoorBellSettingBinding mBidning) {
        this.doorBellSettingFragment = doorBellSettingFragment;
        this.doorManage = doorManage;
        deviceRepo = Injection.provideDeviceRepo();
        name.set(doorManage.getTitle());
        // Must be assigned before brivaroGetDeviceInfo runs, because its repository callback
        // writes to svDisturb through this binding.
        this.mBidning = mBidning;
        RxBus.getDefault().toObserverable(DoorBellSettingDate.class)
                .compose(doorBellSettingFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorBellSettingDate>() {
                    @Override
                    public void onNext(DoorBellSettingDate doorBellSettingDate) {
                        // Only events carrying the ringtone-setting title are acted on; other
                        // DoorBellSettingDate events are ignored.
                        if ("门铃声设置".equals(doorBellSettingDate.getTitle_name())) {
                            // The subscriber is installed on the shared client before
                            // brivaroSetDoorbellRingtone sends the barcode and the selected ring
                            // code, so the reply is routed to this listener.
                            DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>
                                    (new SubscriberOnNextListener<JSONObject>() {
                                        @Override
                                        public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                                            String method = jsonObject.optString("method");
                                            // Any other reply that reaches this subscriber is
                                            // ignored.
                                            if ("set_doorbell_ring_result".equals(method)) {
                                                DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                                                if (doorBellStatus.getResult() == 1) {
                                                    // On success the whole screen reloads instead of
                                                    // patching the ring label. The loading chain then
                                                    // rewrites the label and the cached ring index from
                                                    // fresh device info.
                                                    brivaroGetDeviceInfo();
                                                } else {
                                                    // On failure only the dialog title changes; the ring
                                                    // label keeps its old value.
                                                    pd.setTitle("门铃声设置失败");
                                                }
                                            }
                                        }
                                    }, doorBellSettingFragment.getActivity(), "正在设置...")).getIcvss()
                                    .brivaroSetDoorbellRingtone(doorManage.getBarcode(), doorBellSettingDate.getCode());
                        }
                    }
                });
        // Loading is a chain of bus events. brivaroGetDeviceInfo asks for the device list,
        // "extra_doorbell_list" looks up this doorbell's UId by barcode and requests its info, and
        // "door_info_update" fills the screen. An empty UId means the device is offline, and the
        // screen is closed.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellSettingFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        if (doorEvent.flag.equals("extra_doorbell_list")) {
                            DoorListInfo doorListInfo = new Gson().fromJson(doorEvent.data, DoorListInfo.class);
                            // Looks up this doorbell's UId by matching its barcode within the
                            // received device list.
                            String deviceUId = DoorBellClient.getInstance().getDeviceUId(doorManage.getBarcode(), doorListInfo);
                            if (!TextUtils.isEmpty(deviceUId)) {
                                getBrivaroGetDeviceInfo(deviceUId);
                            } else {
                                ToastUtil.INSTANCE.toast("设备不在线");
                                doorBellSettingFragment.removeFragment();
                            }
                        } else if ("door_info_update".equals(doorEvent.flag)) {
                            DoorBellSettingInfo doorBellSettingInfo = new Gson().fromJson(doorEvent.data, DoorBellSettingInfo.class);
                            setData(doorBellSettingInfo);
                            // Marked loaded only after setData has filled the views.
                            pageStatus.set(2);
                        }
                    }
                });
        brivaroGetDeviceInfo();
    }

    /**
     * Forwards the resolved UId so the device info request goes out; its reply returns as a
     * "door_info_update" event.
     */
    private void getBrivaroGetDeviceInfo(String deviceUId ) {
        DoorBellClient.getInstance().getBrivaroGetDeviceInfo(deviceUId);
    }
    String mnick;
    /**
     * Starts two independent requests. The device list request continues through the bus chain in
     * the constructor, and the repository detail request sets only the disturb state. Called from
     * the constructor and again after a successful ringtone change.
     */
    public void brivaroGetDeviceInfo( ) {
        pageStatus.set(1);
        DoorBellClient.getInstance().brivaroGetDeviceList();
        deviceRepo.getDeviceManageDetailByEqmid(doorManage.getEqmid())
                .subscribe(new Subscriber<DeviceManageDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        // Only the exact string "1" turns the alarm flag on; any other value
                        // leaves it false.
                        isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                        mBidning.svDisturb.setOpened("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                    }
                });
    }

    /**
     * Returns without effect on null. Otherwise it fills the text fields and both switches, shows
     * the ring, and then attaches the switch listeners.
     */
    public void setData(DoorBellSettingInfo doorBellSettingInfo) {
        if (doorBellSettingInfo != null) {
            Logger.e("=====", "setData");
            mBidning.ringSettingDeviceId.setText(doorBellSettingInfo.getFrom());
            mBidning.ringSettingDeviceWifi.setText(doorBellSettingInfo.getWifi_config());
            mBidning.ringSettingDeviceVesion.setText("当前设备版本号: " + doorBellSettingInfo.getSw_version());
            // isAlarm is also written by the repository result in brivaroGetDeviceInfo, so whichever
            // reply arrives last decides its value.
            isAlarm.set(doorBellSettingInfo.getAlarm_enable() == 1);
            // For example, db_light_enable 1 sets the "on" label and opens the switch. A value
            // outside 0 and 1, such as 2, leaves both the label and the switch as they were.
            switch (doorBellSettingInfo.getDb_light_enable()) {
                case 0:
                    mBidning.ringSettingDeviceLightState.setText("已关闭");
                    mBidning.ringSettingDeviceLightSb.setOpened(false);
                    break;
                case 1:
                    mBidning.ringSettingDeviceLightState.setText("已开启");
                    mBidning.ringSettingDeviceLightSb.setOpened(true);
                    break;
            }
            // Uses the same 0/1 mapping for the detection switch; alarm_enable also drove isAlarm
            // above.
            switch (doorBellSettingInfo.getAlarm_enable()) {
                case 0:
                    mBidning.ringSettingDeviceCheckState.setText("已关闭");
                    mBidning.ringSettingDeviceCheckSb.setOpened(false);
                    break;
                case 1:
                    mBidning.ringSettingDeviceCheckState.setText("已开启");
                    mBidning.ringSettingDeviceCheckSb.setOpened(true);
                    break;
            }
            setDoorRing(doorBellSettingInfo);
            // Runs on every info update, so the three listeners are registered again each time
            // device info arrives.
            setListener();
        }
    }

    /**
     * Maps the ring index to a label: 0 to 2 get fixed names, and 3 shows the device-supplied
     * custom name. For example, 3 with a name shows that name, while 4 leaves the previous text.
     * The index is cached whatever its value.
     */
    public void setDoorRing(DoorBellSettingInfo doorBellSettingInfo) {
        switch (doorBellSettingInfo.getDoorbell_ring()) {
            case 0:
                mBidning.ringSettingDeviceDoorbellRing.setText("铃声一");
                break;
            case 1:
                mBidning.ringSettingDeviceDoorbellRing.setText("铃声二");
                break;
            case 2:
                mBidning.ringSettingDeviceDoorbellRing.setText("铃声三");
                break;
            case 3:
                mBidning.ringSettingDeviceDoorbellRing.setText(doorBellSettingInfo.getDoorbell_ring_name());
                break;
        }
        // 缓存门铃声状态
        SharedPreUtil.put(doorBellSettingFragment.getActivity(), "set_doorbell_ring_result", doorBellSettingInfo.getDoorbell_ring());
    }

    /**
     * Routes each switch to its command: light to brivaroSetDoorbellLight, detection to
     * brivaroSetPirEnable, disturb to setDisturbClick. The device commands use 1 for on and 0 for
     * off.
     */
    void setListener() {
        mBidning.ringSettingDeviceLightSb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                brivaroSetDoorbellLight(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                brivaroSetDoorbellLight(0);
            }
        });
        mBidning.ringSettingDeviceCheckSb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                brivaroSetPirEnable(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                brivaroSetPirEnable(0);
            }
        });

        mBidning.svDisturb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setDisturbClick(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDisturbClick(false);
            }
        });
    }

    /**
     * Sends the detection enable code for this barcode. The switch and label are changed only when
     * the matching "alarm_enable_result" reply arrives.
     */
    private void brivaroSetPirEnable(int code) {
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>
                (new SubscriberOnNextListener<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                        String method = jsonObject.optString("method");
                        if ("alarm_enable_result".equals(method)) {
                            Logger.i("========人体检测状态", "deviceinfo_result");
                            DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                            if (doorBellStatus != null) {
                                // A result of 1 is success; any other result counts as failure.
                                if (doorBellStatus.getResult() == 1) {
                                    // On success the switch is flipped from whatever it shows now,
                                    // and the label follows. For example, an opened switch becomes
                                    // closed and shows the "off" label.
                                    if (mBidning.ringSettingDeviceCheckSb.isOpened()) {
                                        mBidning.ringSettingDeviceCheckSb.setOpened(false);
                                        mBidning.ringSettingDeviceCheckState.setText("已关闭");
                                    } else {
                                        mBidning.ringSettingDeviceCheckSb.setOpened(true);
                                        mBidning.ringSettingDeviceCheckState.setText("已开启");
                                    }
                                } else {
                                    // On failure the switch is set opposite to the requested code:
                                    // a request for 1 leaves it closed, and a request for 0 leaves
                                    // it opened.
                                    if (code == 1) {
                                        mBidning.ringSettingDeviceCheckSb.setOpened(false);
                                    } else {
                                        mBidning.ringSettingDeviceCheckSb.setOpened(true);
                                    }
                                    ToastUtil.INSTANCE.toast("人体检测设置失败");
                                }
                            }
                        }
                    }
                }, doorBellSettingFragment.getActivity(), "正在设置...")).getIcvss()
                .brivaroSetPirEnable(doorManage.getBarcode(), code);
    }

    /**
     * The light can be changed only while the detection switch is on. Otherwise no command is
     * sent.
     */
    private void brivaroSetDoorbellLight(int code) {
        if (!mBidning.ringSettingDeviceCheckSb.isOpened()) {
            ToastUtil.INSTANCE.toast("请开启智能人体检测");
            // Puts the light switch opposite to the request. For example, code 1 with detection
            // off leaves the light switch closed.
            mBidning.ringSettingDeviceLightSb.setOpened(code == 1 ? false : true);
        } else {
            // Uses the same request and reply pattern as brivaroSetPirEnable, filtered on
            // "db_light_enable_result".
            DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>
                    (new SubscriberOnNextListener<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                            String method = jsonObject.optString("method");
                            if ("db_light_enable_result".equals(method)) {
                                DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                                if (doorBellStatus != null) {
                                    if (doorBellStatus.getResult() == 1) {
                                        // Success flips the light switch from its current state
                                        // and updates its label to match.
                                        if (mBidning.ringSettingDeviceLightSb.isOpened()) {
                                            mBidning.ringSettingDeviceLightSb.setOpened(false);
                                            mBidning.ringSettingDeviceLightState.setText("已关闭");
                                        } else {
                                            mBidning.ringSettingDeviceLightSb.setOpened(true);
                                            mBidning.ringSettingDeviceLightState.setText("已开启");
                                        }
                                    } else {
                                        // Failure sets the light switch opposite to the requested
                                        // code and shows a toast.
                                        if (code == 1) {
                                            mBidning.ringSettingDeviceLightSb.setOpened(false);
                                        } else {
                                            mBidning.ringSettingDeviceLightSb.setOpened(true);
                                        }
                                        ToastUtil.INSTANCE.toast("门铃灯设置失败");
                                    }
                                }
                            }
                        }
                    }, doorBellSettingFragment.getActivity(), "正在设置...")).getIcvss()
                    .brivaroSetDoorbellLight(doorManage.getBarcode(), code);
        }
    }

    /**
     * 免打扰
     */
    private void setDisturbClick(boolean openAlarm) {

        // Goes through the repository, keyed by eqmsn, not through DoorBellClient. The first
        // argument is passed as the literal "0", and the call is bound to the fragment lifecycle.
        deviceRepo.setControllerAlarmMode("0",doorManage.getEqmsn(),openAlarm)
                .compose(doorBellSettingFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        pd.setTitle("设置成功");
                        // Unlike the light and detection handlers, which flip the current state,
                        // this sets both isAlarm and svDisturb directly to the requested value.
                        if (openAlarm) {
                            isAlarm.set(true);
                            mBidning.svDisturb.setOpened(true);
                        } else {
                            isAlarm.set(false);
                            mBidning.svDisturb.setOpened(false);
                        }
                    }
                }, doorBellSettingFragment.mActivity, "正在设置..."));
    }
}
