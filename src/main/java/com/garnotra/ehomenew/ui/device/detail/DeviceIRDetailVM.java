/*
 * Backs the infrared detector detail screen. It loads the device's management detail and fills the
 * name, the serial number, the share-member list and the controller radio group. A user with share
 * rights can rename the device, toggle a member's role, pick the bound controller or open the
 * firmware update choices. Every repo request and the RxBus firmware listener are bound to the
 * fragment lifecycle, and pageStatus is set to 1 while loading, 2 once data arrives and 4 when
 * offline or on error. Rename, controller choice and firmware update pass showNoPermisson first,
 * while role changes use their own check.
 */
package com.garnotra.ehomenew.ui.device.detail;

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
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceIrDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 红外探测器详情
 */
public class DeviceIRDetailVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener {

    private String eqmid;
    private String eqmsn;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    /**
     * Null until the first successful load; showNoPermisson treats null as no permission, and the
     * member and permission checks read its isShare flag.
     */
    private DeviceManageDetail mDeviceManageDetail;
    private FragmentDeviceIrDetailBinding mBinding;
    private DeviceIRDetailFragment mFragment;
    /**
     * Kept in the same order as the radio group items appended in initData, so a checked position
     * indexes straight into this list.
     */
    public final List<ControllerDevice> mDeviceList = new ArrayList<>();
    /**
     * Bound to the share-member rows; cleared and refilled on each successful load.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public DeviceIRDetailVM(DeviceIRDetailFragment deviceIRDetailFragment, String eqmid, String typeid, String eqmsn, FragmentDeviceIrDetailBinding mBinding) {
        this.mBinding = mBinding;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.mFragment = deviceIRDetailFragment;
        this.mUserRepo = Injection.provideUserRepo();
        this.mDeviceRepo = Injection.provideDeviceRepo();
        // typeid must be a decimal integer string, or parseInt throws NumberFormatException here.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(deviceIRDetailFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.valueOf(typeid))));
        // Only firmware events whose box serial equals this device's eqmsn get through, and the
        // subscription ends with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(mFragment.<FirmwareEvent>bindToLifecycle())
                .filter(updateEvent -> updateEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        Logger.e("firmwareEvent---" + firmwareEvent);
                        String content = firmwareEvent.getContent();
                        // The content is a pipe-separated record, and the pipe is escaped because
                        // split takes a regex. Field 1 is a status number, and when it is 0 or
                        // more, field 3 is shown as the new version. For example, "x|0|y|2.1"
                        // toasts success with 2.1, while "x|-1" toasts failure.
                        String[] contentArry = content.split("\\|");
                        // 关闭加载动画
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        for (String str : contentArry) {
                            Logger.e("固件升级返回结果----" + str);
                        }
                        if (Integer.parseInt(contentArry[1]) >= 0) {
                            ToastUtil.INSTANCE.toast("升级成功，版本号为：" + contentArry[3]);
                        } else {
                            ToastUtil.INSTANCE.toast("升级失败");
                        }
                    }
                });
        // Loading starts as soon as the view model is built; callers need no separate start call.
        initData();
    }

    private void initData() {
        // When offline, status 4 is shown at once and no request is made; the retry commands call
        // this method again.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }
        mDeviceRepo
                .getDeviceManageDetailByEqmid(eqmid)
                .compose(mFragment.<DeviceManageDetail>bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceManageDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any load failure ends in status 4, the same state as being offline.
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());

                        // Cleared first so that a retry or reload does not duplicate members.
                        itemShareViewModel.clear();
                        for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                            // roleField mirrors the role so that dealFamilyMemberItemClick can
                            // flip it in place after a change, without a reload.
                            shareMember.roleField.set(shareMember.getRole());
                            shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                @Override
                                public void onItemClick(ShareMember shareMember) {
                                    dealFamilyMemberItemClick(shareMember);
                                }
                            });
                        }
                        itemShareViewModel.addAll(deviceManageDetail.getShareMembers());

                        // Old items are removed so that repeated loads start from an empty group.
                        mBinding.multiRadioControlDevice.removeAll();
                        mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceIRDetailVM.this);
                        for (int i = 0; i < deviceManageDetail.getControllerDevices().size(); i++) {
                            ControllerDevice controllerDevice = deviceManageDetail.getControllerDevices().get(i);
                            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                            // Each controller whose isbound equals 1 is pre-checked at its own
                            // index i.
                            if (controllerDevice.getIsbound() == 1) {
                                mBinding.multiRadioControlDevice.setItemChecked(i);
                            }
                        }
                        // Filled from the same list in the same order as the appended titles,
                        // which keeps radio positions and list indices aligned.
                        mDeviceList.clear();
                        mDeviceList.addAll(deviceManageDetail.getControllerDevices());
                    }
                });
    }


    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // The main member (ismain 1) can't be edited, and without isShare equal to 1 the viewer
        // has no management rights; both cases only toast.
        if (shareMember.getIsmain() == 1
                || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return;
        }

        // Sends the member's current roleField value together with its ssoid.
        mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                .compose(mFragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("权限修改成功");
                        pd.setTitle("设置成功");
                        // On success the local role flips: 1 becomes 0, and any other value
                        // becomes 1, so 0 → 1 and 2 → 1.
                        if (shareMember.roleField.get() == 1) {
                            shareMember.roleField.set(0);
                        } else {
                            shareMember.roleField.set(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {

                    }
                }, mFragment.mActivity, "正在设置...", 1000L));
    }

    /**
     * Both retry commands rerun the full load, including the network check.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    /**
     * Created afresh for each update request in updateFirmware and dismissed by the firmware event
     * listener set up in the constructor.
     */
    private LoadingProgressDialog loadingDialog;
    /**
     * 固件升级
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
        // Offers three firmware targets that map to update types 1, 2 and 8; each option closes
        // the dialog before it calls updateFirmware.
        if (!showNoPermisson()) {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_firmware_type, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            TextView tvWifiBoot = (TextView) view.findViewById(R.id.tv_wifi_boot);
            TextView tvWifiFw = (TextView) view.findViewById(R.id.tv_wifi_fw);
            TextView tvMcuFw = (TextView) view.findViewById(R.id.tv_mcu_fw);
            tvWifiBoot.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                updateFirmware(1);
            });
            tvWifiFw.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                updateFirmware(2);
            });
            tvMcuFw.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                updateFirmware(8);
            });
            alertDialog.show();
        }
    });

    private void updateFirmware(int type) {
        // Each call builds a new dialog, which replaces the one that the firmware listener will
        // dismiss.
        loadingDialog = new LoadingProgressDialog(mFragment.getActivity());
        loadingDialog.setMessage("正在加载...");
        // Type 0 is rejected with a toast; the three choices in onUpdateClick pass 1, 2 or 8, so
        // they all get past this check.
        if (type == 0) {
            ToastUtil.INSTANCE.toast("没有固件类型类型，不能升级");
            return;
        }
    }


    /**
     * 通知方式.
     */
    private String getNoticeWay(String noticeid) {
        String noticeWay;
        // Maps notice id "1", "2" and "3" to push, SMS and phone notice, and any other id falls
        // back to push; a null id throws NullPointerException in a string switch.
        switch (noticeid) {
            case "1":
                noticeWay = "推送通知";
                break;
            case "2":
                noticeWay = "短信通知";
                break;
            case "3":
                noticeWay = "电话通知";
                break;
            default:
                noticeWay = "推送通知";
                break;
        }
        return noticeWay;
    }

