/*
 * Backs the detail screen of a Wi-Fi control box. It loads the box's management detail from
 * DeviceRepo into observable fields and lists that the fragment's layout binds, and exposes
 * ReplyCommands for renaming, toggling alarm mode, changing Wi-Fi, opening alarm records, updating
 * the configuration file and starting a firmware update. The constructor seeds defaults from the
 * type id, then subscribes to RxBus events for this serial number, each bound to the fragment
 * lifecycle, and finally calls initData. mDeviceManageDetail stays null until initData receives a
 * result, and the permission check treats null as no permission, so the guarded commands do
 * nothing before the first load. A firmware query event opens a dialog held in alertDialog, and a
 * later "W" action event dismisses it.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.OwnedDevice;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.exception.SuccessException;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.repo.device.DeviceConstants;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomenew.support.util.DeviceUpdateUtil;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.DeviceAlarmRecordFragment;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSetFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * WIFI设备（控制盒）详情页的ViewModel：
 * 显示设备信息，监听设备在线状态、内置wifi变化和固件更新
 */

public class DeviceRootDetailVM implements ViewModel {
    /**
     * Firmware dialog created by getFirmware; the FirmwareEvent subscription dismisses it when a
     * "W" action event arrives for this box.
     */
    private AlertDialog alertDialog;
    /**
     * Last firmware query event that passed the isupdate and content checks; it supplies the
     * versions and update parameters to getFirmware.
     */
    private FirmwareEvent firmwareEvent;

    /**
     * Both repositories come from Injection in the constructor; mUserRepo is used only to change a
     * share member's role.
     */
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    /**
     * Source of the lifecycle binding, the activity for dialogs and progress, resources, and
     * navigation through addFragment.
     */
    private DeviceRootFragment mFragment;
    //equipment id
    private String eqmid;
    //equipment sn
    private String eqmsn;
    /**
     * Type id as received; it is parsed with Integer.parseInt for the icon, the background and the
     * Wi-Fi setup screen, so a non-numeric value throws NumberFormatException.
     */
    public String etype;

    /**
     * Set in initData's doOnNext and null until then; the update, Wi-Fi and permission paths read
     * its detail info.
     */
    private DeviceManageDetail mDeviceManageDetail;

    /**
     * Bound fields and commands for the device section of the layout, grouped in the inner
     * DeviceInfo class.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * Share members shown in the list; initData appends the loaded members after giving each one a
     * role field and a click listener.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);

    /**
     * Owned devices from the same load; ownedDeviceNum holds their count.
     */
    public final ObservableList<OwnedDevice> itemOwnedViewModel = new ObservableArrayList<>();
    public final ItemView itemOwnedView = ItemView.of(116, R.layout.item_owned_device);

    /**
     * Drawable id chosen by Device.getDeviceDetailsIcon from the type id.
     */
    public ObservableField<Integer> icon = new ObservableField<>();

