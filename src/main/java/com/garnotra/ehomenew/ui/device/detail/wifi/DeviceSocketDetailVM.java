/*
 * Backs the detail screen of a Wi-Fi socket device. It loads the device's management detail from
 * DeviceRepo into observable fields and queries the socket through SocketService every 30 seconds.
 * It then updates those fields from TCEvent, OnlineStateEvent and FirmwareEvent messages on RxBus
 * whose serial matches eqmsn. The constructor starts the poll, the three bus subscriptions and the
 * first detail load in that order; the subscriptions are bound to the fragment's lifecycle, but
 * the polling Runnable keeps running until onDestroyView removes it. The loaded DeviceManageDetail
 * is shared state: permission checks, the share-member role toggle, Wi-Fi switching and firmware
 * update all read it.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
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
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.TCEvent;
import com.garnotra.ehomenew.support.util.DeviceUpdateUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSetFragment;
import com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceSocketDetailVM implements ViewModel {
    /**
     * Written only by getDetailsInfo: set to 1 when the request is subscribed, 2 when detail
     * arrives and 4 on error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    private DeviceSocketDetailFragment mFragment;
    /**
     * Rows for the share-member list, appended when detail loads; itemShareView pairs each row
     * with the item_device_share_manage layout.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);

    private String eqmid;
    private String eqmsn;
    private String etype;
    /**
     * Stays null until the first successful detail load; showNoPermisson blocks the commands that
     * read it until then.
     */
    private DeviceManageDetail mDeviceManageDetail;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    private LoadingProgressDialog loadingDialog;
    /**
     * The Handler is created on the constructing thread's Looper, so the polling Runnable runs on
     * that thread.
     */
    private final Handler mHandler;
    private final Runnable mRunnable;

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    public DeviceSocketDetailVM(DeviceSocketDetailFragment fragment, String eqmid, String eqmsn, String typeid) {

        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.etype = typeid;
        this.mFragment = fragment;
        mUserRepo = Injection.provideUserRepo();

        mDeviceRepo = Injection.provideDeviceRepo();

        // Defaults shown before detail arrives; the detail load and the bus events overwrite them
        // later.
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.isLoad.set(false);
        mDeviceInfo.isHot.set(false);
        mDeviceInfo.isUSBCharge.set(false);
        // Both etype and typeid must parse as an int, or the constructor throws
        // NumberFormatException.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // The two indices sent here, 9 and 4, match the cases handled in the TCEvent
                // switch below.
                SocketService.getInstance().pubRemregTc(eqmsn, 9, 88, "0", "");
                SocketService.getInstance().pubRemregTc(eqmsn, 4, 88, "0", "");
                // Reposts itself so the queries repeat every 30 000 ms until onDestroyView removes
                // the callback.
                mHandler.postDelayed(this, 30 * 1000);
            }
        };
        // A delay of 0 sends the first pair of queries at once instead of waiting 30 seconds.
        mHandler.postDelayed(mRunnable, 0);

        //处理当前插座的查询结果
        RxBus.getDefault().toObserverable(TCEvent.class)
                .compose(fragment.<TCEvent>bindToLifecycle())
                .filter(tcevent -> tcevent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<TCEvent>() {

                    @Override
                    public void onNext(TCEvent tcEvent) {
                        // getInd must parse as an int; any index other than 3, 9 or 4 falls
                        // through the switch and changes nothing.
                        switch (Integer.parseInt(tcEvent.getInd())) {
                            case 3: //更新USB开关状态，其他的命令并没有处理
                                mDeviceInfo.isUSBCharge.set(tcEvent.getVal().equals(String.valueOf(88)));
                                break;
                            case 9: //更新电流；报警状态
                                Logger.d("插座9查询结果更新,%s", tcEvent);
                                // Raw values are divided by 10 before display, e.g. rem "25"
                                // becomes usbElec "2.5".
                                mDeviceInfo.usbElec.set(String.valueOf(Float.parseFloat(tcEvent.getRem()) / 10));
                                mDeviceInfo.socketElec.set(String.valueOf(Float.parseFloat(tcEvent.getVal()) / 10));
                                // Only a temperature strictly above 92 counts as hot; exactly 92
                                // leaves isHot false.
                                mDeviceInfo.isHot.set(tcEvent.getTemp() > 92);
                                // Example: val "105" gives 10.5, which is at least 10.05, so
                                // isLoad is true; val "100" gives 10.0 and isLoad is false.
                                mDeviceInfo.isLoad.set(Float.parseFloat(tcEvent.getVal()) / 10 >= 10.05);
                                break;
                            case 4: //更新用电量
                                Logger.d("插座4查询结果更新,%s", tcEvent);
                                // Adds only once the detail load has seeded todayUsePower and only
                                // for a positive rem; e.g. a stored "12" plus rem "3" becomes
                                // "15".
                                if (mDeviceInfo.todayUsePower.get() != null && Integer.parseInt(tcEvent.getRem()) > 0) {
                                    int current = Integer.parseInt(mDeviceInfo.todayUsePower.get()) + Integer.parseInt(tcEvent.getRem());
                                    mDeviceInfo.todayUsePower.set(current + "");
                                    // Persists the new running total so it is not lost when the
                                    // screen is rebuilt.
                                    mDeviceRepo.updateTCTodayUsePower(eqmid, mDeviceInfo.todayUsePower.get());
                                }
                                break;
                        }
                    }
                });

        //收到推送消息，查询当前插座的状态，在线or离线
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(fragment.<OnlineStateEvent>bindToLifecycle())
                .filter(msg -> msg.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到插座状态更新消息");
                        boolean state = onlineStateEvent.getState() == 1;
                        // Acts only when the state actually changes, so repeated identical pushes
                        // do not restart the animation or rewrite the stored state.
                        if (state != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新插座状态");
                            mDeviceInfo.isOnline.set(state);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            // Stores the raw state code, while the in-memory flag is true only for
                            // code 1.
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                            if (!state) {
                            /*离线后重置过热和负载状态*/
                                mDeviceInfo.isHot.set(false);
                                mDeviceInfo.isLoad.set(false);

                            }
                        }
                    }
                });

        //设备更新
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(fragment.<FirmwareEvent>bindToLifecycle())
                .filter(event -> event.getBoxsn().equals(eqmsn))
                .filter(event -> "W".equals(event.getAction()))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        // The firmware state code is handed on as it is; only events for this box
                        // with action "W" get here.
                        DeviceUpdateUtil.handleCode(firmwareEvent.getState());
                    }
                });

        // Runs after the bus subscriptions are in place; the retry commands call the same method
        // again.
        getDetailsInfo();

    }

    /**
     * The fragment must call this, because the lifecycle binding does not cover the Handler and
     * the Runnable would otherwise keep reposting itself.
     */
    public void onDestroyView() {
        Logger.d("移除定时器runnable");
        mHandler.removeCallbacks(mRunnable);
    }

    private void getDetailsInfo() {

        // doOnSubscribe sets status 1 on each call, so a retry moves the page back to 1 before the
        // result comes in.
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
                        // Any failure sets status 4 and leaves the fields with whatever values
                        // they already had.
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                        // The device counts as online only when the server string equals "1".
                        mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                        // Keeps the fragment's animation in step with the freshly loaded state,
                        // which may differ from the default of true.
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        // This string becomes the base total that the case-4 handler parses with
                        // Integer.parseInt and adds to.
                        mDeviceInfo.todayUsePower.set(deviceManageDetail.getDeviceDetailInfo().getElectricity() + "");
                        mDeviceInfo.isUSBCharge.set(deviceManageDetail.getDeviceDetailInfo().getUsb().equals(String.valueOf(88)));
                        // Seeds each member's bound role from the server and routes its clicks to
                        // dealFamilyMemberItemClick.
                        for (ShareMember child : mDeviceManageDetail.getShareMembers()) {
                            child.roleField.set(child.getRole());
                            child.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                @Override
                                public void onItemClick(ShareMember item) {
                                    dealFamilyMemberItemClick(item);
                                }
                            });
                        }
                        // Appends to the list without clearing it first.
                        itemShareViewModel.addAll(deviceManageDetail.getShareMembers());

                    }
                });
    }


    private void dealFamilyMemberItemClick(ShareMember item) {
        // Changes are allowed only for a member whose ismain is not 1, and only when this device's
        // isShare flag is 1.
        if (item.getIsmain() != 1 && mDeviceManageDetail.getDeviceDetailInfo().getIsShare() == 1) {
            // Sends the member's current role; the new value is set locally only after the request
            // succeeds.
            mUserRepo.editDeviceShareMember(eqmid, item.roleField.get(), item.getSsoid())
                    .compose(mFragment.<Object>bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // Toggles the role, e.g. 1 becomes 0, and any value other than 1
                            // becomes 1.
                            if (item.roleField.get() == 1) {
                                item.roleField.set(0);
                            } else {
                                item.roleField.set(1);
                            }
                        }
                    }, mFragment.mActivity, "正在设置...", 1000));
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    /**
     * Non-static inner class, so its commands and dialogs can reach the outer fragment,
     * repositories, eqmid and loaded detail.
     */
    public class DeviceInfo {

        public final ObservableField<String> deviceName = new ObservableField<>(); //设备名称
        public final ObservableField<String> deviceId = new ObservableField<>();//设备的ID
        public final ObservableField<String> wifiName = new ObservableField<>();//wifi名称
        public final ObservableField<String> socketElec = new ObservableField<>();//插座工作电流
        public final ObservableField<String> todayUsePower = new ObservableField<>();//今日用电
        public final ObservableField<String> usbElec = new ObservableField<>();//USB电流
        public final ObservableField<Boolean> isOnline = new ObservableField<>();//是否在线
        public final ObservableField<Boolean> isLoad = new ObservableField<>();//是否负载
        public final ObservableField<Boolean> isHot = new ObservableField<>();//是否过热
        public final ObservableField<Boolean> isUSBCharge = new ObservableField<>();//USB充电是否开启
        /**
         * Holds the listener started by the last Wi-Fi dialog confirm, so a new confirm can cancel
         * the old one.
         */
        private Subscription mWifiSubscription;

        //设备重命名
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            // Checks permission before opening the dialog; showNoPermisson shows any message
            // itself.
            if (showNoPermisson()) return;
            Logger.d("修改设备控制信息");
            showEditNameDialog();
        });

        //点击WIFI切换
        public final ReplyCommand changeWifi = new ReplyCommand<>(() -> {
            if (showNoPermisson()) return;
            Logger.d("修改WIFI");
            showChangeWifiDialog();
        });

        //点击报警记录
        public final ReplyCommand clickAlarmHistory = new ReplyCommand<>(() -> {
            Logger.d("点击报警记录");
        });


        private void showChangeWifiDialog() {
            View mEditNameView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mEditNameView).create();
            Button btnConfirm = (Button) mEditNameView.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(view -> {
                alertDialog.dismiss();
                // Reads the loaded detail, which is non-null here because changeWifi calls
                // showNoPermisson before opening this dialog.
                mFragment.addFragment(DeviceAddNewWifiSetFragment.newInstance(Integer.parseInt(etype), null,
                        eqmsn, mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), mDeviceManageDetail.getDeviceDetailInfo().getPtype(),
                        "", 0, "", true));

                // Cancels the listener from an earlier confirm so that only one listener ever
                // reacts to the next posted name.
                if (mWifiSubscription != null) {
                    mWifiSubscription.unsubscribe();
                }
                // Every String posted on RxBus while this listener lives is treated as the new
                // Wi-Fi name.
                mWifiSubscription = RxBus.getDefault().toObserverable(String.class)
                        .compose(mFragment.<String>bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<String>() {
                            @Override
                            public void onNext(String wifi) {
                                // An unchanged name is applied locally without a server call.
                                if (TextUtils.equals(wifiName.get(), wifi)) {
                                    Logger.d("切换wifi成功，名称相同，%s", wifi);
                                    wifiName.set(wifi);
                                } else {
                                    // A different name is saved to the server first, and the field
                                    // changes only after that call succeeds.
                                    mDeviceRepo.editWifiName(wifi, eqmid)
                                            .compose(mFragment.<Object>bindToLifecycle())
                                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                                                @Override
                                                public void onNext(Object o, LoadingProgressDialog pd) {
                                                    Logger.d("切换wifi成功，名称不相同，%s", wifi);
                                                    pd.setTitle("切换成功");
                                                    wifiName.set(wifi);
                                                }
                                            }, mFragment.mActivity, "正在切换...",1000));
                                }
                            }
                        });
            });
            Button btnConcel = (Button) mEditNameView.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();
        }

        private void showEditNameDialog() {

            View mEditNameView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mEditNameView).create();
            EditText et_content = (EditText) mEditNameView.findViewById(R.id.et_content);
            // Passes a limit of 10 to EditFilterUtil for the name field.
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Puts the cursor after the current name so the user can append or delete from the
            // end.
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) mEditNameView.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(view -> {
                // An empty or unchanged name closes the dialog without sending a request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    alertDialog.dismiss();
                    return;
                }
                mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                        .compose(mFragment.<Object>bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                // The dialog is dismissed only on success, so it stays open if the
                                // request fails.
                                alertDialog.dismiss();
                                deviceName.set(et_content.getText().toString());
                                // Posts DataUpdateEvent so other screens listening on RxBus can
                                // reload the renamed device.
                                RxBus.getDefault().post(new DataUpdateEvent());
                                Logger.d("修改设备名称成功");
                            }
                        }, mFragment.mActivity, "正在修改..."));
            });

            Button btnConcel = (Button) mEditNameView.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(view -> alertDialog.dismiss());

            alertDialog.show();
        }
    }

    /**
     * Opens firmware update only when the detail has loaded, the user has permission and the
     * device is online, because the update screen needs the loaded ptype.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
        if (showNoPermisson()) return;
        if (!mDeviceInfo.isOnline.get()) {
            ToastUtil.INSTANCE.toast("请确保设备在线后尝试");
            return;
        }
        mFragment.addFragment(DeviceUpdatFragment.newInstance(eqmsn,
                mDeviceManageDetail.getDeviceDetailInfo().getPtype()));
    });

    /**
     * Both retry commands call getDetailsInfo again, which resets pageStatus and appends members
     * once more on success.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getDetailsInfo());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getDetailsInfo());

    /**
     * Returns true when the action must be blocked; callers return at once in that case.
     */
    private boolean showNoPermisson() {
        // Blocks without a message while detail has not loaded yet, because the permission flag is
        // not known then.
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
