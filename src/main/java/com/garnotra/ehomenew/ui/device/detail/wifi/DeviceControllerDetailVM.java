/*
 * Backs a controller device's detail screen through data binding. The constructor sets default
 * flags from the numeric type id and subscribes to RxBus streams for online state, error state and
 * Wi-Fi name changes, each tied to the fragment lifecycle. It then calls initData, which loads a
 * DeviceManageDetail from the repository and copies its values into observable fields. The nested
 * DeviceInfo holds the fields the layout binds to and the ReplyCommands that open dialogs or send
 * settings through SocketService and DeviceRepo. mDeviceManageDetail is the state these parts
 * share: it stays null until a load succeeds, and showNoPermisson treats null as "no permission",
 * so permission-gated commands do nothing before the first load.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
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
import com.garnotra.ehomenew.databinding.DialogEditNoticeWayBinding;
import com.garnotra.ehomenew.databinding.DialogEditSensitiveBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.DeviceAlarmRecordFragment;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSetFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment;
import com.garnotra.ehomenew.ui.device.detail.NoticeWayVM;
import com.garnotra.ehomenew.ui.device.detail.SensitiveVM;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The fragment supplies the activity for dialogs, bindToLifecycle for every subscription,
 * resources for colours, setOnlineAnim for the online indicator and addFragment for navigation to
 * child screens.
 */
public class DeviceControllerDetailVM implements ViewModel {
    private DeviceControllerDetailFragment mFragment;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    /**
     * eqmid is the key passed to repository calls. eqmsn is the serial used both to filter bus
     * events for this device and to address SocketService messages.
     */
    private String eqmid, eqmsn;
    /**
     * The type id is kept as a string and parsed with Integer.parseInt wherever it is used, so a
     * non-numeric value throws NumberFormatException in the constructor.
     */
    public String etype;
    /**
     * Assigned in initData's doOnNext and null until then. It is read by showNoPermisson,
     * dealFamilyMemberItemClick, the Wi-Fi dialog and onUpdateClick for share rights, barcode and
     * ptype.
     */
    private DeviceManageDetail mDeviceManageDetail;
    /**
     * Assigned only by getFirmware, so it holds the most recently built firmware dialog.
     */
    private AlertDialog alertDialog;
    private FirmwareEvent firmwareEvent;

    // 控制器信息
    public class DeviceInfo {
        /**
         * Both dialogs are built the first time they are shown and then reused. Later shows only
         * push the current value into their view model instead of inflating again.
         */
        private AlertDialog mEditNoticeWayDialog;
        private AlertDialog mEditSensitiveDialog;
        /**
         * Created together with mEditNoticeWayDialog, so it is null until that dialog has been
         * shown once.
         */
        private NoticeWayVM mNoticeWayVM;

        /**
         * Created together with mEditSensitiveDialog and null until that dialog has been shown
         * once.
         */
        private SensitiveVM mSensitiveVM;

        public final ObservableField<String> deviceName = new ObservableField<>();
        // id
        public final ObservableField<String> deviceId = new ObservableField<>();
        // 拥有的设备数量
        public final ObservableField<Integer> ownedDeviceNum = new ObservableField<>();
        // 免打扰
        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        //语音播报
        public final ObservableField<Boolean> isVoiceAlarm = new ObservableField<>();
        // 报警通知方式
        public final ObservableField<String> noticeway = new ObservableField<>();
        // wifi
        public final ObservableField<String> wifiName = new ObservableField<>();
        // 入侵灵敏度
        public final ObservableField<String> alarmSensitive = new ObservableField<>();
        //是否有ir
        public final ObservableField<Boolean> isIR = new ObservableField<>();

        /**
         * True only for type 43; the constructor sets it and nothing else in this class changes
         * it.
         */
        public final ObservableField<Boolean> isMINI = new ObservableField<>();

        //    切换免打扰模式
        public final ObservableField<Boolean> isdisturb = new ObservableField<>();

        public final ObservableField<String> power = new ObservableField<>();

        /**
         * Starts false. The constructor sets it to true, then the loaded detail, OnlineStateEvent
         * and ErrorStateEvent replace it. clickAlarm, clickVoiceAlarm and onUpdateClick check it
         * before they act.
         */
        public final ObservableField<Boolean> isOnline = new ObservableField<>(false);