    /**
     * Holds a resolved color value, not a resource id, because the constructor passes the resource
     * through getColor.
     */
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    //control layout state
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Both retry commands rerun the same initData load.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());

    /**
     * Needs permission and an online device; the firmware update screen gets the serial number and
     * the ptype from the loaded detail.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand(() -> {
        if (showNoPermisson()) {
            return;
        }
        if (!mDeviceInfo.isOnline.get()) {
            ToastUtil.INSTANCE.toast("请确保设备在线后尝试");
        } else
            mFragment.addFragment(DeviceUpdatFragment.newInstance(eqmsn, mDeviceManageDetail.getDeviceDetailInfo().getPtype()));
    });

    /**
     * Non-static inner class, so its commands reach the outer view model's ids, repositories and
     * fragment directly.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<Integer> ownedDeviceNum = new ObservableField<>();
        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        public final ObservableField<Boolean> isVoiceAlarm = new ObservableField<>();
        public final ObservableField<String> noticeway = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<Boolean> isIR = new ObservableField<>();
        public final ObservableField<Boolean> isMINI = new ObservableField<>();
        public final ObservableField<Boolean> isdisturb = new ObservableField<>();
        public final ObservableField<String> power = new ObservableField<>();
        /**
         * Starts false, but the constructor sets it to true, and initData later replaces it with
         * the server's online flag.
         */
        public final ObservableField<Boolean> isOnline = new ObservableField<>(false);

        /**
         * Opens the rename dialog only when showNoPermisson allows it.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            if (showNoPermisson()) {
                return;
            }
            Logger.d("修改设备控制信息");
            showEditNameDialog();
        });

        /**
         * Gated only by online state, not by the permission check: an offline device gets a toast
         * and no request is sent.
         */
        public final ReplyCommand clickAlarm = new ReplyCommand(() -> {
            if (!isOnline.get()) {      //如果在线，点击免打扰可以设置
                ToastUtil.INSTANCE.toast("请检查设备状态");
                return;
            }
            Logger.d("点击开启或关闭免打扰");
            setAlarmMode();
        });

        /**
         * Needs permission; the dialog only asks for confirmation before it opens the Wi-Fi setup
         * screen.
         */
        public final ReplyCommand changeWifi = new ReplyCommand<>(() -> {
            if (showNoPermisson()) {
                return;
            }
            Logger.d("修改WIFI");
            showChangeWifiDialog();
        });

        /**
         * Needs no permission or online state; it opens the alarm records for this serial number.
         */
        public final ReplyCommand clickAlarmHistory = new ReplyCommand(() -> {
            Logger.d("点击报警记录");
            mFragment.addFragment(DeviceAlarmRecordFragment.newInstance(eqmsn));
        });

        /**
         * Needs permission; the reply arrives later on RxBus, so updateSettingFile listens before
         * it publishes the request.
         */
        public final ReplyCommand clickUpdateSettingFile = new ReplyCommand(() -> {
            if (showNoPermisson()) {
                return;
            }
            Logger.d("点击更新配置文件");
            updateSettingFile();
        });

        /**
         * Listens on two event streams for this box, merges them, keeps only true values and waits
         * at most 10 seconds for one. The subscription is made before pubInit sends the request,
         * so a fast reply is not missed. An ErrorStateEvent with state 0, 1 or 2 ends the wait
         * with an error; any other state maps to false and is dropped. A SettingFileEvent with
         * state 1 succeeds.
         */
        private void updateSettingFile() {
            Observable<Boolean> errorStateObservable = (Observable<Boolean>) RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                    .compose(mFragment.bindToLifecycle())
                    .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                    .map(new Func1<ErrorStateEvent, Boolean>() {
                        @Override
                        public Boolean call(ErrorStateEvent errorStateEvent) {
                            // Each thrown RuntimeException ends the merged stream, and its message
                            // is shown through the progress dialog's failure branch.
                            switch (errorStateEvent.getState()) {
                                case 0:
                                    throw new RuntimeException("设备已离线");
                                case 1:
                                    throw new RuntimeException("正在更新配置文件，请稍等");
                                case 2:
                                    throw new RuntimeException("指令错误");
                            }
                            // States without a case map to false, and the isSuccess filter drops
                            // them later.
                            return false;
                        }
                    });
            // State 0 is filtered out before the switch. For example, state -127 throws and
            // becomes a failure message, while state 1 yields true and completes the wait.
            Observable<Boolean> updateSettingFileObservable = (Observable<Boolean>) RxBus.getDefault().toObserverable(SettingFileEvent.class)
                    .compose(mFragment.bindToLifecycle())
                    .filter(settingFileEvent -> settingFileEvent.getBoxsn().equals(eqmsn))
                    .filter(settingFileEvent -> settingFileEvent.getState() != 0)
                    .map(new Func1<SettingFileEvent, Boolean>() {
                        @Override
                        public Boolean call(SettingFileEvent settingFileEvent) {
                            switch (settingFileEvent.getState()) {
                                case 1:
                                    Logger.d("更新配置文件成功");
                                    return true;
                                case -128:
                                    Logger.d("固件更新中，请稍候更新配置文件");
                                    throw new RuntimeException("请稍候更新配置文件");
                                case -127:
                                    throw new RuntimeException("前一次配置为文件下载未成功");
                                case -126:
                                    throw new RuntimeException("配置文件下载错误");
                            }
                            return false;
                        }
                    });
            // The filter sits before timeout, so dropped false values do not restart the 10-second
            // timer; only a true value or an error ends the wait in time.
            Observable.merge(errorStateObservable, updateSettingFileObservable)
                    .compose(mFragment.bindToLifecycle())
                    .filter(isSuccess -> isSuccess)
                    .timeout(10, TimeUnit.SECONDS)  //最大的响应时间
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextErrorListener<Boolean>() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    // A timeout only changes the message; it sets no success or
                                    // failure drawable.
                                    if (e instanceof TimeoutException) {
                                        pd.setMessage("配置文件更新失败");
                                    } else if (e instanceof SuccessException) {
                                        pd.setMessage(e.getMessage());
                                        pd.setProgressDrawable(R.drawable.progress_success);
                                        Logger.d(e.getMessage());
                                    } else {
                                        pd.setProgressDrawable(R.drawable.progress_failure);
                                        pd.setMessage(e.getMessage());
                                    }
                                }

                                @Override
                                public void onNext(Boolean isSuccess, LoadingProgressDialog pd) {
                                    Logger.d("配置文件更新成功");
                                    throw new SuccessException("配置文件更新成功");
                                }
                            }, mFragment.mActivity, false, "更新配置文件中，请稍候", 1000L));
            // Sends the configuration-file request over the socket after the listeners above are
            // in place.
            SocketService.getInstance().pubInit(eqmsn);
        }

        /**
         * Confirming only dismisses the dialog and opens the Wi-Fi setup screen. That screen
         * receives the parsed type id, the serial number, and the barcode and ptype from the
         * loaded detail, plus the fixed remaining arguments. The new Wi-Fi name comes back later
         * as a String event on RxBus.
         */
        private void showChangeWifiDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            AlertDialog mEditWifiDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                mEditWifiDialog.dismiss();
                mFragment.addFragment(DeviceAddNewWifiSetFragment.newInstance(Integer.parseInt(etype),
                        null, eqmsn,
                        mDeviceManageDetail.getDeviceDetailInfo().getBarcode(),
                        mDeviceManageDetail.getDeviceDetailInfo().getPtype(),
                        "", 0, "",true));
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditWifiDialog.dismiss());
            mEditWifiDialog.show();
        }

        /**
         * Requests the opposite of the current isAlarm value and flips the local flag only on
         * success, so the UI changes only after the server accepts. For example, isAlarm true
         * sends false and then sets false.
         */
        private void setAlarmMode() {
            mDeviceRepo.setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    isAlarm.set(!isAlarm.get());
                                }
                            }, mFragment.mActivity, "正在设置...", 1000));
        }

        /**
         * Pre-fills the current name and puts the cursor at the end; EditFilterUtil is given a
         * limit of 10 for the input.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // An empty or unchanged name closes the dialog without a request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                    return;
                }

                mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                mEditNameDialog.dismiss();
                                // The name is read again from the input at success time. The
                                // DataUpdateEvent tells other RxBus subscribers that device data
                                // changed.
                                deviceName.set(et_content.getText().toString());
                                RxBus.getDefault().post(new DataUpdateEvent());
                                Logger.d("修改设备名称成功");
                            }
                        }, mFragment.mActivity, "正在修改...", 1000));

            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }

    /**
     * Parses typeid for each check, so it must be numeric. Types 22 and 43 both set isIR and
     * isdisturb, and only 43 sets isMINI. The alarm, voice alarm, count and online defaults stand
     * until initData overwrites them.
     */
    public DeviceRootDetailVM(DeviceRootFragment fragment, String eqmid, String typeid, String eqmsn) {
        mFragment = fragment;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        etype = typeid;

        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();

        mDeviceInfo.isIR.set(Integer.parseInt(typeid) == 22 || Integer.parseInt(typeid) == 43);
        mDeviceInfo.isdisturb.set(Integer.parseInt(typeid) == 22 || Integer.parseInt(typeid) == 43);
        mDeviceInfo.isMINI.set(Integer.parseInt(typeid) == 43);
        mDeviceInfo.isAlarm.set(true);
        mDeviceInfo.isVoiceAlarm.set(true);
        mDeviceInfo.ownedDeviceNum.set(0);
        mDeviceInfo.isOnline.set(true);
        NetUtil.INSTANCE.isWifi(mFragment.mActivity);
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        // getColor turns the resource id from Device.getDeviceDetailsBg into the color value that
        // deviceBg holds.
        deviceBg.set(mFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));

        // 监听设备状态
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到BC,IC状态变化提醒");
                        // Only state 1 counts as online. The animation and the stored state change
                        // only when the value differs from the current one, which avoids repeated
                        // animation and database writes for identical events.
                        boolean isOnline = onlineStateEvent.getState() == 1;
                        if (isOnline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新BC,IC状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            
                            //update the database
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                        }
                    }
                });
        // Only error state 0 marks the box offline here, and nothing is stored in the database.
        // Other error states matter only to an active updateSettingFile wait.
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
                        if (errorStateEvent.getState() == 0) {
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });

        //监听内置WIFI变化
        RxBus.getDefault().toObserverable(String.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String wifi) {
                        //控制盒内置wifi
                        if (TextUtils.equals(mDeviceInfo.wifiName.get(), wifi)) {
                            Logger.d("切换wifi成功，名称相同，%s", wifi);
                            mDeviceInfo.wifiName.set(wifi);
                        } else {
                            mDeviceRepo.editWifiName(wifi, eqmid)
                                    .compose(mFragment.bindToLifecycle())
                                    .subscribe(new NextErrorSubscriber<Object>() {
                                        @Override
                                        public void onNext(Object o) {
                                            Logger.d("切换wifi成功，名称不相同，%s", wifi);
                                            mDeviceInfo.wifiName.set(wifi);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Logger.e(e.toString());
                                            ToastUtil.INSTANCE.toast(e.getMessage());

                                        }
                                    });
                        }
                    }
                });
        // Events are filtered to this box's serial number. A "W" action reports the outcome of an
        // update: state 1 gives a toast, any other state goes to DeviceUpdateUtil.handleCode, and
        // both close the firmware dialog. Any other action opens the update dialog only when
        // isupdate is 1 and the content matches the query marker string.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(firmwareEvent -> firmwareEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        if ("W".equals(firmwareEvent.getAction())) {
                            if (firmwareEvent.getState() == 1) {
                                ToastUtil.INSTANCE.toast("已是最新版本");
                                alertDialog.dismiss();
                            } else {
                                DeviceUpdateUtil.handleCode(firmwareEvent.getState());
                                alertDialog.dismiss();
                            }
                        } else {
                            if (firmwareEvent.getIsupdate() == 1 && firmwareEvent.getContent().equals("查询固件")) {
                                DeviceRootDetailVM.this.firmwareEvent = firmwareEvent;
                                getFirmware(DeviceRootDetailVM.this.firmwareEvent);
                            }
                        }
                    }
                });

        //启动时获取到设备状态后，初始化布局
        initData();
    }

    /**
     * Checks the network first and sets status 4 without a request when it is down. doOnNext runs
     * on the main thread before the subscriber's onNext, so mDeviceManageDetail and the device
     * fields are already set when onNext reads them.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }

        mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                .compose(mFragment.<DeviceManageDetail>bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<DeviceManageDetail>() {
                    @Override
                    public void call(DeviceManageDetail deviceManageDetail) {
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        mDeviceInfo.ownedDeviceNum.set(deviceManageDetail.getOwnedDevices().size());
                        // getOnline is compared as the string "1". isAlarm uses a literal-first
                        // equals, and isvoice is compared as the integer 1.
                        mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                        mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                        mDeviceInfo.isVoiceAlarm.set(deviceManageDetail.getDeviceDetailInfo().getIsvoice() == 1);
                        //get power info
                        mDeviceInfo.power.set(deviceManageDetail.getDeviceDetailInfo().getPower());
                    }
                })
                .subscribe(new Subscriber<DeviceManageDetail>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Any load error leaves the page at status 4, from which the retry
                        // commands can run initData again.
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        pageStatus.set(2);
                        // Seeds each member's bindable roleField from its role and routes its
                        // clicks to dealFamilyMemberItemClick before the list is shown.
                        for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()){
                            shareMember.roleField.set(shareMember.getRole());
                            shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                @Override
                                public void onItemClick(ShareMember member){
                                    dealFamilyMemberItemClick(member);
                                }
                            });
                        }
                        // addAll appends to both lists; this method never clears them.
                        itemShareViewModel.addAll(mDeviceManageDetail.getShareMembers());
                        itemOwnedViewModel.addAll(deviceManageDetail.getOwnedDevices());
                    }
                });
    }

    /**
     * Shows the current and new version, then publishes the update over the socket with the
     * event's type, ptype and utype. The button disables itself after one click, and the dialog is
     * not cancelable, so it stays open until a "W" event for this box dismisses it through
     * alertDialog.
     */
    private void getFirmware(final FirmwareEvent firmwareEvent) {
        View view = LayoutInflater.from(mFragment.mActivity).inflate(R.layout.dialog_firmware_update, null);
        alertDialog = new AlertDialog.Builder(mFragment.mActivity)
                .setView(view)
                .create();
        TextView firmwareNew = (TextView) view.findViewById(R.id.dialog_firmware_new);
        TextView firmwareUp = (TextView) view.findViewById(R.id.dialog_firmware_up);
        final Button btnConfirm = (Button) view.findViewById(R.id.dialog_btu_firmware_up);
        btnConfirm.setEnabled(true);
        firmwareNew.setText(firmwareEvent.getVersion());
        firmwareUp.setText(firmwareEvent.getNewversion());
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketService.getInstance().pubNewFirmware(eqmsn, true, firmwareEvent.getType(), firmwareEvent.getPtype(), firmwareEvent.getUtype());
                btnConfirm.setText("正在更新...");
                btnConfirm.setEnabled(false);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Refuses to act when the member is the main one (ismain 1) or when the loaded detail's
     * isShare is not 1. The request sends the member's current roleField. On success the role
     * toggles: 1 becomes 0, and any other value becomes 1.
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        if (shareMember.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return;
        }

        mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                .compose(mFragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object model, LoadingProgressDialog pd) {
                        Logger.d("权限修改成功");
                        pd.setTitle("设置成功");
                        if (shareMember.roleField.get() == 1)
                            shareMember.roleField.set(0);
                        else
                            shareMember.roleField.set(1);
                    }
                }, mFragment.mActivity, "正在设置...", 1000));
    }

    /**
     * Public so the layout can map the power string to a battery drawable through DeviceConstants.
     */
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }

    /**
     * Returns true, which blocks the caller, in two cases: the detail is not loaded yet, which
     * gives no toast, or isShare is not 1, which shows a toast. It returns false only when the
     * detail is loaded and isShare equals 1.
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
