/*
 * Backs a doorbell detail screen. initData loads the device management detail from DeviceRepo,
 * fills the DeviceInfo observable fields and the share-member list, then asks DoorBellClient for
 * the list of online doorbells. Replies come back as DoorEvent objects on RxBus. A list reply is
 * matched against this device's barcode to find its uid and decide isDoorOnline; a settings reply
 * is applied by setData. The light, motion-detection and ring commands check isDoorOnline first,
 * send a request through the shared DoorBellClient, and update the bound fields when a reply with
 * result 1 arrives. Every Rx subscription is tied to the fragment's lifecycle.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellStatus;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.SharedPreUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;
import com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellAlarmRingFragment;
import com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSelectActivity;

import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceDoorBellDetailVM implements ViewModel {
    private final DeviceRepo mDeviceRepo;
    /**
     * Key for every DeviceRepo and UserRepo request on this screen.
     */
    private final String eqmid;
    private final String etype;
    private DeviceDoorBellDetailFragment mFragment;
    private DeviceManageDetail mDeviceManageDetail;
    private UserRepo mUserRepo;
    /**
     * Passed with eqmid to setControllerAlarmMode.
     */
    private String eqmsn;
    /**
     * Starts false and becomes true only after an online-list reply yields a non-empty uid. The
     * light, motion-detection, alarm, upgrade and ring commands refuse to act while it is false.
     */
    private boolean isDoorOnline = false;
    /**
     * Empty string means this doorbell was not found in the last online list. deviceIsOnline fills
     * it, and onUpdateClick and the ring-setting reply read it.
     */
    private String uid = "";

    /**
     * The RxBus listeners are registered before initData runs, so the doorbell-list reply
     * requested later from initData's success path already has a subscriber.
     */
    public DeviceDoorBellDetailVM(DeviceDoorBellDetailFragment deviceDoorBellDetailFragment, String eqmid, String eqmsn, String typeid) {
        this.mFragment = deviceDoorBellDetailFragment;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.etype = typeid;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        //初始化设备控制信息
        mDeviceInfo.isAlarm.set(false);
        // Placeholder values until the management detail arrives and overwrites them in initData.
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.switchState.set(false);
        //获取设备图标
        this.icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        this.deviceBg.set(deviceDoorBellDetailFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        //监听门铃消息
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(mFragment.<DoorEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        //获取门铃列表并判断自己的门铃是否在线
                        if (doorEvent.flag.equals("extra_doorbell_list")) {
                            // The list reply's data is parsed, reduced to this device's uid (or
                            // ""), and then used to either request settings or mark the device
                            // offline.
                            DoorListInfo doorBellListInfo = new Gson().fromJson(doorEvent.data, DoorListInfo.class);
                            getBrivaroGetDeviceInfo(deviceIsOnline(doorBellListInfo));
                        }
                        //监听门铃设置信息
                        else if ("door_info_update".equals(doorEvent.flag)) {
                            // Settings replies arrive here after getBrivaroGetDeviceInfo has sent
                            // its request.
                            DoorBellSettingInfo doorBellSettingInfo = new Gson().fromJson(doorEvent.data, DoorBellSettingInfo.class);
                            setData(doorBellSettingInfo);
                        }
                    }
                });
        //监听门铃声选择结果
        RxBus.getDefault().toObserverable(DoorBellSettingDate.class)
                .compose(mFragment.<DoorBellSettingDate>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorBellSettingDate>() {
                    @Override
                    public void onNext(final DoorBellSettingDate doorBellSettingDate) {
                        // Only selections carrying the title that onAlarmRingClick puts in the
                        // intent extra are applied here.
                        if ("门铃声设置".equals(doorBellSettingDate.getTitle_name())) {
                            // The progress subscriber is installed on the shared client before the
                            // ringtone command is sent. The listener filters on the reply's method
                            // name, because other replies may reach the same subscriber.
                            DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
                                @Override
                                public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                                    String method = jsonObject.optString("method");
                                    if ("set_doorbell_ring_result".equals(method)) {
                                        DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                                        if (doorBellStatus.getResult() == 1) {
                                            // On success the settings are requested again with the
                                            // stored uid, so the door_info_update reply refreshes
                                            // the ring label through setDoorRing.
                                            getBrivaroGetDeviceInfo(uid);
                                        } else {
                                            // A failure is reported in the progress dialog's title
                                            // rather than as a toast.
                                            pd.setTitle("门铃声设置失败");
                                        }
                                    }
                                }
                            }, mFragment.mActivity, "正在设置...")).getIcvss().brivaroSetDoorbellRingtone(mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), doorBellSettingDate.getCode());
                        }
                    }
                });
        initData();
    }

    /**
     * Resource id taken from the device type; deviceBg holds a color already resolved from
     * resources.
     */
    public final ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * initData sets 1 on subscribe, 2 on success, and 4 when there is no network or the request
     * fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Both retry commands simply run the whole load again.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());
    /**
     * Copied from the matching online-list entry. setData shows the up-to-date text only when it
     * is 0.
     */
    private int remoteupg;
    private int type;

    private void initData() {
        // With no connection, no request is made and the page goes straight to status 4.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            // observeOn puts the field updates and the fragment animation on the main thread.
            mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .compose(mFragment.<DeviceManageDetail>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DeviceManageDetail>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceManageDetail deviceManageDetail) {
                            pageStatus.set(2);
                            Logger.d("获取设备管理详情成功");
                            // Stored before brivaroGetDeviceList is called, because the list-reply
                            // handler and all barcode-based commands read the barcode from this
                            // object.
                            mDeviceManageDetail = deviceManageDetail;
                            brivaroGetDeviceList();
                            mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                            mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                            mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                            // The device counts as online only when the field is exactly "1".
                            mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                            // switchState is true only when the status string equals "88".
                            mDeviceInfo.switchState.set(String.valueOf(88).equals(deviceManageDetail.getDeviceDetailInfo().getStatus()));


                            // Each member's role is copied into roleField, which
                            // dealFamilyMemberItemClick later sends and toggles. Each member also
                            // gets a click listener that routes back into this view model.
                            for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                                shareMember.roleField.set(shareMember.getRole());
                                shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ShareMember shareMember) {
                                        dealFamilyMemberItemClick(shareMember);
                                    }
                                });
                            }
                            // The list adapter configured by itemShareView renders these members.
                            itemShareViewModel.addAll(deviceManageDetail.getShareMembers());
                        }
                    });
        }

    }

    /**
     * Declared as an inner class so its commands can reach the outer view model's fragment,
     * repositories, uid and isDoorOnline.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> switchState = new ObservableField<>();
        public final ObservableField<String> doorRing = new ObservableField<>();
        /**
         * Defaults to false, so a toggle pressed before any settings reply sends the enable code
         * 1.
         */
        public final ObservableField<Boolean> doorLight = new ObservableField<>(false);
        public final ObservableField<String> doorLightText = new ObservableField<>();
        public final ObservableField<Boolean> doorPerson = new ObservableField<>(false);
        public final ObservableField<String> doorPersonText = new ObservableField<>();
        public final ObservableField<String> updateVersion = new ObservableField<>("");
        public final ObservableField<String> updateText = new ObservableField<>("");

        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            // The rename dialog opens only when showNoPermisson returns false, which requires a
            // loaded detail with isShare equal to 1.
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        /**
         * Unlike the commands below, this one checks neither permission nor isDoorOnline.
         */
        public final ReplyCommand clickAlarm = new ReplyCommand(() -> {
            Logger.d("点击开启或关闭免打扰");
            setAlarmMode();
        });

        //人体检测
        public final ReplyCommand doorPersonClick = new ReplyCommand<>(() -> {
            Logger.d("人体检测");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                if (mDeviceInfo.doorPerson.get()) {
                    brivaroSetPirEnable(0);
                } else {
                    brivaroSetPirEnable(1);
                }
            }
        });
        //门铃灯
        public final ReplyCommand doorLightClick = new ReplyCommand(() -> {
            Logger.d("门铃灯");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                if (mDeviceInfo.doorLight.get()) {
                    brivaroSetDoorbellLight(0);
                } else {
                    brivaroSetDoorbellLight(1);
                }
            }
        });

        /**
         * 报警
         */
        public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
            Logger.d("报警设置");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                mFragment.addFragment(DoorBellAlarmRingFragment.newInstance(mDeviceManageDetail.getDeviceDetailInfo().getBarcode()));
            }
        });
        public ReplyCommand onUpdateClick = new ReplyCommand(() -> {
            Logger.d("固件更新");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                // Uses the uid found by the last online lookup.
                DoorBellClient.getInstance().brivaroUpgradeDevice(uid);
            }
        });
        public ReplyCommand onAlarmRingClick = new ReplyCommand(() -> {
            Logger.d("门铃声设置");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                Intent intent = new Intent(mFragment.mActivity, DoorBellSelectActivity.class);
                // This title must match the check in the DoorBellSettingDate listener, or the
                // chosen ring is never sent.
                intent.putExtra("title_name", "门铃声设置");
                mFragment.mActivity.startActivity(intent);
            }
        });

        private void setAlarmMode() {
            // Requests the negation of the current flag. On success the local flag is flipped
            // instead of being reloaded.
            mDeviceRepo.setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            DeviceInfo.this.isAlarm.set(!DeviceInfo.this.isAlarm.get());
                        }
                    }, mFragment.mActivity, "正在设置...", 1000L));
        }

        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());

            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener((v) -> {
                // A request is sent only when the text is non-empty and differs from the current
                // name; otherwise the dialog just closes.
                if (!TextUtils.isEmpty(et_content.getText().toString())
                        && !et_content.getText().toString().equals(deviceName.get())) {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    mEditNameDialog.dismiss();
                                    // The new name is written back locally, and DataUpdateEvent is
                                    // posted so other RxBus subscribers can refresh.
                                    deviceName.set(et_content.getText().toString());
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000L));
                } else {
                    mEditNameDialog.dismiss();
                }
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener((v) -> {
                mEditNameDialog.dismiss();
            });

            mEditNameDialog.show();
        }
    }

    /**
     * 设备信息
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * 成员管理
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);


    /**
     * The caller passes 1 to enable and 0 to disable. The handler reacts only to
     * alarm_enable_result. On result 1 it flips doorPerson instead of applying code: if doorPerson
     * is false, a click sends 1 and a success reply sets it to true with the opened text.
     */
    private void brivaroSetPirEnable(int code) {
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                String method = jsonObject.optString("method");
                if ("alarm_enable_result".equals(method)) {
                    Logger.i("========人体检测状态", "deviceinfo_result");
                    DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                    // A reply without a result of 1 only raises a failure toast and leaves the
                    // fields as they were.
                    if (doorBellStatus != null) {
                        if (doorBellStatus.getResult() == 1) {
                            if (!mDeviceInfo.doorPerson.get()) {
                                mDeviceInfo.doorPerson.set(true);
                                mDeviceInfo.doorPersonText.set("已开启");
                            } else {
                                mDeviceInfo.doorPerson.set(false);
                                mDeviceInfo.doorPersonText.set("已关闭");
                            }
                        } else {
                            ToastUtil.INSTANCE.toast("人体检测设置失败");
                        }
                    }
                }
            }
        }, mFragment.mActivity, "正在设置...")).getIcvss().brivaroSetPirEnable(mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), code);
    }

    /**
     * Works the same way as brivaroSetPirEnable, but for the doorbell light and the
     * db_light_enable_result reply.
     */
    private void brivaroSetDoorbellLight(int code) {

        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {

            @Override
            public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                String method = jsonObject.optString("method");
                if ("db_light_enable_result".equals(method)) {
                    DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                    if (doorBellStatus != null) {
                        if (doorBellStatus.getResult() == 1) {
                            // On success the current doorLight value is toggled rather than set
                            // from the sent code.
                            if (!mDeviceInfo.doorLight.get()) {
                                mDeviceInfo.doorLight.set(true);
                                mDeviceInfo.doorLightText.set("已开启");
                            } else {
                                mDeviceInfo.doorLight.set(false);
                                mDeviceInfo.doorLightText.set("已关闭");
                            }
                        } else {
                            ToastUtil.INSTANCE.toast("门铃灯设置失败");
                        }
                    }
                }
            }
        }, mFragment.mActivity, "正在设置...")).getIcvss().brivaroSetDoorbellLight(mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), code);

    }

    /**
     * 在在线门铃列表中查找本门铃，返回其uid（不在线时为空）
     */
    private String deviceIsOnline(DoorListInfo doorBellListInfo) {
        //判断门铃是否在线
        List<DoorListInfo.OnlinesEntity> onlines = doorBellListInfo.getOnlines();
        // Resetting uid first means a device missing from this list reads as offline. remoteupg is
        // not reset and keeps its previous value.
        uid = "";
        if (null != onlines && !onlines.isEmpty()) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlines) {
                // Matching is by barcode. For example, with onlines [{bid A, uid u1}, {bid B, uid
                // u2}] and barcode B, uid becomes u2 and remoteupg is taken from B's entry. The
                // loop stops at the first match.
                if (onlinesEntity.getBid().equals(mDeviceManageDetail.getDeviceDetailInfo().getBarcode())) {
                    remoteupg = onlinesEntity.getRemoteupg();
                    uid = onlinesEntity.getUid();
                    break;
                }
            }
        }
        // The result is both returned and kept in the uid field, which later commands read.
        return uid;
    }

    private void brivaroGetDeviceList() {
        // The reply arrives asynchronously as a DoorEvent flagged extra_doorbell_list.
        DoorBellClient.getInstance().brivaroGetDeviceList();
    }

    //查看门铃设置相关信息
    private void getBrivaroGetDeviceInfo(String uid) {
        // An empty uid marks the device offline and shows a toast. Otherwise the device is marked
        // online and a settings request is sent, whose reply arrives as door_info_update.
        if (TextUtils.isEmpty(uid)) {
            isDoorOnline = false;
            ToastUtil.INSTANCE.toast("设备不在线");
        } else {
            isDoorOnline = true;
            DoorBellClient.getInstance().getBrivaroGetDeviceInfo(uid);
        }

    }

    public void setData(DoorBellSettingInfo doorBellSettingInfo) {
        Logger.e("=====", "setData");
        // Values other than 0 or 1 leave the light fields unchanged; the same holds for the
        // motion-detection switch below.
        switch (doorBellSettingInfo.getDb_light_enable()) {
            case 0:
                mDeviceInfo.doorLight.set(false);
                mDeviceInfo.doorLightText.set("已关闭");
                break;
            case 1:
                mDeviceInfo.doorLight.set(true);
                mDeviceInfo.doorLightText.set("已开启");
                break;
        }
        switch (doorBellSettingInfo.getAlarm_enable()) {
            case 0:
                mDeviceInfo.doorPerson.set(false);
                mDeviceInfo.doorPersonText.set("已关闭");
                break;
            case 1:
                mDeviceInfo.doorPerson.set(true);
                mDeviceInfo.doorPersonText.set("已开启");
                break;
        }
        setDoorRing(doorBellSettingInfo);
        // The upgrade text depends on remoteupg from the last online lookup, not on the settings
        // reply.
        switch (remoteupg) {

            case 0:
                mDeviceInfo.updateText.set("已经是最新版本");
                break;
            default:
                mDeviceInfo.updateText.set("当前设备版本");
                break;
        }
        mDeviceInfo.updateVersion.set(doorBellSettingInfo.getSw_version());
    }

    public void setDoorRing(DoorBellSettingInfo doorBellSettingInfo) {
        // Codes 0 to 2 map to fixed ring labels, and 3 uses the custom name reported by the
        // device. Any other code leaves the label as it was.
        switch (doorBellSettingInfo.getDoorbell_ring()) {
            case 0:
                mDeviceInfo.doorRing.set("铃声一");
                break;
            case 1:
                mDeviceInfo.doorRing.set("铃声二");
                break;
            case 2:
                mDeviceInfo.doorRing.set("铃声三");
                break;
            case 3:
                mDeviceInfo.doorRing.set(doorBellSettingInfo.getDoorbell_ring_name());
                break;
        }
        // The raw ring code is saved in shared preferences whatever the label outcome.
        SharedPreUtil.put(mFragment.mActivity, "set_doorbell_ring_result", doorBellSettingInfo.getDoorbell_ring());
    }

    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // Changes are refused for the main member, and whenever this device's isShare is not 1.
        if (shareMember.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return;
        }

        // The member's current roleField is sent. On success it is toggled between 1 and 0; for
        // example, 1 is sent and then becomes 0.
        mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("权限修改成功");
                        pd.setTitle("设置成功");
                        if (shareMember.roleField.get() == 1) {
                            shareMember.roleField.set(0);
                        } else {
                            shareMember.roleField.set(1);
                        }
                    }
                }, mFragment.mActivity, "正在设置...", 1000L));
    }

    /**
     * Returns true when the action is blocked. An unloaded detail blocks silently, while isShare
     * other than 1 blocks with a toast.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null) {
            return true;
        }
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }
}
