/*
 * Backs an air-switch device detail screen. The constructor sets the icon and background, then
 * initData fetches the device management detail and fills the name and serial fields, moving
 * pageStatus to 1 on subscribe and 2 on arrival, or to 4 when offline or on error. The fetched
 * detail is kept in mDeviceManageDetail, and showNoPermisson uses it to gate the rename. Name
 * edits go through a dialog to the repository and then broadcast a DataUpdateEvent. Power and
 * current limits go through an input dialog and are pushed as pass-through commands over
 * SocketService.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirwayDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.three.AirSwitchHelper;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.dialog.DialogListener;
import com.garnotra.ehomenew.support.util.dialog.DialogUtils;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Class desc: 空开设备详情
 */

public class DeviceAirWayDetailVM implements ViewModel {

    /**
     * Holds the bound name and serial fields plus the rename command. As an inner class it uses
     * this view model's fragment, repository and eqmid.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Set to 1 when the detail request subscribes, 2 when a detail arrives, and 4 when offline or
     * when the request fails. No other values are set in this class.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands rerun initData, which checks connectivity again before requesting.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    /**
     * Initial display text. Within this class only mpower and mcurrent are rewritten later, by
     * setPowerCurrent.
     */
    public ObservableField<String>  monthDegrees = new ObservableField<>("100度");
    public ObservableField<String>  smonthDegrees = new ObservableField<>("100度");
    public ObservableField<String>  yearDegrees = new ObservableField<>("100度");
    public ObservableField<String>  mpower = new ObservableField<>("1:00");
    public ObservableField<String>  mcurrent = new ObservableField<>("1:00");

    private DeviceAirWayDetailFragment mFragment;
    private FragmentDeviceAirwayDetailBinding mBinding;
    private final DeviceRepo mDeviceRepo;
    private String eqmid;
    /**
     * Null until the first detail arrives. showNoPermisson treats null as no access, so a rename
     * attempt before loading finishes does nothing.
     */
    private DeviceManageDetail mDeviceManageDetail;
    private String etype;
    /**
     * Serial passed in by the caller and used to address the power and current commands; it is not
     * taken from the loaded detail.
     */
    private String eqmsn;

    /**
     * etypeid must be a numeric string. It is parsed here for the icon and again on every
     * sendTransLink, and a non-numeric value throws NumberFormatException.
     */
    public DeviceAirWayDetailVM(DeviceAirWayDetailFragment context, String eqmid, String etypeid, String esn, FragmentDeviceAirwayDetailBinding binding) {
        mBinding = binding;
        this.eqmid = eqmid;
        this.etype=etypeid;
        this.eqmsn = esn;
        mFragment=context;
        mDeviceRepo = Injection.provideDeviceRepo();
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etypeid)));
        deviceBg.set(context.getResources().getColor(R.color.tc_12b9f6));
        // Runs last because initData uses mFragment and mDeviceRepo, which are assigned above.
        initData();
    }


    private void initData() {

        // Without a connection the request is skipped and pageStatus goes straight to 4.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }

        // bindToLifecycle ends the subscription at the matching fragment lifecycle event.
        // observeOn moves the callbacks to the main thread before the bound fields change.
        mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1))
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
                        // Storing the detail is what enables the rename, since showNoPermisson
                        // blocks while it is null.
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                    }
                });
    }

    public class DeviceInfo {

        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();

        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (showNoPermisson()) return;
            Logger.d("修改设备控制信息");
            showEditNameDialog();
        });

        /**
         * Builds a new rename dialog on each call, prefilled with the current name and with the
         * cursor placed after its last character.
         */
        private void showEditNameDialog() {

            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit,
                    null);

            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            // Applies EditFilterUtil's filter to the input field with argument 10.
            EditFilterUtil.setFilter(mFragment.getContext(),et_content,10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());


            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {

                // A request is sent only for non-empty text that differs from the current name.
                // Otherwise confirming just closes the dialog, so an unchanged name sends nothing.
                if (!TextUtils.isEmpty(et_content.getText().toString()) && !et_content.getText().toString().equals(deviceName.get())) {

                    mDeviceRepo.editDeviceName(eqmid,  et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // The dialog is closed and the local name replaced only in
                                    // this success callback. The DataUpdateEvent tells other RxBus
                                    // subscribers that device data changed.
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000));

                } else {
                    mEditNameDialog.dismiss();
                }
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());

            mEditNameDialog.show();
        }
    }

    /**
     * Returns true to block an action: silently while no detail has loaded, or with a toast when
     * the detail's isShare value is anything but 1.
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


    /**
     * Each command opens the input dialog prefilled with the last value shown. Its title is the
     * exact text setPowerCurrent compares to choose the power or current branch.
     */
    public ReplyCommand powerCommand =
            new ReplyCommand<>(() -> setPowerCurrent(mpower.get(), "最大功率"));

    public ReplyCommand currentCommand =
            new ReplyCommand<>(() ->setPowerCurrent(mcurrent.get(), "最大电流"));

    /**
     * Any title other than "最大功率" takes the current branch. The confirmed text must parse as an
     * int, or onSure shows a toast and sends nothing.
     */
    public void setPowerCurrent(String power,String type) {

        DialogUtils.buildInputAlert(mFragment.getActivity()).setTitle(type).setContent(power).setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object object) {
                // The dialog closes before parsing, so a non-numeric entry leaves it closed with
                // only the toast shown.
                dialog.dismiss();
                int value;
                try {
                    value = Integer.parseInt(object.toString());
                } catch (NumberFormatException e) {
                    ToastUtil.INSTANCE.toast("请输入数字");
                    return;
                }

                // For example, entering 12 under the power title sets mpower to "12" and sends
                // setPowerGating(eqmsn, 12, 0) with link type 4.
                if (type.equals("最大功率")){
                    mpower.set(object.toString());
                    sendTransLink(4, AirSwitchHelper.setPowerGating(eqmsn, value, 0));
                }else {
                    mcurrent.set(object.toString());
                    sendTransLink(4, AirSwitchHelper.setCurrentGating(eqmsn, value, 0));
                }
            }

            @Override
            public void onCancle(Dialog dialog) {
                dialog.dismiss();
            }

        }).show();

    }


    /***
     * 发送模块透传模式指令
     */
    private void sendTransLink(int translinktype, String cmd) {
        // Parses etype to an int on every call and passes an empty string as the second argument.
        SocketService.getInstance().pubTransLink(Integer.parseInt(etype), "", translinktype, cmd);
    }

}
