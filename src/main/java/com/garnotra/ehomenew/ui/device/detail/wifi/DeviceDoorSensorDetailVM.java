/*
 * Drives the detail screen of a door-sensor device: it loads the device's management detail into
 * bindable fields, keeps online state, open/closed state and Wi‑Fi name in step with RxBus events,
 * and sends user edits (name, notification method, alarm mode, member roles) to the repositories.
 * The constructor sets defaults, subscribes to four bus streams bound to the fragment's lifecycle,
 * then calls initData. The update command, the permission checks and the Wi‑Fi change read
 * mDeviceManageDetail, which stays null until the first successful load. The inner DeviceInfo
 * holds the bound fields and commands and builds the dialogs, using the outer instance's
 * repositories, ids and fragment.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.repo.device.DeviceConstants;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.DialogEditNoticeWayBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.util.DeviceUpdateUtil;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.DeviceAlarmRecordFragment;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSetFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment;
import com.garnotra.ehomenew.ui.device.detail.NoticeWayVM;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceDoorSensorDetailVM implements ViewModel {

    /**
     * Device type id as given to the constructor; it is parsed with Integer.parseInt for the icon
     * and the Wi‑Fi setup screen, so a non-numeric value throws NumberFormatException.
     */
    private final String etype;
    /**
     * eqmid keys the repository calls, while eqmsn is what incoming bus events are matched against
     * and what the update, alarm-history and Wi‑Fi screens receive.
     */
    private final String eqmid;
    private String eqmsn;
    private int type;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    /**
     * Null until the first onNext in initData; showNoPermisson returns true while it is null, so
     * the guarded actions never dereference it before a load.
     */
    private DeviceManageDetail mDeviceManageDetail;
    /**
     * Filled by initData with addAll, after each member's role field and click listener have been
     * wired.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Page state read by the layout: initData sets 1 when the request is subscribed, 2 after a
     * successful load, and 4 when there is no network or the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands simply rerun initData, which re-checks the network and repeats the
     * request.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());
    /**
     * Checks run in order: permission first (which also ensures the detail is loaded), then online
     * state, and only then is the update screen opened.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
        if (!showNoPermisson()) {
            if (!mDeviceInfo.isOnline.get()) {
                ToastUtil.INSTANCE.toast("请确保设备在线后尝试");
            } else {
                // mDeviceManageDetail is non-null here because showNoPermisson returned false, so
                // the product type can be read safely.
                this.mFragment.addFragment(DeviceUpdatFragment.newInstance(eqmsn, mDeviceManageDetail.getDeviceDetailInfo().getPtype()));
            }
        }
    });
    private LoadingProgressDialog loadingDialog;

    private DeviceDoorSensorDetailFragment mFragment;

    public DeviceDoorSensorDetailVM(DeviceDoorSensorDetailFragment deviceDoorSensorDetailFragment, String eqmid, String eqmsn, String typeid) {
        mFragment = deviceDoorSensorDetailFragment;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        etype = typeid;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        // Defaults give the Boolean fields non-null values before any load, because the bus
        // handlers unbox isOnline and switchState in comparisons and a null would throw.
        mDeviceInfo.isAlarm.set(false);
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.switchState.set(false);
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        // Uses typeid directly, which is the same value stored in etype.
        deviceBg.set(deviceDoorSensorDetailFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));

        // Online-state events for this device's serial; the filter runs after the lifecycle
        // binding, and handling is moved to the main thread because it touches bound fields and
        // the fragment's animation.
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到门磁状态更新消息" + onlineStateEvent.getState());
                        // State 1 means online and any other value offline; nothing happens unless
                        // this differs from the current field, so repeated events cause no
                        // redundant animation or write.
                        boolean isOnline = onlineStateEvent.getState() == 1;
                        if (isOnline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新门磁状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            // Persists the raw state for this eqmid so other screens reading the
                            // repository see the change, e.g. state 0 while shown online sets
                            // false, animates, and stores 0.
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                        }
                    }
                });

        // Door switch events for this device, handled on the main thread because they update a
        // bound field.
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        // Only state 88 counts as open; any other value counts as closed, and the
                        // repository then receives "88" or "89" so the stored value matches what
                        // initData later compares against.
                        boolean isDoorOpen = controlEvent.getState() == 88;
                        if (isDoorOpen != mDeviceInfo.switchState.get()) {
                            Logger.d("更新门磁开关状态");
                            mDeviceInfo.switchState.set(isDoorOpen);
                            mDeviceRepo.updateDoorSwitchState(eqmid, isDoorOpen ? String.valueOf(88) : String.valueOf(89));
                        }
                    }
                });

        // Firmware events for this serial with action "W"; unlike the other subscriptions there is
        // no observeOn, so handleCode runs on whichever thread delivers the event.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(firmwareEvent -> firmwareEvent.getBoxsn().equals(eqmsn))
                .filter(firmwareEvent -> "W".equals(firmwareEvent.getAction()))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        DeviceUpdateUtil.handleCode(firmwareEvent.getState());
                    }
                });

        // Any String posted on the bus is treated as a new Wi‑Fi name for this device, so this
        // stream has no device filter.
        RxBus.getDefault().toObserverable(String.class)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // A name equal to the current one needs no server call and is only set
                        // again; a different name is saved through editWifiName first and shown
                        // only after that succeeds.
                        if (TextUtils.equals(mDeviceInfo.wifiName.get(), s)) {
                            Logger.d("切换wifi成功，名称相同，%s", s);
                            mDeviceInfo.wifiName.set(s);
                        } else {
                            mDeviceRepo.editWifiName(s, eqmid)
                                    .compose(mFragment.bindToLifecycle())
                                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object o, LoadingProgressDialog pd) {
                                            Logger.d("切换wifi成功，名称不相同，%s", s);
                                            mDeviceInfo.wifiName.set(s);
                                        }
                                    }, mFragment.mActivity, "正在切换...", 1000L));
                        }
                    }
                });

        // Called after the subscriptions are in place, so events arriving while the detail loads
        // are not missed.
        initData();
    }


    /**
     * Loads the management detail and copies it into the bound fields and the share-member list;
     * with no network it sets the page state to 4 without a request.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            // doOnSubscribe sets the loading state before the request starts; the lifecycle
            // binding drops the result if the fragment is gone.
            mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .compose(mFragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DeviceManageDetail>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure shows the same page state as having no network, so the
                            // error retry command can recover.
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceManageDetail deviceManageDetail) {
                            pageStatus.set(2);
                            Logger.d("获取设备管理详情成功");
                            mDeviceManageDetail = deviceManageDetail;
                            mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                            mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                            mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                            // Online is true only for the string "1"; the animation is started
                            // right away so it matches the loaded value.
                            mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceInfo.noticeway.set(getNoticeWay(deviceManageDetail.getDeviceDetailInfo().getNoticeid()));
                            mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                            // Open when the stored status is "88", the same value the ControlEvent
                            // handler writes for an open door.
                            mDeviceInfo.switchState.set(String.valueOf(88).equals(deviceManageDetail.getDeviceDetailInfo().getStatus()));
                            mDeviceInfo.power.set(deviceManageDetail.getDeviceDetailInfo().getPower());
                            // Each member gets its role copied into the observable roleField and a
                            // click listener before being added, so the bound rows can show and
                            // toggle the role.
                            for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                                shareMember.roleField.set(shareMember.getRole());
                                shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ShareMember shareMember) {
                                        dealFamilyMemberItemClick(shareMember);
                                    }
                                });
                            }
                            itemShareViewModel.addAll(deviceManageDetail.getShareMembers());
                        }
                    });
        }
    }


    /**
     * Handles a tap on a share member: main members (ismain 1) cannot be changed, and nothing is
     * allowed unless the current user's isShare flag is 1.
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        if (shareMember.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            // Sends the member's current role value; the local field is flipped only after the
            // server call succeeds.
            mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // Toggles the role: 1 becomes 0 and any other value becomes 1, e.g. a
                            // member shown with 0 ends up as 1.
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, mFragment.mActivity, "正在设置...", 1000L));
        }
    }

    /**
     * Maps the notice id to its label text; "1", "2" and "3" have their own labels, and any other
     * id falls back to the same label as "1".
     */
    private String getNoticeWay(String noticeid) {
        String noticeway = "";
        switch (noticeid) {
            case "1":
                noticeway = "推送通知";
                break;
            case "2":
                noticeway = "短信通知";
                break;
            case "3":
                noticeway = "电话通知";
                break;
            default:
                noticeway = "推送通知";
                break;
        }
        return noticeway;
    }


    /**
     * 获取电池状态图片
     */
    @DrawableRes
    public int getBatteryIcon(String power) {
        // Delegates to DeviceConstants, which picks the drawable from the raw power string.
        return DeviceConstants.getBatteryIcon(power);
    }

    /**
     * Returns true when an action must be blocked: silently if the detail has not loaded, or with
     * a toast if isShare is not 1; it returns false only when isShare is 1.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null) {
            return true;
        }
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            return false;
        }
        return true;
    }


    /**
     * Inner, non-static class: its commands and dialogs use the outer instance's repositories,
     * ids, fragment and permission check.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        /**
         * The notice-way dialog and its view model are built once and reused; the other dialogs
         * are created anew each time.
         */
        private AlertDialog mEditNoticeWayDialog;
        private NoticeWayVM mNoticeWayVM;

        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        public final ObservableField<String> noticeway = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<String> power = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> switchState = new ObservableField<>();
        /**
         * Editing the name requires permission, which also ensures the detail is loaded.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        public final ReplyCommand clickAlarm = new ReplyCommand<>(() -> {
            Logger.d("点击开启或关闭免打扰");
            // Asks the server for the opposite of the current isAlarm value; the field flips only
            // after success.
            setAlarmMode();
        });
        public final ReplyCommand changeNoticeWay = new ReplyCommand<>(() -> {
            Logger.d("修改报警通知方式");
            showEditNoticeWayDialog();
        });
        /**
         * Changing Wi‑Fi needs the loaded detail for barcode and product type, so the permission
         * check must pass first.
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

        /**
         * Shows a confirm dialog; confirming dismisses it and opens the Wi‑Fi setup screen for
         * this device.
         */
        private void showChangeWifiDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            AlertDialog mEditWifiDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                mEditWifiDialog.dismiss();
                // Passes the parsed type id, serial, barcode and product type from the loaded
                // detail, along with fixed values for the other arguments.
                mFragment.addFragment(DeviceAddNewWifiSetFragment.newInstance(Integer.parseInt(etype), null, eqmsn, mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), mDeviceManageDetail.getDeviceDetailInfo().getPtype(), "", 0, "", true));
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> {
                mEditWifiDialog.dismiss();
            });
            mEditWifiDialog.show();
        }


        private void showEditNoticeWayDialog() {
            // First call builds the data-bound dialog and its view model with the current notice
            // way; later calls only reset the view model's selection to the current value before
            // showing.
            if (mEditNoticeWayDialog == null) {
                DialogEditNoticeWayBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.mActivity), R.layout.dialog_edit_notice_way, null, false);
                mEditNoticeWayDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mDialogBinding.getRoot()).create();
                mNoticeWayVM = new NoticeWayVM(noticeway.get(), noticewaySelected -> {
                    Logger.d("修改通知方式点击事件");
                    // Choosing the current method just closes the dialog; a different one is sent
                    // to the server, and the dialog closes and the field updates only on success.
                    if (noticewaySelected.equals(noticeway.get())) {
                        mEditNoticeWayDialog.dismiss();
                    } else {
                        mDeviceRepo.editNoticeWay(eqmid, eqmsn, noticewaySelected)
                                .compose(mFragment.bindToLifecycle())
                                .subscribe(new ProgressSubscriber<>(new com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener<Object>() {
                                    @Override
                                    public void onNext(Object o, LoadingProgressDialog pd) {
                                        mEditNoticeWayDialog.dismiss();
                                        noticeway.set(noticewaySelected);
                                    }
                                }, mFragment.mActivity, "正在修改...", 1000L));
                    }
                });
                mDialogBinding.setViewModel(mNoticeWayVM);
            } else {
                mNoticeWayVM.setNoticeway(noticeway.get());
            }
            mEditNoticeWayDialog.show();
        }


        /**
         * Toggles alarm mode through the repository; isAlarm starts false in the constructor, so
         * the negation never unboxes a null.
         */
        private void setAlarmMode() {
            mDeviceRepo.setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            // Flips the shown value again instead of reading it back from the
                            // server response.
                            isAlarm.set(!isAlarm.get());
                        }
                    }, mFragment.mActivity, "正在设置...", 1000L));
        }

        /**
         * Builds a fresh name-edit dialog prefilled with the current name and the cursor at its
         * end.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            // Applies EditFilterUtil's filter to the input with a limit of 10.
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // An empty or unchanged name closes the dialog without a request.
                if (TextUtils.isEmpty(et_content.getText().toString())
                        || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    // Posts DataUpdateEvent after the rename succeeds so other bus
                                    // subscribers can refresh their device data.
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000L));
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> {
                mEditNameDialog.dismiss();
            });
            mEditNameDialog.show();
        }
    }
}
