/*
 * Backs a flower-device detail screen that also chooses a controlling device and a time setting.
 * initData loads the device management detail, fills the name, serial and mactime, and rebuilds
 * the radio group of controller devices with the bound ones checked. mDeviceList is kept in the
 * same order, so a checked position maps to its device. Checking an item, if showNoPermisson
 * allows it, rebinds the controller through the repository and then calls SocketService.pubInit
 * for that device. The time is edited in DeviceHysrovalveTimesFragment; a TCCDEvent of type 2 on
 * RxBus writes new text to mactime and saves it through setMTimes.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.app.AlertDialog;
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
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceFlowersDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.TCCDEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHysrovalveTimesFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceDJHDetailVM implements ViewModel,MultiLineRadioGroup.OnCheckedChangedListener {

    /**
     * Display text for the time. It is replaced by the loaded detail's actime and by type-2
     * TCCDEvents, and setMTimes sends it to the server.
     */
    public ObservableField<String>  mactime = new ObservableField<>("30分钟");
    /**
     * Kept in the same order as the radio group items built in initData, so onItemChecked can
     * index it by position.
     */
    public final List<ControllerDevice> mDeviceList = new ArrayList<>();
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    private DeviceDJHDetailFragment mFragment;
    private FragmentDeviceFlowersDetailBinding mBinding;
    private final DeviceRepo mDeviceRepo;

    private String eqmid;
    /**
     * Null until a detail arrives. showNoPermisson reads it to allow or block both the rename and
     * controller changes.
     */
    private DeviceManageDetail mDeviceManageDetail;



    public DeviceDJHDetailVM(DeviceDJHDetailFragment context, String id, String type, String esn,FragmentDeviceFlowersDetailBinding binding) {
        mBinding = binding;
        eqmid = id;
        mFragment=context;
        mDeviceRepo = Injection.provideDeviceRepo();
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(type)));
        deviceBg.set(context.getResources().getColor(R.color.device_updown_bg));
        // Subscribed before the first load and bound to the fragment lifecycle; errors on this
        // stream are ignored.
        RxBus.getDefault().toObserverable(TCCDEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<TCCDEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TCCDEvent tccdEvent) {
                        // Only type 2 is handled, the same tag that onMactimeClick passes to the
                        // times fragment. The event's eqmsn value is used as the new time text and
                        // is saved at once.
                        if(tccdEvent.getType()==2)
                        {
                            mactime.set(tccdEvent.getEqmsn());
                            setMTimes();
                        }
                    }
                });

        // Runs after the fields and bus subscription are set up, since it needs mFragment,
        // mDeviceRepo and mBinding.
        initData();
    }


    private void initData() {

        // When offline, the request is skipped and pageStatus is set to 4, the same value used on
        // request failure. Otherwise 1 marks the subscription and 2 a loaded detail.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }

        // bindToLifecycle ends the subscription at the matching fragment lifecycle event.
        // observeOn keeps the binding and radio group updates on the main thread.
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
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        mactime.set(deviceManageDetail.getDeviceDetailInfo().getActime());
                        // Clears the items from any earlier load, so a retry does not duplicate
                        // them, before the listener is attached and the list is rebuilt.
                        mBinding.multiRadioControlDevice.removeAll();
                        mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceDJHDetailVM.this);

                        for (int i = 0; i < deviceManageDetail.getControllerDevices().size(); i++) {
                            ControllerDevice controllerDevice = deviceManageDetail.getControllerDevices().get(i);
                            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                            // An item is checked when its isbound value is 1. Items are appended
                            // in list order, so group index i matches controller device i.
                            if (controllerDevice.getIsbound() == 1) {
                                mBinding.multiRadioControlDevice.setItemChecked(i);
                            }
                        }
                        // The list is replaced rather than appended to, which keeps it aligned
                        // with the rebuilt group.
                        mDeviceList.clear();
                        mDeviceList.addAll(deviceManageDetail.getControllerDevices());
                    }
                });
    }


    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        if(showNoPermisson())return;
        dealControllerDeviceItemClick(mDeviceList.get(position).getEqmid(),mDeviceList.get(position).getEqmsn());
    }

    /**
     * Sends this device's eqmid with the chosen controller's id and serial. On success the
     * progress dialog title changes and pubInit is called with the chosen serial.
     */
    private void dealControllerDeviceItemClick(int cid,String esn) {

        mDeviceRepo.editDeviceController(eqmid,cid,esn)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("修改中控设备成功");
                        pd.setTitle("修改成功");
                        SocketService.getInstance().pubInit(esn);
                    }
                }, mFragment.mActivity, "正在修改...", 1000));
    }


    /**
     * Opens the times fragment with the current time text and tag "2", which the TCCDEvent handler
     * filters on.
     */
    public ReplyCommand onMactimeClick = new ReplyCommand<>(() -> mFragment.addFragment(DeviceHysrovalveTimesFragment.newInstance(mactime.get(),"2")));


    /**
     * Holds the name fields and rename command. As an inner class it shares this view model's
     * fragment, repository, eqmid and permission check.
     */
    public class DeviceInfo {

        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();

        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (showNoPermisson()) return;
            Logger.d("修改设备控制信息");
            showEditNameDialog();

        });


        /**
         * Prefills the rename dialog with the current name and puts the cursor at its end;
         * EditFilterUtil is applied with argument 10.
         */
        private void showEditNameDialog() {

            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit,
                    null);

            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(),et_content,10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());


            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {

                // Only non-empty text that differs from the current name triggers a request; empty
                // or unchanged text just closes the dialog.
                if (!TextUtils.isEmpty(et_content.getText().toString()) && !et_content.getText().toString().equals(deviceName.get())) {

                    mDeviceRepo.editDeviceName(eqmid,  et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // The dialog closes and the local name changes only on
                                    // success. DataUpdateEvent then notifies other RxBus
                                    // subscribers.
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
     * Sends the text before the first 分, so "30分钟" becomes "30". Text without 分 is sent unchanged.
     */
    private void setMTimes(){

        String mtimes=null;
        if (mactime.get().contains("分")){
            mtimes = mactime.get().substring(0, mactime.get().indexOf("分"));
        }else {
            mtimes=mactime.get();
        }
        mDeviceRepo.addWaterFlowersmtime(eqmid,mtimes)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.INSTANCE.toast("设置成功");
                    }
                });

    }


    /**
     * Returns true to block an action: silently while no detail is loaded, or with a toast when
     * isShare is not 1.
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