        /**
         * showNoPermisson returns true both before the detail has loaded and when the user lacks
         * share rights. In the first case it returns silently; in the second it shows a toast.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        /**
         * Only the online state is checked here, not permission, so any user can toggle this while
         * the device is online.
         */
        public final ReplyCommand clickAlarm = new ReplyCommand<>(() -> {
            if (!isOnline.get()) {
                ToastUtil.INSTANCE.toast("请检查设备状态");
            } else {
                Logger.d("点击开启或关闭免打扰");
                setAlarmMode();
            }
        });

        /**
         * Neither a permission check nor an online check guards this command; the dialog opens for
         * any user.
         */
        public final ReplyCommand changeNoticeWay = new ReplyCommand<>(() -> {
            Logger.d("修改报警通知方式");
            showEditNoticeWayDialog();
        });

        /**
         * The Wi-Fi dialog reads the barcode and ptype from mDeviceManageDetail. The permission
         * gate makes sure that detail is non-null before the dialog opens.
         */
        public final ReplyCommand changeWifi = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改WIFI");
                showChangeWifiDialog();
            }
        });

        public final ReplyCommand clickAlarmHistory = new ReplyCommand<>(() -> {
            Logger.d("点击报警记录");
            mFragment.addFragment(DeviceAlarmRecordFragment.newInstance(eqmsn));
        });

        public final ReplyCommand changeAlarmSensitive = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改入侵灵敏度设置");
                showEditSensitiveDialog();
            }
        });
        //语音播报切换
        public final ReplyCommand clickVoiceAlarm = new ReplyCommand<>(() -> {
            // Permission is checked before online state, so a user without share rights sees the
            // permission toast even when the device is offline.
            if (!showNoPermisson()) {
                Logger.d("语音报警设置更改");
                if (!isOnline.get()) {
                    ToastUtil.INSTANCE.toast("请检查设备状态");
                } else {
                    setVoiceAlarmMode();
                }
            }
        });

        //更新配置文件
        public final ReplyCommand clickUpdateSettingFile = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("点击更新配置文件");
                updateSettingFile();
            }
        });

        /**
         * Subscribes to the merged reply streams first and only then sends pubInit. A reply posted
         * to the bus soon after the send therefore finds a listener already in place, and a
         * progress dialog covers the whole wait.
         */
        private void updateSettingFile() {
            final Observable<Boolean> errorStateObservable = RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                    .compose(mFragment.bindToLifecycle())
                    .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                    .map(new Func1<ErrorStateEvent, Boolean>() {
                        @Override
                        public Boolean call(ErrorStateEvent errorStateEvent) {
                            boolean result = false;
                            // States 0, 1 and 2 end the stream with an error whose message the
                            // progress dialog shows. Any other state maps to false, which the
                            // filter below drops, so these events never end the wait with success.
                            switch (errorStateEvent.getState()) {
                                case 0:
                                    throw new RuntimeException("设备已离线");
                                case 1:
                                    throw new RuntimeException("正在更新配置文件，请稍等");
                                case 2:
                                    throw new RuntimeException("指令错误");
                            }
                            return result;
                        }
                    });

            final Observable<Boolean> updateSettingFileObservable = RxBus.getDefault().toObserverable(SettingFileEvent.class)
                    .compose(mFragment.bindToLifecycle())
                    .filter(settingFileEvent -> settingFileEvent.getBoxsn().equals(eqmsn))
                    .filter(settingFileEvent -> settingFileEvent.getState() != 0)
                    .map(new Func1<SettingFileEvent, Boolean>() {
                        @Override
                        public Boolean call(SettingFileEvent settingFileEvent) {
                            boolean result = false;
                            // State 1 maps to true. -128, -127 and -126 end the stream with an
                            // error. Any other non-zero state maps to false and is dropped,
                            // leaving the timeout still running.
                            switch (settingFileEvent.getState()) {
                                case 1:
                                    result = true;
                                    Logger.d("更新配置文件成功");
                                    break;
                                case -128:
                                    Logger.d("固件更新中，请稍候更新配置文件");
                                    throw new RuntimeException("请稍候更新配置文件");
                                case -127:
                                    throw new RuntimeException("前一次配置为文件下载未成功");
                                case -126:
                                    throw new RuntimeException("配置文件下载错误");
                            }
                            return result;
                        }
                    });

            // Only true values pass the filter, and the timeout sits after it. If no true arrives
            // within 10 seconds, a TimeoutException reaches onError. Example: a SettingFileEvent
            // with state 1 for this serial passes through as true and reaches onNext.
            Observable.merge(errorStateObservable, updateSettingFileObservable)
                    .compose(mFragment.bindToLifecycle())
                    .filter(isSuccess -> isSuccess)
                    .timeout(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            // A timeout changes only the message and leaves the dialog's drawable
                            // as it was.
                            if (e instanceof TimeoutException) {
                                pd.setMessage("配置文件更新失败");
                            } else if (e instanceof SuccessException) {
                                pd.setMessage(e.getMessage());
                                pd.setProgressDrawable(R.drawable.progress_success);
                                Logger.d(e.getMessage());
                            } else {
                                // Failures from either stream end up here, for example "设备已离线" for
                                // ErrorStateEvent state 0 or "配置文件下载错误" for SettingFileEvent state
                                // -126.
                                pd.setProgressDrawable(R.drawable.progress_failure);
                                pd.setMessage(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("配置文件更新成功");
                            throw new SuccessException("配置文件更新成功");
                        }
                    }, mFragment.mActivity, false, "更新配置文件中，请稍候", 1000));

            // Sent after the subscription above, so the reply streams are already listening when
            // the request goes out.
            SocketService.getInstance().pubInit(eqmsn);
        }

        /**
         * Sends the inverse of the current flag as setting 5 over the socket, records it in the
         * repository, and only then flips the local field. Example: if isVoiceAlarm is true, it
         * sends "0", stores 0, and the field becomes false. Both calls must read the old value
         * before the set. The field is flipped without waiting for any device reply.
         */
        private void setVoiceAlarmMode() {
            SocketService.getInstance().pubSetting(eqmsn, 5, String.valueOf(!isVoiceAlarm.get() ? 1 : 0));
            mDeviceRepo.editVoiceAlarmMode(eqmid, !isVoiceAlarm.get() ? 1 : 0);
            isVoiceAlarm.set(!isVoiceAlarm.get());
        }

        /**
         * The selection callback compares against alarmSensitive.get() at click time, so the one
         * callback stays correct when the dialog is reused.
         */
        private void showEditSensitiveDialog() {
            if (mEditSensitiveDialog == null) {
                DialogEditSensitiveBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.mActivity), R.layout.dialog_edit_sensitive, null, false);
                mEditSensitiveDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mDialogBinding.getRoot()).create();
                mSensitiveVM = new SensitiveVM(alarmSensitive.get(), sensitiveSelected -> {
                    Logger.d("修改通知方式点击事件");
                    // Picking the current level only closes the dialog and sends nothing.
                    if (sensitiveSelected.equals(alarmSensitive.get())) {
                        mEditSensitiveDialog.dismiss();
                    } else {
                        mEditSensitiveDialog.dismiss();
                        int sensitiveIndex;
                        // Maps the label to a level: 高 is 3, 中 is 2 and 低 is 1, and any other
                        // label falls back to 3. This is the inverse of getSensitive, whose
                        // default is also 高, so level 3 and 高 round-trip.
                        switch (sensitiveSelected) {
                            case "高":
                                sensitiveIndex = 3;
                                break;
                            case "中":
                                sensitiveIndex = 2;
                                break;
                            case "低":
                                sensitiveIndex = 1;
                                break;
                            default:
                                sensitiveIndex = 3;
                                break;
                        }
                        // Sends setting 8 over the socket, updates the bound label, then saves the
                        // level in the repository. None of these waits for a result, so the label
                        // changes at once.
                        SocketService.getInstance().pubSetting(eqmsn, 8, String.valueOf(sensitiveIndex));
                        alarmSensitive.set(sensitiveSelected);
                        mDeviceRepo.editSensitive(eqmid, sensitiveIndex);
                    }
                });
                mDialogBinding.setViewModel(mSensitiveVM);
            } else {
                // The reused dialog gets the current level so it shows the right selection, which
                // may have changed since the dialog was built.
                mSensitiveVM.setSensitive(alarmSensitive.get());
            }
            mEditSensitiveDialog.show();
        }

        /**
         * A new dialog is inflated on every call, unlike the notice-way and sensitivity dialogs.
         */
        private void showChangeWifiDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            AlertDialog mEditWifiDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                mEditWifiDialog.dismiss();
                // Opens the Wi-Fi setup fragment with the parsed type id, this serial, and the
                // barcode and ptype from the loaded detail. The other arguments are fixed: null,
                // empty strings, 0 and true.
                mFragment.addFragment(DeviceAddNewWifiSetFragment.newInstance(Integer.parseInt(etype), null,
                        eqmsn, mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), mDeviceManageDetail.getDeviceDetailInfo().getPtype(),
                        "", 0, "", true));
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditWifiDialog.dismiss());
            mEditWifiDialog.show();
        }

        private void showEditNoticeWayDialog() {
            if (mEditNoticeWayDialog == null) {
                DialogEditNoticeWayBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.mActivity), R.layout.dialog_edit_notice_way, null, false);
                mEditNoticeWayDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mDialogBinding.getRoot()).create();
                mNoticeWayVM = new NoticeWayVM(noticeway.get(), noticewaySelected -> {
                    Logger.d("修改通知方式点击事件");
                    // Choosing the current way only dismisses the dialog.
                    if (noticewaySelected.equals(noticeway.get())) {
                        mEditNoticeWayDialog.dismiss();
                    } else {
                        // Unlike sensitivity, the bound value and the dismiss wait for the
                        // repository's onNext. If the request fails, the dialog stays open and the
                        // old value remains.
                        mDeviceRepo.editNoticeWay(eqmid, eqmsn, noticewaySelected)
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    mEditNoticeWayDialog.dismiss();
                                    noticeway.set(noticewaySelected);
                                }
                            }, mFragment.mActivity, "正在设置...", 1000));
                    }
                });
                mDialogBinding.setViewModel(mNoticeWayVM);
            } else {
                // Refreshes the reused dialog's selection from the current field value.
                mNoticeWayVM.setNoticeway(noticeway.get());
            }
            mEditNoticeWayDialog.show();
        }

        /**
         * Requests the inverse of isAlarm. The local flag flips only in onNext, which reads the
         * flag again at that moment and negates it.
         */
        private void setAlarmMode() {
            mDeviceRepo.setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        isAlarm.set(!isAlarm.get());
                    }
                }, mFragment.mActivity, "正在设置...", 1000));
        }

        /**
         * Builds a fresh name dialog each time, pre-filled with the current name.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Places the cursor after the pre-filled text.
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // An empty name or an unchanged name closes the dialog without sending any
                // request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                    return;
                }

                mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            mEditNameDialog.dismiss();
                            // The bound name changes only after the repository succeeds. Posting
                            // DataUpdateEvent then tells other bus subscribers that device data
                            // has changed.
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

    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    /**
     * Filled by initData's onNext with the detail's share members after each has its role field
     * and click listener set.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);
    /**
     * Filled by initData's onNext with the detail's owned devices.
     */
    public final ObservableList<OwnedDevice> itemOwnedViewModel = new ObservableArrayList<>();
    public final ItemView itemOwnedView = ItemView.of(116, R.layout.item_owned_device);
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * Set to 1 when the load subscribes and 2 when it succeeds. It is set to 4 when there is no
     * network or the load fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both the empty-state retry and the error-state retry simply rerun initData.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        initData();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        initData();
    });
    /**
     * Checks permission first, then online state, and only then opens the firmware update screen
     * with the serial and ptype. The permission check also ensures mDeviceManageDetail has loaded.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
        if (!showNoPermisson()) {
            if (!mDeviceInfo.isOnline.get()) {
                ToastUtil.INSTANCE.toast("请确保设备在线后尝试");
            } else {
                mFragment.addFragment(DeviceUpdatFragment.newInstance(eqmsn,
                        mDeviceManageDetail.getDeviceDetailInfo().getPtype()));
            }
        }
    });

    /**
     * Defaults are set before the bus subscriptions, and initData runs last. This lets loaded
     * values and later events overwrite the defaults, and a subscription is already active when
     * the load begins.
     */
    public DeviceControllerDetailVM(DeviceControllerDetailFragment fragment, String eqmid, String typeid, String eqmsn) {
        this.mFragment = fragment;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.etype = typeid;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();

        // Types 22 and 43 both get the IR and do-not-disturb flags; only 43 also gets the MINI
        // flag.
        mDeviceInfo.isIR.set((Integer.parseInt(typeid) == 22) || (Integer.parseInt(typeid) == 43));
        mDeviceInfo.isdisturb.set((Integer.parseInt(typeid) == 22) || (Integer.parseInt(typeid) == 43));
        mDeviceInfo.isMINI.set(Integer.parseInt(typeid) == 43);
        // These placeholder values show until initData replaces them with the server's values.
        mDeviceInfo.isAlarm.set(true);
        mDeviceInfo.isVoiceAlarm.set(true);
        mDeviceInfo.ownedDeviceNum.set(0);
        mDeviceInfo.isOnline.set(true);
        NetUtil.INSTANCE.isWifi(fragment.mActivity);

        // Both the icon and the background colour are looked up from the numeric type id.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        //监听设备在线状态
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
            .compose(mFragment.bindToLifecycle())
            .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                @Override
                public void onNext(OnlineStateEvent onlineStateEvent) {
                    Logger.d("收到BC,IC状态变化提醒");
                    // State 1 means online and any other value means offline. The field, animation
                    // and stored state change only when the value differs from the current one, so
                    // repeated events with the same state do nothing.
                    boolean isOnline = onlineStateEvent.getState() == 1;
                    if (isOnline != mDeviceInfo.isOnline.get()) {
                        Logger.d("更新BC,IC状态");
                        mDeviceInfo.isOnline.set(isOnline);
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                    }
                }
            });

        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
            .compose(fragment.bindToLifecycle())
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
                    // Only state 0 marks the device offline here. Other error states are ignored
                    // by this listener, and going back online is left to OnlineStateEvent or a
                    // reload.
                    if (errorStateEvent.getState() == 0) {
                        mDeviceInfo.isOnline.set(false);
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                    }
                }
            });

        // 切换wifi
        RxBus.getDefault().toObserverable(String.class)
            .compose(mFragment.bindToLifecycle())
            .subscribe(new NextErrorSubscriber<String>() {
                @Override
                public void onNext(String wifi) {
                    // Any String posted on the bus is taken as the new Wi-Fi name, and no serial
                    // filter is applied. A name equal to the current one is set again without a
                    // repository call.
                    if (TextUtils.equals(mDeviceInfo.wifiName.get(), wifi)) {
                        Logger.d("切换wifi成功，名称相同，%s", wifi);
                        mDeviceInfo.wifiName.set(wifi);
                        return;
                    }
                    // A different name is saved first and shown only after success. On failure,
                    // the error message is shown as a toast and the old name stays.
                    mDeviceRepo.editWifiName(wifi, eqmid).compose(mFragment.bindToLifecycle())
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
            });

        initData();
    }

    private void initData() {
        // With no connection, the page goes straight to state 4 and nothing is requested.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> {
                        pageStatus.set(1);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Action1<DeviceManageDetail>() {
                        @Override
                        public void call(DeviceManageDetail deviceManageDetail) {
                            Logger.d("获取设备管理详情成功");
                            // The detail is stored before any field is set, so showNoPermisson and
                            // the other readers see it from this point on.
                            mDeviceManageDetail = deviceManageDetail;
                            mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                            mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                            mDeviceInfo.ownedDeviceNum.set(deviceManageDetail.getOwnedDevices().size());
                            // Compares with equals on the returned value, so getOnline must not be
                            // null here. "1" means online.
                            mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            // "1".equals is null-safe, so a missing isalarm value reads as false.
                            mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                            mDeviceInfo.noticeway.set(getNoticeWay(deviceManageDetail.getDeviceDetailInfo().getNoticeid()));
                            mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                            // getSensitive turns the numeric level into the label that the
                            // sensitivity dialog compares against.
                            mDeviceInfo.alarmSensitive.set(getSensitive(deviceManageDetail.getDeviceDetailInfo().getSensitivity()));
                            mDeviceInfo.isVoiceAlarm.set(deviceManageDetail.getDeviceDetailInfo().getIsvoice() == 1);
                            mDeviceInfo.power.set(deviceManageDetail.getDeviceDetailInfo().getPower());
                        }
                    })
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
                            // Runs after doOnNext on the same item, so mDeviceManageDetail and
                            // deviceManageDetail are the same object here.
                            pageStatus.set(2);
                            for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                                // Each member's bindable role starts from its stored role. The
                                // member's click listener routes to dealFamilyMemberItemClick.
                                shareMember.roleField.set(shareMember.getRole());
                                shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ShareMember shareMember) {
                                        dealFamilyMemberItemClick(shareMember);
                                    }
                                });
                            }
                            itemShareViewModel.addAll(mDeviceManageDetail.getShareMembers());
                            itemOwnedViewModel.addAll(deviceManageDetail.getOwnedDevices());
                        }
                    });
        }
    }

    /**
     * Shows the current and new versions. Confirm publishes pubNewFirmware with the event's type,
     * ptype and utype, then disables the button and relabels it. setCancelable(false) stops back
     * presses and outside taps from closing the dialog.
     */
    private void getFirmware(FirmwareEvent firmwareEvent) {
        View view = LayoutInflater.from(mFragment.mActivity).inflate(R.layout.dialog_firmware_update, null);
        alertDialog = new AlertDialog.Builder(mFragment.mActivity).setView(view).create();
        TextView firmwareNew = (TextView) view.findViewById(R.id.dialog_firmware_new);
        TextView firmwareUp = (TextView) view.findViewById(R.id.dialog_firmware_up);
        Button btnConfirm = (Button) view.findViewById(R.id.dialog_btu_firmware_up);
        btnConfirm.setEnabled(true);
        firmwareNew.setText(firmwareEvent.getVersion());
        firmwareUp.setText(firmwareEvent.getNewversion());
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocketService.getInstance().pubNewFirmware(eqmsn, true, firmwareEvent.getType(), firmwareEvent.getPtype(), firmwareEvent.getUtype());
                btnConfirm.setText("正在更新...");
                btnConfirm.setEnabled(false);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Clicks are refused when the clicked member is the main member, or when the current user's
     * detail does not have isShare equal to 1.
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        if (shareMember.getIsmain() == 1
                || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            // 修改权限
            mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // The request sends the role held before this toggle. After success
                            // the local role flips: 1 becomes 0, and any other value becomes 1.
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, mFragment.mActivity, "正在设置...", 1000));
        }
    }

    /**
     * Turns the numeric level into a label: 1 is 低, 2 is 中, 3 is 高. Any other number, including 0,
     * shows as 高.
     */
    private String getSensitive(int sensitivity) {
        String result;
        switch (sensitivity) {
            case 1:
                result = "低";
                break;
            case 2:
                result = "中";
                break;
            case 3:
                result = "高";
                break;
            default:
                result = "高";
                break;
        }
        return result;
    }

    /**
     * Turns the notice id into a label: "1" is push, "2" is SMS, "3" is phone, and any other id
     * shows as push. noticeid must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private String getNoticeWay(String noticeid) {
        String result;
        switch (noticeid) {
            case "1":
                result = "推送通知";
                break;
            case "2":
                result = "短信通知";
                break;
            case "3":
                result = "电话通知";
                break;
            default:
                result = "推送通知";
                break;
        }
        return result;
    }

    /**
     * Sends the colour string unchanged as setting 0x0a to this device's serial.
     */
    public void dealIrColorSetting(String irRGBColor) {
        Logger.d("ir颜色设置，%s", irRGBColor);
        SocketService.getInstance().pubSetting(eqmsn, 0x0a, irRGBColor);
    }

    /**
     * Delegates to DeviceConstants so the layout can map the power string to a drawable.
     */
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }

    /**
     * Returns true without a toast while the detail is still null. After loading, it returns true
     * and shows a toast unless isShare is 1.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null) {
            return true;
        }
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        } else {
            return false;
        }
    }
}