    /**
     * 相关的控制设备.
     */
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        // Does nothing without rights; otherwise the checked position picks the controller's eqmid
        // and eqmsn from mDeviceList.
        if (!showNoPermisson()) {
            dealControllerDeviceItemClick(mDeviceList.get(position).getEqmid(), mDeviceList.get(position).getEqmsn());
        }
    }

    private boolean showNoPermisson() {
        // Before the first load there is no detail to check, so actions are blocked without a
        // toast.
        if (mDeviceManageDetail == null) {
            return true;
        }
        // Only isShare equal to 1 grants management; any other value shows a toast and blocks the
        // action.
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }

    /**
     * eqmId is the chosen controller's id, while the field eqmid is this device's own id; both go
     * to editDeviceController.
     */
    private void dealControllerDeviceItemClick(int eqmId, final String eqmsn) {
        mDeviceRepo.editDeviceController(eqmid, eqmId, eqmsn)
                .compose(mFragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("修改中控设备成功");
                        pd.setTitle("修改成功");
                        // After a successful change, pubInit is called with the controller's
                        // serial number.
                        SocketService.getInstance().pubInit(eqmsn);
                    }
                }, mFragment.mActivity, "正在修改...", 1000L));
    }

    /**
     * Holds the bound name and serial fields and the rename command; as an inner class it uses the
     * outer view model's repo, fragment and permission check.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();

        /**
         * The rename dialog opens only after showNoPermisson passes.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Puts the cursor after the prefilled name.
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(view1 -> {
                // A request is sent only for a non-empty name that differs from the current one;
                // in every other case confirm just closes the dialog.
                if (!TextUtils.isEmpty(et_content.getText().toString())
                        && !et_content.getText().toString().equals(deviceName.get())) {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.<Object>bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // On success the dialog closes, the bound name is updated
                                    // locally, and a DataUpdateEvent is posted on RxBus for other
                                    // subscribers.
                                    mEditNameDialog.dismiss();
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
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }
}
